/*
 * Reports the comment bound at construction through commentViewModel, with the fixed argument 1
 * and the long-pressed position.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

class LongClickCommentReportAction(private val activity: VideoCollectionActivity2,
                                   private val commentId: String
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // 举报
        activity.commentViewModel.reportComment(commentId, 1, position)
    }
}
