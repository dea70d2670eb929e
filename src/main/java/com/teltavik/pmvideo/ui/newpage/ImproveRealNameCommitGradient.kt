/*
 * Styles a gradient builder as a button background with 21dp rounded corners and a vertical fill
 * between two green color resources.
 */
package com.teltavik.pmvideo.ui.newpage

import android.graphics.drawable.GradientDrawable

import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.utils.drawable.GradientBuilder

internal object ImproveRealNameCommitGradient: ((GradientBuilder) -> Unit) {
    override fun invoke(builder: GradientBuilder) {
        builder.setRadiusDp(21f)
        builder.setGradient(
            R.color.color_52D074, R.color.color_3CA759,
        )
        builder.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
    }
}
