/*
 * Shows a bottom popup with two actions and reports the choice through onResult as a number: the
 * edit view sends 0 and the deleat view sends 1. Either click then dismisses the popup. onCreate
 * also moves the bottom container up when UIUtils.getNavigationBarHeightIfRoom returns a positive
 * height.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmvideo.ui.newpage.utils.UIUtils

class EditNotePop(
    var mContext: Context,
    var onResult: ((i: Int) -> Unit)? = null
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_edit_note_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RadiusTextView>(R.id.edit).setOnClickListener {
            // onResult is optional. When it is null, the click only dismisses the popup.
            onResult?.invoke(0)
            dismiss()
        }
        findViewById<RadiusTextView>(R.id.deleat).setOnClickListener {
            onResult?.invoke(1)
            dismiss()
        }

        val cl = findViewById<ConstraintLayout>(R.id.bot_cl)
        // A value of 0 or less leaves the layout's own margin alone. A positive value replaces the
        // bottom margin rather than adding to it.
        val navigationBarHeight = UIUtils.getNavigationBarHeightIfRoom(mContext)
        if (navigationBarHeight > 0) {
            val params = cl.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = navigationBarHeight
            cl.layoutParams = params
        }
    }


}
