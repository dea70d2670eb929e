package com.teltavik.pmvideo.ui.sojourn.entity

data class NoticesDetailEntity(
    var videoId: Int = 0,
    var videoTitle: String = "",
    var videoDesc: String = ""
)
