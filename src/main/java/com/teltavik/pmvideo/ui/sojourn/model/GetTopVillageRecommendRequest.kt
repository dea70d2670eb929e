/*
 * Configures an OkHttp request builder to POST to the top village recommendation endpoint, and can
 * be passed wherever a builder lambda is expected.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal object GetTopVillageRecommendRequest: (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(AppConst.BASE_URL + "api/business-service/front-api/home/getTopVillageRecommend")
            .postJson("".toJson())
    }
}
