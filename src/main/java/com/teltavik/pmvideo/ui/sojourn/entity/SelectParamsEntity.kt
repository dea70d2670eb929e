/*
 * A name with a selection flag, unselected by default.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class SelectParamsEntity(
    var isSelect: Boolean = false,
    var name: String = ""
)
