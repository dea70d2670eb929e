/*
 * Forwards a comment dislike, with the current page's episode and video ids, to the activity's
 * viewModel.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

class ClickRecommendDislikeAction(private val activity: VideoCollectionActivity2) :
        Function2<Int, String, Unit> {
    override fun invoke(position: Int, commentId: String) {
        //评论点踩
        activity.viewModel.commentDislike(
            commentId,
            activity.mVideoAdapter.getItem(activity.mCurrentPosition)!!.videoEpisodesId,
            position, activity.mVideoAdapter.getItem(activity.mCurrentPosition)!!.videoId
        )
    }
}
