package com.teltavik.pmvideo.ui.newpage.video.page

/**
 * The first argument is sent as the reply content; episode and video ids always come from the
 * fragment's current item.
 */
private class ReplyCommentLambda(private val fragment: VideoItemFragment) :
    (String, String, String, String) -> Unit {

    override fun invoke(
        name: String,
        commentId: String,
        commentedCustomerId: String,
        commentedCommentId: String
    ) {
        fragment.reply(
            content = name,
            videoEpisodesId = fragment.item.videoEpisodesId,
            commentedCustomerId = commentedCustomerId,
            replyCommentId = commentId,
            commentedCommentId = commentedCommentId,
            videoId = fragment.item.videoId
        )
    }
}
