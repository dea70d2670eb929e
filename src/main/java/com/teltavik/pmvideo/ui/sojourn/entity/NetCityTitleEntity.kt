/*
 * A name with a selection flag, unselected by default.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class NetCityTitleEntity(
    var name: String = "",
    var isSelect: Boolean = false
)
