/*
 * Centered password dialog: confirm reads et_code untrimmed, possibly empty, and cancel reports
 * nothing to the caller.
 */
package com.teltavik.pmvideo.ui.newpage.pop

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmvideo.R

/**
 * 提现密码。确定 passes the typed password and this popup to onResult; both buttons close it.
 */
class PayPwdPop(
    mContext: Context,
    private val onResult: (String, PayPwdPop) -> Unit
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_pay_pwd_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancle).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confim).setOnClickListener {
            dismiss()
            // Passing this lets the caller reach the popup the password came from, even though it
            // is already closing.
            onResult(findViewById<EditText>(R.id.et_code).text.toString(), this)
        }
    }
}
