/*
 * One calendar day with its date fields, today, weekend and selectable flags, an optional
 * festival, and an availability count that defaults to zero.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

import java.util.Date

data class CalendarDay(
    val date: Date,
    val dayOfMonth: Int,
    val isToday: Boolean,
    val isSelectable: Boolean,
    val festival: String?,
    val isWeekend: Boolean,
    val year: Int,
    val month: Int,
    val dayOfWeek: Int,
    val availableCount: Int=0 //可售总间数
)
