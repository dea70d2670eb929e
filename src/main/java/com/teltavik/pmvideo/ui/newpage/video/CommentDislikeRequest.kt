/*
 * Configures an OkHttp request builder to POST the map as Gson JSON to the same comment_like path
 * that CommentLikeRequest uses, so only the map contents tell the two apart; postCommentDislike
 * applies it.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class CommentDislikeRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/video/episodes/video_episodes_comment_like").postJson(Gson().toJson(map))
    }
}
