/*
 * An EditText given its rounded, state-aware background by a RadiusViewDelegate at construction.
 */
package com.teltavik.pmvideo.ui.newpage.normalview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 圆角背景EditText
 */
class RadiusEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    init {
        // Without rv_* attributes, init() returns early and the default background stays.
        RadiusViewDelegate(this, attrs).init()
    }
}
