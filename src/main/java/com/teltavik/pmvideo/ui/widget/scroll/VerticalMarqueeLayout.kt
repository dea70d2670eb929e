/*
 * A ViewFlipper set to start flipping by itself and show the next child every 3000 ms. The new
 * child slides in from below while the old one slides up and out.
 */
package com.teltavik.pmvideo.ui.widget.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper

/**
 * 竖向跑马灯：子View依次自下而上滚动切换，每3秒一次
 */
class VerticalMarqueeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    init {
        setFlipInterval(3000)
        isAutoStart = true
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    /**
     * Offsets are fractions of the view's own height: 1 is one height below and -1 is one height
     * above. Each slide lasts 500 ms.
     */
    private fun slide(fromY: Float, toY: Float): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    ).apply { duration = 500 }
}
