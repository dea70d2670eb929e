/*
 * Shows a bottom sheet of fixed arrival times. On creation it fills a FlowLayout with one
 * ArrivalTimeView per option. Picking an option sends the time string to funC and closes the
 * sheet. The final after-midnight option is mapped to "00:00" first, so callers always receive an
 * "HH:mm" string.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.base.widget.view.ArrivalTimeView
import com.teltavik.pmvideo.ui.newpage.utils.UIUtils
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayout

class ArrivalTimePop(
    var mContext: Context,
    val funC: (time: String) -> Unit,
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_arrival_time_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        val flowLayout = findViewById<FlowLayout>(R.id.flow_time)

        // These are hourly slots from 12:00 to 23:00 plus one text label. The click handler
        // compares that label literally, so both copies must change together.
        arrayListOf(
            "12:00",
            "13:00",
            "14:00",
            "15:00",
            "16:00",
            "17:00",
            "18:00",
            "19:00",
            "20:00",
            "21:00",
            "22:00",
            "23:00",
            "次日零点以后",
        ).forEach {
            val arrivalTimeView = ArrivalTimeView(mContext)
            arrivalTimeView.setText(it) { value ->
                if (value == "次日零点以后") {
                    funC.invoke("00:00")
                } else {
                    funC.invoke(value)
                }
                // Dismissal runs after the callback, so funC sees the choice while the sheet is
                // still open.
                dismiss()
            }
            flowLayout.addView(arrivalTimeView)
        }

        // A positive result becomes the FlowLayout's bottom margin so the last row clears the
        // navigation bar; zero or less leaves the layout untouched.
        val bottomMargin: Int = UIUtils.getNavigationBarHeightIfRoom(mContext)
        if (bottomMargin > 0) {
            // The cast requires the parent to supply MarginLayoutParams. Assigning the params back
            // requests a new layout pass.
            val params = flowLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomMargin
            flowLayout.layoutParams = params
        }
    }
}
