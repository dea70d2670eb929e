/*
 * A label id and title with the isSelect flag that TargetTitleAdapter reads.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class StayTargetEntity(
    var isSelect: Boolean = false,
    var labelId: Int = 0,
    var title: String = ""
)
