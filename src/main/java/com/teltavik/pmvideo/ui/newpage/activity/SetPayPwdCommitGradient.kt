/*
 * A singleton function object that styles a `GradientBuilder` with a 23dp corner radius and a
 * green top-to-bottom gradient.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.graphics.drawable.GradientDrawable
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.utils.drawable.GradientBuilder

object SetPayPwdCommitGradient : (GradientBuilder) -> Unit {
    override fun invoke(it: GradientBuilder) {
        it.apply {
            setRadiusDp((23).toFloat())
            setGradient(R.color.color_52D074, R.color.color_3CA759)
            setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
        }
    }
}
