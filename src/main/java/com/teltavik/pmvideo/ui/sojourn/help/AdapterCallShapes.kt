package com.teltavik.pmvideo.ui.sojourn.help

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * BaseQuickAdapter 4.0.1's empty-view properties in the function form the helpers here call.
 */
fun BaseQuickAdapter<*, *>.setEmptyViewEnable(isEnable: Boolean) {
    isEmptyViewEnable = isEnable
}

fun BaseQuickAdapter<*, *>.setEmptyView(view: View) {
    emptyView = view
}
