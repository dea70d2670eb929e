package com.teltavik.pmvideo.ui.sojourn.page

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row i of a list as the user sees it: the list is measured and laid out on a phone-sized area first. */
fun RecyclerView.row(i: Int): View {
    measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, 1080, 2400)
    return getChildAt(i)
}
