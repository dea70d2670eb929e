package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * One "能做什么" post of a village's detail page; rank is set by the screen (1-based).
 */
data class VillageCandoEntity(
    var videoId: Int = 0,
    var videoTitle: String = "",
    var videoCover: String? = "",
    var rank: Int = 0
)
