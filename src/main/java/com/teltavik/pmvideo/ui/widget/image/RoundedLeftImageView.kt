/*
 * Clips the image to a rectangle whose top-left and bottom-left corners are rounded while the
 * right corners stay square. The radius is read from the cornerRadius attribute of the
 * RoundedTopImageView styleable, and falls back to the dp_12 dimension when that attribute is not
 * set.
 */
package com.teltavik.pmvideo.ui.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.teltavik.pmvideo.R

class RoundedLeftImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    /**
     * Default radius in pixels; it is kept only when the layout does not set cornerRadius, because
     * it is passed as the fallback at the getDimension call.
     */
    private var radius: Float = resources.getDimension(R.dimen.dp_12)

    init {
        // 读取自定义属性（复用RoundedTopImageView的declare-styleable）
        context.obtainStyledAttributes(attrs, R.styleable.RoundedTopImageView).apply {
            try {
                radius = getDimension(R.styleable.RoundedTopImageView_cornerRadius, radius)
            } finally {
                recycle() // 释放TypedArray资源
            }
        }
    }

    /**
     * The path is rebuilt from the current width and height on every draw, so a resized view is
     * clipped to its new bounds.
     */
    override fun onDraw(canvas: Canvas) {
        // 仅左侧两个角圆角（左上和左下）
        val path = Path()
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat()) // RectF参数是left/top/right/bottom
        // radii数组顺序：左上x, 左上y, 右上x, 右上y, 右下x, 右下y, 左下x, 左下y
        // 仅保留左侧两个角圆角，右侧设为0
        path.addRoundRect(
            rect,
            floatArrayOf(
                radius, radius, // 左上
                0f, 0f,        // 右上
                0f, 0f,        // 右下
                radius, radius  // 左下
            ),
            Path.Direction.CW
        )
        // The clip must come before super.onDraw, because only drawing done after the clip is
        // limited to the rounded shape.
        canvas.clipPath(path) // 裁剪画布，仅绘制圆角区域内的图片
        super.onDraw(canvas) // 绘制图片
    }
}
