/*
 * Requests one page of comments for the fragment's current episode, tagged with the fragment's
 * position so results can be routed back.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

private class GetCommentLambda(private val fragment: VideoItemFragment) : (Int) -> Unit {

    override fun invoke(pageNum: Int) {
        fragment.viewModel.getComment(
            episodesId = fragment.item.videoEpisodesId,
            pageNo = pageNum,
            position = fragment.position
        )
    }


}
