/*
 * Serializes a caller's field map to JSON and posts it to the reiki_stone_change endpoint.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class ReikiStoneChange(
    private val map: Map<String, Any>
) : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/reiki-stone-vip-config/reiki_stone_change")
        // This call is made separately on b rather than chained, but both calls change the same
        // builder, so the result matches the chained form.
        b.postJson(Gson().toJson(map))
    }
}
