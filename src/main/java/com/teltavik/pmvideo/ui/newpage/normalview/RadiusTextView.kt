package com.teltavik.pmvideo.ui.newpage.normalview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 圆角背景TextView，背景与文字颜色由 [RadiusViewDelegate] 按 rv_* 属性生成
 */
class RadiusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val radiusDelegate = RadiusViewDelegate(this, attrs)

    init {
        radiusDelegate.init()
    }

    /**
     * Callers change colors here and then call init() to apply them.
     */
    fun getDelegate(): RadiusViewDelegate = radiusDelegate

    fun setBackgroundPressedColor(color: Int) {
        radiusDelegate.setBackgroundPressedColor(color)
        radiusDelegate.init()
    }
}
