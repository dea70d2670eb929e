/*
 * Stores a star toggle on a video item and calls favorVideo or deleteFavorVideo on the viewModel
 * to match.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity

class FavorToggleAction(private val entity: VideoItemEntity, private val activity: VideoCollectionActivity2) :
    Function1<Boolean, Unit> {
    override fun invoke(star: Boolean) {
        // The branch below reads this field, so it is set first.
        entity.isStar = star
        if (entity.isStar)
            activity.viewModel.favorVideo(entity.videoId,"","")
        else {
            activity.viewModel.deleteFavorVideo(entity.videoId.toString())
        }

    }
}
