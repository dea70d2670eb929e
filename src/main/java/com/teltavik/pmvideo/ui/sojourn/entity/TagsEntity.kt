/*
 * A label id with its title, defaulting to 0 and empty.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class TagsEntity(
    var labelId: Int = 0,
    var title: String = ""
)
