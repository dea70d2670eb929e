package com.teltavik.pmvideo.ui.newpage.utils

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter

/**
 * Wheel labels for the auto-close timer, e.g. "1小时", "15分钟", "30秒".
 */
class FixedTimeFormatter : TimeFormatter {
    override fun formatHour(hour: Int): String = "${hour}小时"

    override fun formatMinute(minute: Int): String = "${minute}分钟"

    override fun formatSecond(second: Int): String = "${second}秒"
}
