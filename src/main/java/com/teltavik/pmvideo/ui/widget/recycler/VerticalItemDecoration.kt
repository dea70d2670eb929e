/*
 * Adds space pixels below each item except the last, decided per view from its adapter position,
 * so no gap trails the list.
 */
package com.teltavik.pmvideo.ui.widget.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖向列表的条目间距（px），最后一项下方不留
 */
class VerticalItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with NO_POSITION, or the last item, keeps a zero bottom inset.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = space
        }
    }
}
