package com.teltavik.pmvideo.ui.newpage.pop

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R

/**
 * Text input for a comment or a reply; nickName, when given, is the name replied to. send gets the
 * text as typed.
 */
class AddCommentPop(
    val mContext: Context,
    val nickName: String,
    val send: (String) -> Unit
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_add_comment_pop
    }

    override fun onCreate() {
        val input = findViewById<EditText>(R.id.comment_input)
        if (nickName.isNotEmpty()) input.hint = "回复 @$nickName"
        findViewById<TextView>(R.id.comment_send).setOnClickListener {
            send.invoke(input.text.toString())
            dismiss()
        }
    }
}
