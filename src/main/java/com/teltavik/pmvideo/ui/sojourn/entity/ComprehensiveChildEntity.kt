/*
 * Pairs a title and a selection flag with a nullable, mutable list of RoomMenuEntity items;
 * isSelect defaults to false.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class ComprehensiveChildEntity(
    var title: String,
    var isSelect: Boolean = false,
    var list: MutableList<RoomMenuEntity>?
)
