/*
 * A singleton builder step for the score-config lookup that sets its URL and an empty-bodied POST;
 * it needs no inputs.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object MdConfigRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/score-config/findScoreConfig")
            .post("".toRequestBody())
    }
}
