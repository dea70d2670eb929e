/*
 * getItemOffsets reserves height pixels below every item except the last, and onDraw paints that
 * gap in the colour, so both methods must agree on which positions get a divider. Dividers are
 * drawn under the item views, across the list width minus its horizontal padding.
 */
package com.teltavik.pmvideo.ui.widget.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖向列表的分割线：颜色资源 [colorRes]，高度 [height]（px），画在每项下方（最后一项除外）
 */
class DividerItemDecoration(
    context: Context,
    @ColorRes colorRes: Int,
    private val height: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, colorRes) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // state.itemCount counts adapter items. With 5 items, positions 0 to 3 get a gap and
        // position 4 does not, and views with NO_POSITION get none.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = height
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            // Margin and translationY are added so the divider follows an item while it animates.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY
            c.drawRect(left, top, right, top + height, paint)
        }
    }
}
