/*
 * Configures an OkHttp request builder to POST the map, serialized by Gson, to the comment_like
 * endpoint; postCommentLike applies it inside newCallResponseBody.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class CommentLikeRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/video/episodes/video_episodes_comment_like").postJson(Gson().toJson(map))
    }
}
