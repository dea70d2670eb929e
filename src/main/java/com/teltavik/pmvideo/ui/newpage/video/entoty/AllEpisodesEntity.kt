/*
 * Holds the episode total and the episode list grouped into titled pages.
 */
package com.teltavik.pmvideo.ui.newpage.video.entoty

data class AllEpisodesEntity(
    var totalEpisodes: Int = 0,
    var chargeType: Int = 0,
    var videoState: Int = 0,
    var videoEpisodesQueryOut: List<VideoEpisodesQueryOutEntity>? = null
)
