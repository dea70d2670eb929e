/*
 * Forwards a comment-dislike tap to the fragment's view model, adding the current item's episode
 * and video ids and the fragment's position.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

private class CommentDislikeLambda(private val fragment: VideoItemFragment) :
    (Int, String) -> Unit {

    /**
     * The first argument is passed on as likeType; the fragment's own position is sent separately
     * as position.
     */
    override fun invoke(position: Int, commentId: String) {
        fragment.viewModel.commentDislike(
            commentId = commentId,
            episodesId = fragment.item.videoEpisodesId,
            likeType = position,
            videoId = fragment.item.videoId,
            position = fragment.position
        )
    }

}
