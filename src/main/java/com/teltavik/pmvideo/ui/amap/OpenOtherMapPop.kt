/*
 * A bottom popup that offers whichever third-party map apps are installed and reports the one the
 * user picks. After the layout is inflated, onCreate hides each option whose app is missing. It
 * wires each option to pass its key to onResult and close, and lifts the panel above a navigation
 * bar.
 */
package com.teltavik.pmvideo.ui.amap

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout
import com.teltavik.pmvideo.ui.newpage.utils.UIUtils

/**
 * 打开第三方地图
 */
class OpenOtherMapPop(var mContext: Context, var onResult: ((mapType: String) -> Unit)? = null) : BottomPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_open_other_map_pop
    }

    override fun onCreate() {
        super.onCreate()

        val mapGd = findViewById<TextView>(R.id.map_gd)
        val mapTx = findViewById<TextView>(R.id.map_tx)
        val mapBd = findViewById<TextView>(R.id.map_bd)
        val cancel = findViewById<TextView>(R.id.cancel)

        // An option is shown only when MapUtils finds its app, and the key checked here is the
        // same string its click passes to onResult, so the two must change together.
        mapGd.visibility = if (MapUtils.isMapInstalled(mContext, "amap")) View.VISIBLE else View.GONE
        mapTx.visibility = if (MapUtils.isMapInstalled(mContext, "tencent")) View.VISIBLE else View.GONE
        mapBd.visibility = if (MapUtils.isMapInstalled(mContext, "baidu")) View.VISIBLE else View.GONE

        // onResult is optional: when it is null, a tap only dismisses the popup.
        mapGd.setOnClickListener {
            onResult?.invoke("amap")
            dismiss()
        }
        mapTx.setOnClickListener {
            onResult?.invoke("tencent")
            dismiss()
        }
        mapBd.setOnClickListener {
            onResult?.invoke("baidu")
            dismiss()
        }
        cancel.setOnClickListener {
            dismiss()
        }

        // Lift the panel above the navigation bar when one is shown
        val layout = findViewById<RadiusLinearLayout>(R.id.state_rll)
        val navigationBarHeight = UIUtils.getNavigationBarHeightIfRoom(mContext)
        if (navigationBarHeight > 0) {
            layout.layoutParams =
                (layout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The bar height is added to the margin the layout already declares, so a 16px
                    // margin with a 48px bar becomes 64px.
                    bottomMargin += navigationBarHeight
                }
        }

    }
}
