/*
 * Changes only the default of maxLines: if the XML gives no maxLines, a single line is shown; an
 * explicit value is kept.
 */
package com.teltavik.pmvideo.ui.newpage.weidget

import android.content.Context
import android.util.AttributeSet
import com.teltavik.pmvideo.R

/**
 * 限制行数的流式布局：未设置 maxLines 时只显示一行
 */
class FlowLayoutWithMaxLines @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlowLayout(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout)
        // This init runs after FlowLayout's, so it replaces the Int.MAX_VALUE default read there.
        if (!a.hasValue(R.styleable.FlowLayout_maxLines)) maxLines = 1
        a.recycle()
    }
}
