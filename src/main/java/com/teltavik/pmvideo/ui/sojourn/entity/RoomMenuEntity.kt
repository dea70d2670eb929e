/*
 * A selectable menu option that pairs a name with a value.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class RoomMenuEntity(var isSelect: Boolean, var name: String, var value: String, var desc: String="")
