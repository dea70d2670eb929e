/*
 * Pairs a name with an Int image value, defaulting to empty and 0.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class LevelIconEntity(
    var name: String = "",
    var img: Int = 0
)
