/*
 * Passes a tapped comment's id, its episode id and its list position to the activity viewModel's
 * subComment call.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import com.teltavik.pmvideo.ui.newpage.video.entoty.CommentEntity

class ClickRecommendSubCommentAction(private val activity: VideoCollectionActivity2) :
    Function2<Int, CommentEntity, Unit> {
    override fun invoke(position: Int, item: CommentEntity) {
        activity.viewModel.subComment(item.commentId, item.videoEpisodesId, position)
    }
}
