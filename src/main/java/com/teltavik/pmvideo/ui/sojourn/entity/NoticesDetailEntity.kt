package com.teltavik.pmvideo.ui.sojourn.entity

data class NoticesDetailEntity(
    var videoId: Int = 0,
    var videoTitle: String = "",
    var videoDesc: String = "",
    var likeCount: Int = 0,
    var isLike: Int = 0,
    var isFavorites: Int = 0
)
