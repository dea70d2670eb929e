/*
 * Passes a sub-comment action to the fragment's view model, using the tapped comment's own comment
 * and episode IDs plus the given state.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import com.teltavik.pmvideo.ui.newpage.video.entoty.CommentEntity

private class VideoRecommendFragmentSubCommentAction(private val fragment: VideoRecommendFragment2) :
    (Int, CommentEntity) -> Unit {
    override fun invoke(state: Int, item: CommentEntity) {
        fragment.viewModel.subComment(
            item.commentId, item.videoEpisodesId, state
        )
    }
}
