/*
 * Configures the POST that fetches one page of top-level comments for a village notice.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class VillageNoticesMainCommentRequest(private val page: Int, private val videoId: Int) :
    (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val data = ArrayMap<String, Any>()
        data["pageNo"] = page
        // Page size is fixed at 10, so the caller only picks the page: page 3 sends pageNo 3 with
        // pageSize 10.
        data["pageSize"] = 10
        data["videoId"] = videoId
        builder.url(
            "${AppConst.BASE_URL}api/business-service/front-api/villageNoties/villageNotices_main_comment"
        ).postJson(Gson().toJson(data))
    }
}
