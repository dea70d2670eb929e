/*
 * Row kinds for a calendar list: a month title, a day wrapping a CalendarDay, or a blank filler
 * cell.
 */
package com.teltavik.pmvideo.ui.sojourn.page.calendar

import com.teltavik.pmvideo.ui.sojourn.entity.CalendarDay

sealed class CalendarItem {
    data class MonthHeader(val year: Int, val month: Int) : CalendarItem()
    data class DayItem(val calendarDay: CalendarDay) : CalendarItem()
    object EmptyDay : CalendarItem()
}
