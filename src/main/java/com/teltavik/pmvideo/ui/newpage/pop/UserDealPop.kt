/*
 * Centered consent dialog: onCreate builds a SpannableString from content or the layout's own
 * text, turns the two bracketed titles into clickable spans through link, and wires the two
 * buttons.
 */
package com.teltavik.pmvideo.ui.newpage.pop

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmvideo.R

/**
 * 首次启动的用户协议与隐私政策弹窗。onResult: 1 用户协议, 2 隐私政策, 3 不同意, 0 同意.
 * The two agreement links leave the popup open; 不同意 and 同意 close it.
 */
class UserDealPop(
    mContext: Context,
    private val content: String = "",
    private val onResult: (Int) -> Unit
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_user_deal_pop
    }

    override fun onCreate() {
        super.onCreate()
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // An empty content keeps the text of the layout.
        val text = SpannableString(content.ifEmpty { tvContent.text.toString() })
        link(text, "《用户协议》", 1)
        link(text, "《隐私政策》", 2)
        tvContent.text = text
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()

        findViewById<TextView>(R.id.tv_no).setOnClickListener {
            dismiss()
            onResult(3)
        }
        findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            dismiss()
            onResult(0)
        }
    }

    private fun link(text: SpannableString, word: String, choice: Int) {
        // Only the first occurrence of each word becomes a link.
        val start = text.indexOf(word)
        // A missing word leaves the text plain rather than failing.
        if (start < 0) return
        // The span covers exactly word.length characters, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the link.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onResult(choice)
            }
        }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
