/*
 * Builds the CalendarDay list for a stay calendar and provides the date helpers it uses. Every
 * calculation first truncates to midnight in the default time zone through startOfDay, so
 * comparisons and day counts ignore the time of day. generateCalendarData walks one day at a time
 * and looks up each day's room availability by its "yyyy-MM-dd" key. getFirstDayOfMonth and
 * getLastDayAfterThreeMonthsString give the same range bounds as strings, so a caller can ask for
 * room status over exactly the days the list covers.
 */
package com.teltavik.pmvideo.ui.sojourn.page.calendar

import com.teltavik.pmvideo.ui.sojourn.entity.CalendarDay
import com.teltavik.pmvideo.ui.sojourn.entity.CheckDayRoomIsFullEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Day arithmetic and the day list of the stay calendar: from the first day of the start's month to the
 * last day three months later; days before the start are not selectable.
 */
object CalendarDataGenerator {

    /**
     * A new formatter is made on each call. SimpleDateFormat is not thread-safe, so no instance is
     * shared.
     */
    private fun dayFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Copies the date into a fresh Calendar and zeroes the hour, minute, second and millisecond in
     * the default time zone. Callers take .time or timeInMillis from the result.
     */
    private fun startOfDay(date: Date): Calendar = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    fun generateCalendarData(
        calendar: Calendar,
        roomStatusMap: Map<String, CheckDayRoomIsFullEntity> = mapOf()
    ): List<CalendarDay> {
        val start = startOfDay(calendar.time).time
        val today = startOfDay(Date()).time
        // The walk starts on day 1 of the start's month, so the days before the start in that
        // month still appear.
        val current = startOfDay(start).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // Set day 1, add 4 months, then step back one day. From day 1 of month M this reaches the
        // day before day 1 of M+4, which is the last day of M+3.
        val end = startOfDay(start).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, 4)
            add(Calendar.DAY_OF_MONTH, -1)
        }
        val list = mutableListOf<CalendarDay>()
        // after() is false on the end day itself, so the end day is included.
        while (!current.after(end)) {
            val date = current.time
            val dayOfWeek = current.get(Calendar.DAY_OF_WEEK)
            list.add(
                CalendarDay(
                    date = date,
                    dayOfMonth = current.get(Calendar.DAY_OF_MONTH),
                    isToday = isSameDay(date, today),
                    isSelectable = !date.before(start),
                    festival = null,
                    isWeekend = dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY,
                    year = current.get(Calendar.YEAR),
                    month = current.get(Calendar.MONTH) + 1,
                    dayOfWeek = dayOfWeek,
                    availableCount = roomStatusMap[dayFormat().format(date)]?.availableCount ?: 0
                )
            )
            // Adding to DAY_OF_MONTH rolls over into the next month and year.
            current.add(Calendar.DAY_OF_MONTH, 1)
        }
        return list
    }

    /**
     * Equal when both dates fall on the same local calendar day, whatever their times.
     */
    fun isSameDay(a: Date, b: Date): Boolean = startOfDay(a).timeInMillis == startOfDay(b).timeInMillis

    /** Days from start to end counting both ends (one night = 2). */
    fun calculateDaysBetween(start: Date, end: Date): Long =
        (startOfDay(end).timeInMillis - startOfDay(start).timeInMillis) / (1000 * 60 * 60 * 24) + 1

    /**
     * Adds calendar days and keeps the time of day. A negative count goes back.
     */
    fun addDays(time: Long, days: Int): Long =
        Calendar.getInstance().apply { timeInMillis = time; add(Calendar.DAY_OF_MONTH, days) }.timeInMillis

    /** "今天" / "明天" / "后天", else the weekday ("周一"…). */
    fun getDateDescription(date: Date, isStart: Boolean): String {
        val today = startOfDay(Date()).time
        // calculateDaysBetween counts both ends, so minus 1 gives the day difference: today gives
        // 0, tomorrow 1. Any other difference, including past dates, falls through to the weekday.
        return when (calculateDaysBetween(today, date) - 1) {
            0L -> "今天"
            1L -> "明天"
            2L -> "后天"
            else -> arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")[startOfDay(date).get(Calendar.DAY_OF_WEEK) - 1]
        }
    }

    /** "yyyy-MM-dd" → millis; today when it does not parse. */
    fun parseDateToLong(date: String): Long =
        runCatching { dayFormat().parse(date)!!.time }.getOrDefault(startOfDay(Date()).timeInMillis)

    /**
     * Unparseable input falls back to today, so the result is the first day of the current month.
     */
    fun getFirstDayOfMonth(date: String): String =
        dayFormat().format(startOfDay(Date(parseDateToLong(date))).apply { set(Calendar.DAY_OF_MONTH, 1) }.time)

    /**
     * Uses the same arithmetic as the end of generateCalendarData, returned as a "yyyy-MM-dd"
     * string.
     */
    fun getLastDayAfterThreeMonthsString(date: String): String =
        dayFormat().format(startOfDay(Date(parseDateToLong(date))).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, 4)
            add(Calendar.DAY_OF_MONTH, -1)
        }.time)
}
