/*
 * Configures the POST that fetches one page of replies under a main comment of a village notice.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class VillageNoticesSubCommentRequest(
    private val page: Int,
    private val videoId: Int,
    private val mainCommentId: String
) :
    (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val data = ArrayMap<String, Any>()
        // Paging matches the main-comment request, with pageSize fixed at 10; mainCommentId is the
        // only key added, e.g. page 1 with mainCommentId "m7" sends pageNo 1, pageSize 10, the
        // videoId and "m7".
        data["pageNo"] = page
        data["pageSize"] = 10
        data["videoId"] = videoId
        data["mainCommentId"] = mainCommentId
        builder.url(
            "${AppConst.BASE_URL}api/business-service/front-api/villageNoties/villageNotices_sub_comment"
        ).postJson(Gson().toJson(data))
    }
}
