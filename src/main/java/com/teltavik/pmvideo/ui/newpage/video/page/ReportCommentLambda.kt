package com.teltavik.pmvideo.ui.newpage.video.page

internal class ReportCommentLambda(private val fragment: VideoItemFragment, private val commentId: String) : (Int) -> Unit {

    /**
     * commentType is always 1 (a video comment); the stored commentId goes with the chosen reason.
     */
    override fun invoke(reportReason: Int) {
        fragment.commentViewModel.reportComment(
            commentId = commentId,
            commentType = 1,
            reportReason = reportReason,
            position = fragment.position
        )
    }

}
