/*
 * A ViewGroup that packs children left to right and wraps them into lines. onMeasure splits the
 * visible children into lines and stores each line's children, width and height in three parallel
 * lists. onLayout then reads those lists to place the children, so it relies on the most recent
 * measure pass. A child moves to a new line when it, plus itemSpacing, would overflow the width
 * inside the padding. Lines beyond maxLines are removed after grouping, and gravity shifts each
 * line within the padded width.
 */
package com.teltavik.pmvideo.ui.newpage.weidget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.teltavik.pmvideo.R

/**
 * 流式布局：子View按行排列，一行放不下时换行
 *
 * Attributes: itemSpacing (between items of a line), lineSpacing (between lines), maxLines
 * (lines past it are not shown). Child margins are honoured.
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * Values for gravity; any other value lays lines out as LEFT.
     */
    companion object {
        const val LEFT = -1
        const val CENTER = 0
        const val RIGHT = 1
    }

    /** Alignment of each line: [LEFT] (-1), [CENTER] (0) or [RIGHT] (1). */
    var gravity: Int = LEFT
        set(value) {
            field = value
            requestLayout()
        }

    private val itemSpacing: Int
    private val lineSpacing: Int
    /**
     * Protected and mutable so that a subclass init, which runs after this class's init, can
     * replace the value read from XML.
     */
    protected var maxLines: Int

    /** Children of each shown line, filled by onMeasure and used by onLayout. */
    private val lines = ArrayList<List<View>>()
    /**
     * Width of each line in pixels, including margins and itemSpacing; index i matches lines[i]
     * and lineHeights[i].
     */
    private val lineWidths = ArrayList<Int>()
    private val lineHeights = ArrayList<Int>()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout)
        itemSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0)
        lineSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0)
        maxLines = a.getInt(R.styleable.FlowLayout_maxLines, Int.MAX_VALUE)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // UNSPECIFIED width means no wrapping, so every visible child lands on one line; otherwise
        // the padding is taken off the given size.
        val available = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight

        // Cleared on every pass so that lines from an earlier measure cannot remain.
        lines.clear()
        lineWidths.clear()
        lineHeights.clear()
        var line = ArrayList<View>()
        var lineWidth = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children take no space and belong to no line; onLayout gives them zero bounds.
            if (child.visibility == View.GONE) continue
            // No used width is passed, so each child is measured as if it had the whole row;
            // padding and margins are handled by measureChildWithMargins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Example with itemSpacing 8 and available 300: a line at width 200 plus a child of
            // 100 needs 308 and wraps, while a child of 92 needs exactly 300 and fits.
            val needed = if (line.isEmpty()) w else lineWidth + itemSpacing + w
            // The non-empty check means a child wider than the available width still gets a line
            // of its own instead of never being placed.
            if (line.isNotEmpty() && needed > available) {
                lines.add(line)
                lineWidths.add(lineWidth)
                lineHeights.add(lineHeight)
                line = ArrayList()
                lineWidth = w
                lineHeight = h
            } else {
                lineWidth = needed
                lineHeight = maxOf(lineHeight, h)
            }
            line.add(child)
        }
        if (line.isNotEmpty()) {
            lines.add(line)
            lineWidths.add(lineWidth)
            lineHeights.add(lineHeight)
        }
        // Lines past maxLines are dropped and their children are laid out with no size.
        while (lines.size > maxLines) {
            lines.removeAt(lines.size - 1)
            lineWidths.removeAt(lineWidths.size - 1)
            lineHeights.removeAt(lineHeights.size - 1)
        }

        // Width of the widest line, or 0 when no child is visible.
        val contentWidth = lineWidths.maxOrNull() ?: 0
        // Example: three lines of 40, 40 and 30 with lineSpacing 10 give 110 + 20 = 130; no lines
        // give 0.
        val contentHeight = lineHeights.sum() + lineSpacing * maxOf(lines.size - 1, 0)
        // resolveSize keeps the content size unless the spec is EXACTLY or an AT_MOST limit is
        // smaller.
        setMeasuredDimension(
            resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val shown = HashSet<View>()
        val available = width - paddingLeft - paddingRight
        var top = paddingTop
        lines.forEachIndexed { index, line ->
            var left = paddingLeft + when (gravity) {
                // Example: available 300 and line width 200 give a 50 offset. A line wider than
                // the available width gives a negative offset.
                CENTER -> (available - lineWidths[index]) / 2
                RIGHT -> available - lineWidths[index]
                else -> 0
            }
            line.forEach { child ->
                val lp = child.layoutParams as MarginLayoutParams
                val cl = left + lp.leftMargin
                val ct = top + lp.topMargin
                child.layout(cl, ct, cl + child.measuredWidth, ct + child.measuredHeight)
                // The next child starts after this child's right margin plus itemSpacing, the same
                // arithmetic as the width sum in onMeasure.
                left = cl + child.measuredWidth + lp.rightMargin + itemSpacing
                shown.add(child)
            }
            // Each line is as tall as its tallest child including margins; shorter children sit at
            // the top of the line.
            top += lineHeights[index] + lineSpacing
        }
        // Children in no shown line, whether trimmed or GONE, get zero bounds so no old position
        // remains visible.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !in shown) child.layout(0, 0, 0, 0)
        }
    }

    /**
     * onMeasure and onLayout cast every child's params to MarginLayoutParams. checkLayoutParams
     * rejects other types, so ViewGroup converts them through generateLayoutParams(p).
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
