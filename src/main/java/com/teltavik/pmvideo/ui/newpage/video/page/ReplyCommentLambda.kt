package com.teltavik.pmvideo.ui.newpage.video.page

/**
 * The first argument is the name replied to (the text is typed in AddCommentPop); episode and
 * video ids always come from the fragment's current item.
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
            nickName = name,
            episodesId = fragment.item.videoEpisodesId,
            commentedCustomerId = commentedCustomerId,
            mainCommentId = commentId,
            commentedCommentId = commentedCommentId,
            videoId = fragment.item.videoId
        )
    }
}
