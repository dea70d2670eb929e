package com.teltavik.pmvideo.ui.sojourn.entity

/** A page of one of my videos' episodes; isListing 0 is an episode not published yet. */
data class MyEpisodesListEntity(var list: List<Episode> = listOf()) {
    data class Episode(var videoEpisodesId: String = "", var episodes: String = "", var isListing: Int = 1)
}
