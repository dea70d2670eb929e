package com.teltavik.pmvideo.ui.newpage.video.page

internal class ReportCommentLambda(private val fragment: VideoItemFragment, private val commentId: String) : (Int) -> Unit {

    /**
     * source is always 1 here; the stored commentId goes with the chosen customEpidId.
     */
    override fun invoke(customEpidId: Int) {
        fragment.commentViewModel.reportComment(
            commentId = commentId,
            source = 1,
            customEpidId = customEpidId,
            position = fragment.position
        )
    }

}
