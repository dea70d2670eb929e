package com.teltavik.pmvideo.ui.newpage.video.page

/**
 * Forwards a comment like with both the comment position and the fragment's page position.
 */
private class CommentLikeLambda(private val fragment: VideoItemFragment) : (Int, String) -> Unit {

    override fun invoke(position: Int, commentId: String) {
        fragment.viewModel.commentLike(
            commentId = commentId,
            videoEpisodesId = fragment.item.videoEpisodesId,
            commentPosition = position,
            videoId = fragment.item.videoId,
            curPosition = fragment.position
        )
    }

}
