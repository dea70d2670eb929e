package com.teltavik.pmvideo.ui.newpage.pop

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R

/**
 * Text input for a review; content is the starting text and score the score handed back with it.
 * send gets the text as typed and the score.
 */
class CommentPop(
    val mContext: Context,
    val content: String,
    val score: String,
    val send: (String, String) -> Unit
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_add_comment_pop
    }

    override fun onCreate() {
        val input = findViewById<EditText>(R.id.comment_input)
        input.setText(content)
        findViewById<TextView>(R.id.comment_send).setOnClickListener {
            send.invoke(input.text.toString(), score)
            dismiss()
        }
    }
}
