package com.teltavik.pmvideo.ui.newpage.pop

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.utils.putPrefInt

/**
 * 定时关闭: 0 off, 1 after 30 minutes, 2 a custom time. fixedTile is the choice last made (pref
 * "fixedTile", reset when the app closes); a new choice is stored there and passed to funC.
 */
class FixedTimePop(
    val mContext: Context,
    val fixedTile: Int,
    val funC: (Int) -> Unit
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_fixed_time_pop
    }

    override fun onCreate() {
        listOf(R.id.fixed_time_off, R.id.fixed_time_30, R.id.fixed_time_custom).forEachIndexed { index, id ->
            val view = findViewById<TextView>(id)
            if (index == fixedTile) view.setTextColor(ContextCompat.getColor(mContext, R.color.color_2661F7))
            view.setOnClickListener {
                mContext.putPrefInt("fixedTile", index)
                funC.invoke(index)
                dismiss()
            }
        }
    }
}
