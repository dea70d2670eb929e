/*
 * A singleton builder step for the auto-group join call that posts, through postJson, whatever the
 * toJson extension produces for an empty string.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

object JoinAutoGroupRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/socialize/joinAutoGroup")
            .postJson("".toJson())
    }
}
