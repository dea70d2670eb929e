/*
 * Shows the battery level as a percentage, with the time and two spaces in front when time is not
 * empty. (80, "10:30") gives "10:30  80%", and (80, null) gives "80%".
 */
package com.teltavik.pmvideo.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 页脚的时间与电量，显示为“时间 电量%”
 */
class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setBattery(battery: Int, time: String?) {
        text = if (time.isNullOrEmpty()) "$battery%" else "$time  $battery%"
    }
}
