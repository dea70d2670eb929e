/*
 * Holds a list of tag strings and a mutable showCity flag that can change after construction.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class CollectRoomEntity(
    val tags: List<String>,
    var showCity: Boolean
)
