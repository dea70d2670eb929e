/*
 * Shows a centred popup whose title and content views are filled from the constructor strings when
 * it is created. The confirm button only dismisses it, so no result reaches the caller.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmvideo.R

/**
 * A centred tip: title, content and 知道了.
 */
class CenterTipContentPop(
    var mContext: Context,
    var content: String,
    var title: String
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_center_tip_content_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.title).text = title
        findViewById<TextView>(R.id.content).text = content
        findViewById<TextView>(R.id.confirm).setOnClickListener { dismiss() }
    }
}
