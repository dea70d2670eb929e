/*
 * Centre confirmation dialog: cancel just closes it, and confirm runs onResult if set and then
 * closes.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView

class DeleatNotePop(
    var mContext: Context,
    var type: Int = 0,
    var title: String = "",
    var cancelText: String = "",
    var confirmText: String = "",
    var onResult: (() -> Unit)? = null
) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_deleat_note_pop
    }

    override fun onCreate() {
        super.onCreate()
        val cancel = findViewById<RadiusTextView>(R.id.cancel)
        val confirm = findViewById<RadiusTextView>(R.id.confirm)
        // Only type 1 replaces the title and button texts with the constructor strings; any other
        // type keeps the layout's texts, so those arguments are ignored.
        if (type == 1) {
            findViewById<TextView>(R.id.title).setText(title)
            cancel.setText(cancelText)
            confirm.setText(confirmText)
        }
        cancel.setOnClickListener {
            dismiss()
        }
        confirm.setOnClickListener {
            // A null onResult is allowed, and confirm then only closes.
            onResult?.invoke()
            dismiss()
        }
    }
}
