/*
 * Draws a horizontal track with two thumbs and lets the user drag either one to pick an integer
 * range inside min..max. Values map linearly to x positions between trackStart and trackEnd, which
 * are inset by thumbRadius so thumbs at the ends stay inside the view. ACTION_DOWN picks the thumb
 * to drag. Each later move converts x back to a value and updates only that thumb, never past the
 * other. The listener fires only for changes made by touch.
 */
package com.teltavik.pmvideo.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 双滑块区间选择：拖动左右滑块选择 [min, max] 内的整数区间
 */
class RangeSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Converts the dp sizes below into pixels.
     */
    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val trackHeight = 3 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E5E5E5") }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2D6641") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#2D6641")
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }

    private var min = 0
    private var max = 100
    private var leftValue = 0
    private var rightValue = 100
    /** 0 = none, 1 = left thumb, 2 = right thumb. */
    private var dragging = 0
    /**
     * Holds a single listener; each call to the setter replaces the previous one.
     */
    private var listener: OnRangeChangeListener? = null

    interface OnRangeChangeListener {
        fun onRangeChanged(minVal: Int, maxVal: Int)
    }

    fun setOnRangeChangeListener(listener: OnRangeChangeListener) {
        this.listener = listener
    }

    /** Sets the bounds and moves both thumbs to them; the listener is not called. */
    fun setRange(min: Int, max: Int) {
        this.min = min
        // max is raised to min when it is smaller, so max - min is never negative; setRange(10, 5)
        // gives the range 10..10.
        this.max = maxOf(max, min)
        resetToFullRange()
    }

    /** Moves both thumbs to the bounds; the listener is not called. */
    fun resetToFullRange() {
        leftValue = min
        rightValue = max
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is one thumb diameter plus 8dp plus padding, which is 56 px at density 2.
        // resolveSize lets an exact or smaller AT_MOST spec override it.
        val h = (thumbRadius * 2 + 8 * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(h, heightMeasureSpec)
        )
    }

    /**
     * Both are computed from width on every use, so they are meaningful only after layout.
     */
    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius

    private fun xOf(value: Int): Float {
        // Equal bounds would divide by zero below, so both thumbs sit at trackStart.
        if (max == min) return trackStart
        // With min 0, max 100, trackStart 20 and trackEnd 220, value 25 maps to 20 + 200 * 25 /
        // 100 = 70.
        return trackStart + (trackEnd - trackStart) * (value - min) / (max - min)
    }

    private fun valueOf(x: Float): Int {
        // Clamping to 0..1 pins a finger beyond either end to min or max. When max equals min, the
        // product below is zero and the value is min.
        val fraction = ((x - trackStart) / (trackEnd - trackStart)).coerceIn(0f, 1f)
        // At x 70 on the track above, the fraction is 0.25 and the value is 25. roundToInt picks
        // the nearest integer.
        return min + (fraction * (max - min)).roundToInt()
    }

    override fun onDraw(canvas: Canvas) {
        // Vertical centre of the area inside the padding; the track and both thumbs are drawn on
        // it.
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        canvas.drawRect(trackStart, cy - trackHeight / 2, trackEnd, cy + trackHeight / 2, trackPaint)
        val lx = xOf(leftValue)
        val rx = xOf(rightValue)
        // The selected stretch between the thumbs is drawn over the grey track.
        canvas.drawRect(lx, cy - trackHeight / 2, rx, cy + trackHeight / 2, rangePaint)
        for (x in floatArrayOf(lx, rx)) {
            canvas.drawCircle(x, cy, thumbRadius, thumbPaint)
            // The stroke radius is reduced by half the stroke width so the ring's outer edge
            // matches the filled circle.
            canvas.drawCircle(x, cy, thumbRadius - thumbStrokePaint.strokeWidth / 2, thumbStrokePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled slider does not consume touches, so parents can handle them.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // 拖动离手指更近的滑块；两滑块重合时，点在左边拖左滑块，否则拖右滑块
                val dl = abs(event.x - xOf(leftValue))
                val dr = abs(event.x - xOf(rightValue))
                dragging = if (dl < dr || (dl == dr && event.x < xOf(leftValue))) 1 else 2
                // Stops scrolling parents from taking over the gesture while a thumb is being
                // dragged.
                parent?.requestDisallowInterceptTouchEvent(true)
                // The chosen thumb jumps to the touch point at once, so a tap alone can change the
                // range.
                moveThumb(event.x)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                moveThumb(event.x)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // performClick runs only on UP, so a cancelled gesture does not count as a click.
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                dragging = 0
                return true
            }
        }
        // Reached for actions not handled above, such as extra pointers.
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveThumb(x: Float) {
        val value = valueOf(x)
        val oldLeft = leftValue
        val oldRight = rightValue
        when (dragging) {
            // Left never passes right and right never passes left, so a drag stops at the other
            // thumb's value. With right at 40, dragging left to 60 leaves it at 40.
            1 -> leftValue = value.coerceAtMost(rightValue)
            2 -> rightValue = value.coerceAtLeast(leftValue)
        }
        // Redraws and notifies only when a value actually changed, so moves within one rounding
        // step send no callback.
        if (leftValue != oldLeft || rightValue != oldRight) {
            invalidate()
            listener?.onRangeChanged(leftValue, rightValue)
        }
    }
}
