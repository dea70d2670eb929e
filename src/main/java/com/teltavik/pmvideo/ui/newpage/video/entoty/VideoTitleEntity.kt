/*
 * Holds a name and whether it is currently selected.
 */
package com.teltavik.pmvideo.ui.newpage.video.entoty

data class VideoTitleEntity(
    var name: String = "",
    var isSelect: Boolean = false
)
