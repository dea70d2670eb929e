/*
 * Clips drawing to the view's bounds with the top corners rounded and the bottom corners square,
 * then draws the image inside that clip. The background is drawn before onDraw and keeps its own
 * shape.
 */
package com.teltavik.pmvideo.ui.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.teltavik.pmvideo.R

/**
 * 仅上方两个角为圆角的ImageView（cornerRadius，默认12dp）
 */
class RoundedTopImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    private var radius: Float = resources.getDimension(R.dimen.dp_12)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RoundedTopImageView).apply {
            try {
                // A cornerRadius set in the layout overrides the dp_12 default; without it the
                // default stays.
                radius = getDimension(R.styleable.RoundedTopImageView_cornerRadius, radius)
            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on each draw, so the rounding follows the current size.
        val path = Path()
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // radii顺序：左上、右上、右下、左下（各x,y）
        path.addRoundRect(
            rect,
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f),
            Path.Direction.CW
        )
        // Clipping before super.onDraw makes the image itself follow the rounded top edge.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
