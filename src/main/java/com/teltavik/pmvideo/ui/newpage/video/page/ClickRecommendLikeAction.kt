/*
 * Forwards a comment like, with the current page's episode and video ids, to the activity's
 * viewModel.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

class ClickRecommendLikeAction(private val activity: VideoCollectionActivity2) :
    Function2<Int, String, Unit> {
    override fun invoke(position: Int, commentId: String) {
        //评论点赞
        activity.viewModel.commentLike(
            commentId,
            activity.mVideoAdapter.getItem(activity.mCurrentPosition)!!.videoEpisodesId,
            position, activity.mVideoAdapter.getItem(activity.mCurrentPosition)!!.videoId
        )
    }
}
