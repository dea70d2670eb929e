/*
 * Clips every draw to the view's bounds with all four corners rounded by radius, then lets
 * ImageView draw the image inside that clip. The background is drawn by View before onDraw, so it
 * is not clipped.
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
 * 四个角都为圆角的ImageView（复用RoundedTopImageView的cornerRadius属性，默认12dp）
 */
class RoundedAllImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    private var radius: Float = resources.getDimension(R.dimen.dp_12)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RoundedTopImageView).apply {
            try {
                radius = getDimension(R.styleable.RoundedTopImageView_cornerRadius, radius)
            } finally {
                // recycle sits in finally, so the TypedArray is returned even if reading it
                // throws.
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on each draw, so the shape follows the current width and height.
        val path = Path()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
