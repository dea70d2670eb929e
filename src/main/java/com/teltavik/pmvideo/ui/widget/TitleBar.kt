/*
 * A Toolbar that, when its layout leaves navigationIcon unset, shows a DrawerArrowDrawable at
 * progress 1, which draws the drawable as an arrow.
 */
package com.teltavik.pmvideo.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar

/**
 * 标题栏（Toolbar）；布局未给 navigationIcon 时显示返回箭头，点击由 setNavigationOnClickListener 处理
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    init {
        // This check runs after Toolbar has read its attributes, so an icon given in the layout is
        // kept.
        if (navigationIcon == null) {
            navigationIcon = DrawerArrowDrawable(context).apply { progress = 1f }
        }
    }
}
