/*
 * Bottom sheet with a reason field; the submit button passes its text, untrimmed and possibly
 * empty, to submit and then closes the sheet.
 */
package com.teltavik.pmvideo.ui.newpage.pop

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R

/**
 * 举报: the reason is typed in; submit gets the text as typed.
 */
class RepotPop(
    val mContext: Context,
    val submit: (String) -> Unit
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_repot_pop
    }

    override fun onCreate() {
        val input = findViewById<EditText>(R.id.report_input)
        findViewById<TextView>(R.id.report_submit).setOnClickListener {
            // submit runs before dismiss(), the reverse of the order in the centered popups.
            submit.invoke(input.text.toString())
            dismiss()
        }
    }
}
