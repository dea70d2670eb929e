/*
 * Configures the POST that submits a village-notice comment, setting the endpoint URL and a JSON
 * body of the comment text, the commented comment and customer ids, the main comment id and the
 * video id.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class VillageNoticesCommentRequest(
    private val comment: String,
    private val commentedCommentId: String,
    private val commentedCustomerId: String,
    private val mainCommentId: String,
    private val videoId: Int
) :
    (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val data = ArrayMap<String, Any>()
        data["comment"] = comment
        data["commentedCommentId"] = commentedCommentId
        data["commentedCustomerId"] = commentedCustomerId
        data["mainCommentId"] = mainCommentId
        data["videoId"] = videoId
        // Every key is always present in the body; empty id strings are sent as they are, not
        // omitted.
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/villageNoties/villageNoticesComment")
            .postJson(Gson().toJson(data))
    }
}
