/*
 * Holds a page title, a start value and a selection flag.
 */
package com.teltavik.pmvideo.ui.newpage.video.entoty

data class IndexEntity(
    var pageTitle: String = "",
    var start: Int = 0,
    var isSelect: Boolean = false
)
