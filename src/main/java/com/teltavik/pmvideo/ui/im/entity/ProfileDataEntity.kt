/*
 * Holds one video's summary for a profile list; firstEpisodeId may be null.
 */
package com.teltavik.pmvideo.ui.im.entity

data class ProfileDataEntity(
    val episodes: Int,
    val firstEpisodeId: String?,
    val likeCount: Int,
    val videoCover: String,
    val videoDesc: String,
    val videoId: Int,
    val videoTitle: String,
)
