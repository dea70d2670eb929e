/*
 * Reports a comment through the fragment's comment view model, passing type 1 and the chosen
 * reason.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

private class VideoRecommendFragmentReportCommentAction(
    private val fragment: VideoRecommendFragment2, private val commentId: String
) :
    (Int) -> Unit {
    override fun invoke(reason: Int) {
        fragment.commentViewModel.reportComment(commentId, 1, reason)
    }
}
