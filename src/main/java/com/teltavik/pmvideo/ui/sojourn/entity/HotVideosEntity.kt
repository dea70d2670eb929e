/*
 * Holds an Int type plus a nullable first episode id and a nullable cover.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class HotVideosEntity(
    var imgTextType: Int = 0,
    var firstEpisodeId: String? = "",
    var videoCover: String? = ""
)
