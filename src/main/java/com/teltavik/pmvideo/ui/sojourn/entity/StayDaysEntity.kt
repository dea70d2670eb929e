/*
 * A label id and title; it has no selection flag of its own.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class StayDaysEntity(
    var labelId: Int = 0,
    var title: String = ""
)
