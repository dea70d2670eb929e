/*
 * Wraps a window's content and turns a rightward drag that starts within 20dp of the left edge
 * into horizontal translation of that content. onInterceptTouchEvent watches gestures aimed at the
 * children and takes over once a drag passes touch slop and is more horizontal than vertical.
 * onTouchEvent then moves the content and, on release, either slides it off and finishes the
 * activity or slides it back. downX, downY, fromEdge and dragging are shared by both methods.
 */
package com.teltavik.pmvideo.ui.widget.swipeback

import android.app.Activity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 承载 Activity 窗口内容：从左边缘开始的向右拖动会平移内容，松手时超过三分之一宽度则关闭 Activity，否则复位
 */
internal class SwipeBackLayout(private val activity: Activity) : FrameLayout(activity) {

    private val edgeSize = 20 * resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var fromEdge = false
    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Only a down within edgeSize pixels of the left edge can start a swipe.
                fromEdge = ev.x <= edgeSize
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // dx must be positive, larger than slop and larger than the vertical move, so
                // vertical scrolls and leftward drags stay with the children.
                if (fromEdge && dx > touchSlop && dx > abs(ev.y - downY)) {
                    dragging = true
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val content = getChildAt(0) ?: return false
        when (ev.actionMasked) {
            // Claims a down that no child consumed only if it began at the edge; the rest of that
            // gesture then comes here.
            MotionEvent.ACTION_DOWN -> return fromEdge
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // The same test as in onInterceptTouchEvent, for gestures that reach this view
                // directly.
                if (!dragging && fromEdge && dx > touchSlop && dx > abs(ev.y - downY)) dragging = true
                if (!dragging) return false
                // The translation follows the finger but never goes left of 0.
                content.translationX = (ev.x - downX).coerceAtLeast(0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) return false
                dragging = false
                // With width 900 the content must be past 300 px when released. CANCEL always
                // springs back.
                if (ev.actionMasked == MotionEvent.ACTION_UP && content.translationX > width / 3f) {
                    content.animate().translationX(width.toFloat()).setDuration(150).withEndAction {
                        activity.finish()
                        @Suppress("DEPRECATION")
                        activity.overridePendingTransition(0, 0)
                    }.start()
                } else {
                    content.animate().translationX(0f).setDuration(150).start()
                }
            }
        }
        return true
    }
}
