/*
 * Points a request builder at the user_level endpoint under AppConst.BASE_URL and passes the JSON
 * form of an empty string to postJson as the body.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal object VillageIdentityRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/circle-upgrade-config/user_level")
            .postJson("".toJson())
    }
}
