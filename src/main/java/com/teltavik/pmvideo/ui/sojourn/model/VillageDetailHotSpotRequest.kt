/*
 * Points a builder at the village hot-spot endpoint, with villageId in the query string; the value
 * given to postJson is just an empty string run through toJson.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

class VillageDetailHotSpotRequest(private val villageId: Int) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/village/villageDetailHotSpot?villageId=${villageId}").postJson("".toJson())
    }
}
