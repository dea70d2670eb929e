/*
 * A CheckBox styled once, at construction, by a RadiusViewDelegate reading its rv_* layout
 * attributes.
 */
package com.teltavik.pmvideo.ui.newpage.normalview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * 圆角背景CheckBox，勾选状态可用 rv_backgroundCheckedColor / rv_textCheckedColor 区分
 */
class RadiusCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    init {
        // The delegate isn't kept in a field, so no setter can restyle it later.
        RadiusViewDelegate(this, attrs).init()
    }
}
