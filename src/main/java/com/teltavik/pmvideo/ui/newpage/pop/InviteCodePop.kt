/*
 * Centered input dialog whose onCreate wires its two buttons; only confirm reads the et_code
 * field, and its text is passed on untrimmed and possibly empty.
 */
package com.teltavik.pmvideo.ui.newpage.pop

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmvideo.R

/**
 * 填写邀请码。确定 passes the typed code to onResult; both buttons close the popup.
 */
class InviteCodePop(
    mContext: Context,
    private val onResult: (String) -> Unit
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_invite_code_pop
    }

    override fun onCreate() {
        super.onCreate()
        // Cancel never calls onResult, so the caller gets no signal when the user backs out.
        findViewById<TextView>(R.id.tv_cancle).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confim).setOnClickListener {
            dismiss()
            onResult(findViewById<EditText>(R.id.et_code).text.toString())
        }
    }
}
