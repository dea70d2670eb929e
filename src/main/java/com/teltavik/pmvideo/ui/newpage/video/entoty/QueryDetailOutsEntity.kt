/*
 * One episode: its number, its id and whether it is selected.
 */
package com.teltavik.pmvideo.ui.newpage.video.entoty

data class QueryDetailOutsEntity(
    var episodes: Int = 0,
    var videoEpisodesId: String = "",
    var select: Boolean = false
)
