package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * A spot of a village (spotId, spotName) or a video / note bound to it.
 */
data class RecommendVideosEntity(
    var spotId: Int = 0,
    var spotName: String = "",
    var videoId: Int = 0,
    var videoTitle: String = ""
)
