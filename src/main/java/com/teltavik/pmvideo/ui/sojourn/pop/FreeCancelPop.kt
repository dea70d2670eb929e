/*
 * Bottom popup that displays two caller-supplied strings and closes when the close icon is tapped.
 * It also moves bot_tv above the navigation bar height when that height is positive.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.utils.UIUtils

class FreeCancelPop(var mContext: Context, val strOne: String, val strTwo: String) :
    BottomPopupView(mContext) {


    override fun getImplLayoutId(): Int {
        return R.layout.layout_free_cancel_pop
    }

    override fun onCreate() {
        super.onCreate()

        // strTwo fills out_policy_info and strOne fills bot_tv, which is the reverse of the
        // constructor order.
        findViewById<TextView>(R.id.out_policy_info).setText(strTwo)
        findViewById<TextView>(R.id.bot_tv).setText(strOne)
        findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        val tv = findViewById<TextView>(R.id.bot_tv)
        // A positive height becomes bot_tv's bottom margin. Zero or less keeps the margin set in
        // the layout.
        val navigationBarHeight = UIUtils.getNavigationBarHeightIfRoom(mContext)
        if (navigationBarHeight > 0) {
            val x = tv.layoutParams as ViewGroup.MarginLayoutParams

            x.bottomMargin = navigationBarHeight
            tv.layoutParams = x
        }
    }
}
