/*
 * A LinearLayout whose background a RadiusViewDelegate builds once from rv_* attributes.
 */
package com.teltavik.pmvideo.ui.newpage.normalview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 圆角背景LinearLayout
 */
class RadiusLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // No field keeps the delegate; only its layout listener, when rv_radiusHalfHeightEnable is
        // set, holds it.
        RadiusViewDelegate(this, attrs).init()
    }
}
