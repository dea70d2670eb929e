/*
 * Configures the POST that likes a village-notice comment: invoking it on a Request.Builder sets
 * the like endpoint URL and a JSON body of commentId, likeType and videoId, built fresh on each
 * call.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class VillageNoticesCommentLikeRequest(
    private val commentId: String,
    private val likeType: Int,
    private val videoId: Int
) :
    (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val data = ArrayMap<String, Any>()
        data["commentId"] = commentId
        data["likeType"] = likeType
        data["videoId"] = videoId
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/villageNoties/villageNotices_comment_like")
            .postJson(Gson().toJson(data))
    }
}
