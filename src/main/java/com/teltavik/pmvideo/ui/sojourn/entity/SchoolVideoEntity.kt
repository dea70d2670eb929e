/*
 * Video id, title and cover, plus a nullable first episode id.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class SchoolVideoEntity(
    var videoId: Int = 0,
    var videoTitle: String = "",
    var videoCover: String = "",
    var firstEpisodeId: String? = ""
)
