/*
 * Holds a fixed title, a selection flag, a nullable RoomMenuEntity list and an optional nested
 * list of ComprehensiveChildEntity entries that defaults to null.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class ComprehensiveEntity(
    val title: String,
    var isSelect: Boolean,
    var list: MutableList<RoomMenuEntity>?,
    var serviceList: MutableList<ComprehensiveChildEntity>? = null
)
