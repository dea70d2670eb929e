/*
 * Centre dialog asking whether to abandon payment; it reports the choice through funC as a code
 * and leaves dismissing to the caller.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmvideo.R

class CancelPayPop(
    var mContext: Context,
    val funC: (Int) -> Unit
) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_cancel_pay_pop
    }

    override fun onCreate() {
        super.onCreate()
        // Back sends 1 and pay sends 2.
        findViewById<TextView>(R.id.back).setOnClickListener {
            funC.invoke(1)
        }
        findViewById<TextView>(R.id.pay).setOnClickListener {
            funC.invoke(2)
        }
    }
}
