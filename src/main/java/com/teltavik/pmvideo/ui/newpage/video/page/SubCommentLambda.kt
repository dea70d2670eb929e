/*
 * Asks the fragment's view model for replies under one top-level comment, taking ids from that
 * comment rather than from the fragment's item.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import com.teltavik.pmvideo.ui.newpage.video.entoty.CommentEntity

private class SubCommentLambda(private val fragment: VideoItemFragment) :
    (Int, CommentEntity) -> Unit {

    /**
     * The comment's list position is passed as page, not as position; position is the fragment's
     * own index.
     */
    override fun invoke(commentPosition: Int, item: CommentEntity) {
        fragment.viewModel.subComment(
            mainCommentId = item.commentId,
            episodesId = item.videoEpisodesId,
            page = commentPosition,
            position = fragment.position,
        )
    }

}
