/*
 * Sends a caller's map of fields as a JSON object to the authorizeWx endpoint through postJson.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class AuthorizeWxRequest(
    private val map: Map<String, Any>
) : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        // Gson serializes the map each time invoke runs, and an empty map becomes {}.
        b.url(AppConst.BASE_URL + "api/business-service/front-api/customer/authorizeWx")
            .postJson(Gson().toJson(map))
    }
}
