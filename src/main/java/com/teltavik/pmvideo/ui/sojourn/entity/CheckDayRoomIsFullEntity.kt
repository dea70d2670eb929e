/*
 * Available count for one date, with the date kept as a string.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class CheckDayRoomIsFullEntity(
    val availableCount: Int,
    val countDate: String
)
