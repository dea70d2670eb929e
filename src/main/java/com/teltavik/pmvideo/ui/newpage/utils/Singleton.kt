package com.teltavik.pmvideo.ui.newpage.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date helpers. Times are "yyyy-MM-dd HH:mm:ss" in the device's time zone.
 */
object Singleton {
    private const val FULL_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     * Millis of a "yyyy-MM-dd HH:mm:ss" time, or 0 when it is empty or does not parse.
     */
    fun getTimeMins(time: String?): Long {
        if (time.isNullOrEmpty()) return 0L
        return try {
            SimpleDateFormat(FULL_PATTERN, Locale.getDefault()).parse(time)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    fun getFullTime(millis: Long): String =
        SimpleDateFormat(FULL_PATTERN, Locale.getDefault()).format(millis)

    fun isTimestampToday(timestamp: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = timestamp }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * true when timestamp lies within the last hour.
     */
    fun isTimestampWithinHour(timestamp: Long): Boolean {
        val diff = System.currentTimeMillis() - timestamp
        return diff in 0 until 60 * 60 * 1000L
    }
}
