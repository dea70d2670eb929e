package com.teltavik.pmvideo.ui.newpage.normalview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 圆角背景ConstraintLayout
 */
class RadiusConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val delegate = RadiusViewDelegate(this, attrs)

    init {
        delegate.init()
    }

    /** Radius in px; the background is rebuilt at once. */
    fun setTopRightRadius(radius: Float) {
        delegate.setTopRightRadius(radius)
        delegate.init()
    }

    /** Radius in px; the background is rebuilt at once. */
    fun setBottomRightRadius(radius: Float) {
        delegate.setBottomRightRadius(radius)
        delegate.init()
    }
}
