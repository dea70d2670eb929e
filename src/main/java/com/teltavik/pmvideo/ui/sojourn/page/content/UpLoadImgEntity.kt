/*
 * One image slot of the publish strip: an uploaded url, or the add tile when isAdd is set.
 */
package com.teltavik.pmvideo.ui.sojourn.page.content

data class UpLoadImgEntity(
    var isCover: Boolean = false,
    var isAdd: Boolean = false,
    var url: String = ""
)
