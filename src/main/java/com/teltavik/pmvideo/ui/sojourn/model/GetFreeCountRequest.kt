/*
 * Stateless singleton that, when invoked on a Request.Builder, sets the free-count URL under
 * AppConst.BASE_URL and passes an empty string converted by toJson to postJson.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

object GetFreeCountRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/circle-upgrade-config/get_free_count")
            .postJson("".toJson())
    }
}
