/*
 * One page of video items with the total page count.
 */
package com.teltavik.pmvideo.ui.newpage.video.entoty

data class VideoEntity(
    var list: List<VideoItemEntity>? = null,
    var totalPage: Int = 0
)
