/*
 * Visible only within its module. It configures a POST to villageNotices_del with videoId
 * interpolated into the query, and a toJson body that does not carry the ID.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

internal class VillageNoticesDelRequest(private val videoId: Int) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/villageNoties/villageNotices_del?videoId=$videoId")
            .postJson("".toJson())
    }
}
