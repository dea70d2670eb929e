/*
 * Points a given OkHttp Request.Builder at the circleVillageTime endpoint as a POST, with a JSON
 * body made by the project's toJson helper. The object takes no parameters, so one shared instance
 * serves every call.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal object CircleVillageTimeRequest: Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/village/circleVillageTime")
            .postJson("".toJson())
    }
}
