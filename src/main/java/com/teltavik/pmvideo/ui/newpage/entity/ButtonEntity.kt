/*
 * A button's name, an Int image value and a count, empty or zero by default.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class ButtonEntity(
    var name: String = "",
    var img: Int = 0,
    var count: Int = 0
)
