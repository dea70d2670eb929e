/*
 * Gives each grid cell left and right insets that share horizontalSpacing between neighbouring
 * columns. Every row after the first also gets a top inset of verticalSpacing.
 */
package com.teltavik.pmvideo.ui.widget.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖向网格的间距（px）：列与列之间 [horizontalSpacing]，行与行之间 [verticalSpacing]，外沿不留
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The column comes from position alone, so this inset math only holds when every item
        // takes one span.
        val column = position % spanCount
        // Each column gives up the same total width, so all cells stay equally wide.
        outRect.left = column * horizontalSpacing / spanCount
        // With 3 columns and spacing 30, column 0 gets 0 and 20, column 1 gets 10 and 10, and
        // column 2 gets 20 and 0. That makes each inner gap 30 and both outer edges 0.
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        // Positions below spanCount form the first row, which gets no top inset.
        if (position >= spanCount) outRect.top = verticalSpacing
    }
}
