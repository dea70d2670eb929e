/*
 * Defaults allow 1 to 365 selectable days with no same-day pick, starting at the object's creation
 * time.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

import java.util.Date

data class CalendarConfig(
    val minSelectableDays: Int = 1,
    val maxSelectableDays: Int = 365,
    val allowSameDaySelection: Boolean = false,
    val startDate: Date = Date() // 起始日期
)
