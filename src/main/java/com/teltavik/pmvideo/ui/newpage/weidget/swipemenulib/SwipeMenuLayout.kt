/*
 * Hosts one content child plus any number of menu children placed past the right edge, revealed by
 * scrolling this view left. onMeasure sizes the layout from the content alone and adds the widths
 * of the visible menus into menuWidth, which bounds every scroll. onInterceptTouchEvent claims
 * horizontal drags past the touch slop, and also a down on the still-visible content while the
 * menu is open. onTouchEvent then drags, snaps open or closed, or clicks. Snaps run on an
 * OverScroller that computeScroll advances each frame.
 */
package com.teltavik.pmvideo.ui.newpage.weidget.swipemenulib

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

/**
 * 侧滑菜单：第一个子View是内容，其余子View是菜单，排在内容右侧，左滑露出。
 *
 * Releasing past half the menu width opens it, otherwise it closes. A tap on the content while
 * the menu is open closes it.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        val content = getChildAt(0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val width = resolveSize(content.measuredWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(content.measuredHeight + paddingTop + paddingBottom, heightMeasureSpec)
        // Each menu gets exactly the content's measured height, so menus match the content row.
        val menuHeightSpec = MeasureSpec.makeMeasureSpec(content.measuredHeight, MeasureSpec.EXACTLY)
        menuWidth = 0
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            if (menu.visibility == GONE) continue
            // Only the menu's width follows its layout params; no padding is subtracted.
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.layoutParams.width), menuHeightSpec)
            menuWidth += menu.measuredWidth
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) return
        val content = getChildAt(0)
        content.layout(paddingLeft, paddingTop, paddingLeft + content.measuredWidth, paddingTop + content.measuredHeight)
        // Menus start at this view's right edge, outside the visible area; scrollX equal to
        // menuWidth brings them fully in.
        var left = width
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            if (menu.visibility == GONE) continue
            menu.layout(left, paddingTop, left + menu.measuredWidth, paddingTop + menu.measuredHeight)
            left += menu.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
                // A new down stops any snap in progress, so the finger takes over from the current
                // scroll position.
                if (!scroller.isFinished) scroller.abortAnimation()
                // 菜单打开时点击内容区域：拦截并在抬起时关闭
                if (scrollX > 0 && ev.x < width - scrollX) return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // A drag starts only when horizontal travel exceeds the slop and also exceeds
                // vertical travel. With a slop of 8, moving 10 px across and 4 px down is claimed;
                // 10 across and 12 down is left alone.
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    dragging = true
                    lastX = ev.x
                    // Stops an enclosing scrolling parent from intercepting the rest of this
                    // gesture.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                // Here only the horizontal slop is checked, not the vertical ratio used in
                // interception.
                if (!dragging && abs(ev.x - downX) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    // A finger moving left gives a negative delta and raises scrollX, clamped to
                    // 0..menuWidth. For example, scrollX 40 with a 30 px move left targets 70.
                    val target = (scrollX - (ev.x - lastX)).toInt().coerceIn(0, menuWidth)
                    scrollTo(target, 0)
                }
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // With menuWidth 200, releasing at scrollX 101 opens the menu and releasing at
                    // 100 closes it.
                    if (scrollX > menuWidth / 2) smoothOpen() else smoothClose()
                } else if (scrollX > 0) {
                    // A tap while the menu is open only closes it and performs no click.
                    smoothClose()
                } else if (ev.actionMasked == MotionEvent.ACTION_UP) {
                    // A click fires only on UP with the menu closed and no drag, so CANCEL never
                    // clicks.
                    performClick()
                }
                dragging = false
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun smoothOpen() = smoothScrollTo(menuWidth)

    private fun smoothClose() = smoothScrollTo(0)

    private fun smoothScrollTo(x: Int) {
        // Animates from the current scrollX to x over 250 ms; computeScroll applies each frame.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 250)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        // Applies the scroller's position and requests another frame until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // A recycled row comes back closed.
        scroller.abortAnimation()
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }
}
