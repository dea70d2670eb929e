/*
 * An Int type with title and subtitle strings, defaulting to 0 and empty.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class ItemSearchDataOneEntity(
    var type: Int = 0,
    var title: String = "",
    var subTitle: String = ""
)
