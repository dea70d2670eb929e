/*
 * Turns a map of fields into JSON with Gson and posts it to walletDetailList.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class WalletDetailList(
    private val map: Map<String, Any>
) : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        // The map is serialized again on each invoke, and an empty map yields {}.
        b.url(AppConst.BASE_URL + "api/business-service/front-api/asset/walletDetailList")
            .postJson(Gson().toJson(map))
    }
}
