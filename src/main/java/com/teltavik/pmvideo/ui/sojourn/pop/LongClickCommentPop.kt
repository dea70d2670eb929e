/*
 * Bottom popup for a comment's long-press menu. Each of the three action rows dismisses the popup
 * and then passes its list index to funC.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R

/**
 * Long press on a comment: funC gets 0 reply, 1 copy, 2 report; 取消 just closes.
 */
class LongClickCommentPop(
    val mContext: Context,
    val funC: (Int) -> Unit
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_long_click_comment_pop
    }

    override fun onCreate() {
        // The index comes from the order of this list, so moving an id here changes which action
        // code funC receives.
        listOf(R.id.comment_reply, R.id.comment_copy, R.id.comment_report).forEachIndexed { index, id ->
            findViewById<TextView>(id).setOnClickListener {
                dismiss()
                funC.invoke(index)
            }
        }
        findViewById<TextView>(R.id.comment_cancel).setOnClickListener { dismiss() }
    }
}
