/*
 * Shows a centered rule dialog from layout_my_village_rule_pop, and tapping the close image
 * dismisses it.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.widget.ImageView

import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmvideo.R

class MyVillageRulePop(var mContext: Context) :
    CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_my_village_rule_pop
    }

    override fun onCreate() {
        super.onCreate()

        val close = findViewById<ImageView>(R.id.close)
        close.setOnClickListener {
            dismiss()
        }


    }


}
