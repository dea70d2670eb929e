/*
 * A centered confirm dialog whose onCreate fills the title, message and both button labels from
 * the constructor values. It then wires each button to close the popup and report its code.
 */
package com.teltavik.pmvideo.ui.newpage.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone

/**
 * 确认弹窗。onResult: 1 确认 (tvConfim), 2 取消 (tvCancle); both close the popup. An empty title is
 * hidden.
 */
class ConfimPop(
    mContext: Context,
    private val content: String?,
    private val tvCancle: String,
    private val tvConfim: String,
    private val title: String = "",
    private val onResult: (Int) -> Unit
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_confim_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).apply {
            text = title
            visibleOrGone(title.isNotEmpty())
        }
        // A null content is shown as an empty message.
        findViewById<TextView>(R.id.tv_content).text = content ?: ""
        findViewById<TextView>(R.id.tv_cancle).apply {
            text = tvCancle
            setOnClickListener {
                // dismiss() runs before onResult, so a callback that opens another popup does so
                // after this one has started closing.
                dismiss()
                onResult(2)
            }
        }
        findViewById<TextView>(R.id.tv_confim).apply {
            text = tvConfim
            setOnClickListener {
                dismiss()
                onResult(1)
            }
        }
    }
}
