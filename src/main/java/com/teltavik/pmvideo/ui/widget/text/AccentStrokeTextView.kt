/*
 * Reads colorAccent from the theme, falling back to a fixed colour, and uses it for both the text
 * and a rounded stroke background built in code. That background replaces any set in the layout.
 */
package com.teltavik.pmvideo.ui.widget.text

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 主题强调色描边、强调色文字的圆角按钮
 */
class AccentStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent))
        val accent = a.getColor(0, Color.parseColor("#2D6641"))
        a.recycle()
        val density = resources.displayMetrics.density
        background = GradientDrawable().apply {
            cornerRadius = 3 * density
            // The stroke is 1dp rounded down to whole pixels and at least 1, so density 2.75 gives
            // 2 px.
            setStroke(density.toInt().coerceAtLeast(1), accent)
        }
        setTextColor(accent)
    }
}
