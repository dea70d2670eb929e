/*
 * Configures an OkHttp request builder to POST the caller's parameter map to the endpoint that
 * returns the user's favorites list.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

internal class MyFavoriteListRequest (private val params: HashMap<String, Any>): (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(AppConst.BASE_URL + "api/business-service/front-api/villageNotes/favorite/myFavoriteList")
            .postJson(Gson().toJson(params))
    }
}
