/*
 * A titled group of episodes; queryDetailOuts may be null.
 */
package com.teltavik.pmvideo.ui.newpage.video.entoty

data class VideoEpisodesQueryOutEntity(
    var pageTitle: String = "",
    var queryDetailOuts: List<QueryDetailOutsEntity>? = null
)
