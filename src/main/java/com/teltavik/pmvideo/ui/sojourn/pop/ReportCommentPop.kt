/*
 * When the popup is created, it builds one clickable TextView row per report reason in data. A tap
 * dismisses the popup and returns that reason's value through funC.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.sojourn.entity.ReportCommentTypeEntity

/**
 * The report reasons, one row each; a tap passes the reason's value to funC.
 */
class ReportCommentPop(
    val mContext: Context,
    val data: List<ReportCommentTypeEntity>,
    val funC: (Int) -> Unit
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_report_comment_pop
    }

    override fun onCreate() {
        val list = findViewById<LinearLayout>(R.id.report_type_list)
        // Rows are added in data order. An empty list leaves the popup with no rows, and funC is
        // never called.
        data.forEach { type ->
            list.addView(TextView(mContext).apply {
                text = type.name
                // setPadding takes pixels, not dp, so this padding does not scale with screen
                // density.
                setPadding(36, 30, 36, 30)
                setOnClickListener {
                    dismiss()
                    funC.invoke(type.value)
                }
            })
        }
    }
}
