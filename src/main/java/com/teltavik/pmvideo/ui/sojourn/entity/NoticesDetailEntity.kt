/*
 * Detail of one post: video fields, an image-text URL, Int like and favorite flags, and village
 * and spot ids. imgTextType defaults to 1.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class NoticesDetailEntity(
    var videoId: Int = 0,
    var videoTitle: String = "",
    var videoDesc: String = "",
    var likeCount: Int = 0,
    var isLike: Int = 0,
    var isFavorites: Int = 0,
    var villageId: Int = 0,
    var villageName: String = "",
    var videoCover: String = "",
    var imgTextUrl: String = "",
    var imgTextType: Int = 1,
    var spotId: Int = 0,
    var tags: String = ""
)
