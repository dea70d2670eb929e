/*
 * Forwards a comment dislike to the fragment's view model with the episode and video IDs of the
 * adapter item at mCurrentPosition; a null adapter or item throws.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

private class VideoRecommendFragmentDislikeCommentAction(private val fragment: VideoRecommendFragment2) :
    (Int, String) -> Unit {
    override fun invoke(sctionType: Int, item: String) {
        fragment.viewModel.commentDislike(
            item, fragment.mVideoAdapter!!.getItem(fragment.mCurrentPosition)!!
                .videoEpisodesId,
            sctionType, fragment.mVideoAdapter!!.getItem(fragment.mCurrentPosition)!!.videoId
        )
    }
}
