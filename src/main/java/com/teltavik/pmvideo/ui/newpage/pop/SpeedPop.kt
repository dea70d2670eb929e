/*
 * Bottom sheet mapping five view ids to playback speeds; onCreate highlights the one equal to
 * speed and makes each post its value, then close.
 */
package com.teltavik.pmvideo.ui.newpage.pop

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R

/**
 * 倍速: the current speed is marked; a choice is posted on "video_speed", as VideoMorePop does.
 */
class SpeedPop(
    val mContext: Context,
    val speed: Float
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_speed_pop
    }

    override fun onCreate() {
        mapOf(
            R.id.video_speed_75 to 0.75f,
            R.id.video_speed_1 to 1f,
            R.id.video_speed_15 to 1.5f,
            R.id.video_speed_175 to 1.75f,
            R.id.video_speed_2 to 2f
        ).forEach { (id, value) ->
            val view = findViewById<TextView>(id)
            // Exact float comparison: only 0.75, 1, 1.5, 1.75 or 2 can be highlighted, so e.g. a
            // speed of 1.25 marks none.
            if (value == speed) view.setTextColor(ContextCompat.getColor(mContext, R.color.color_2661F7))
            view.setOnClickListener {
                // A Float is posted on a channel typed Any, so receivers must cast it back.
                LiveEventBus.get<Any>("video_speed").post(value)
                dismiss()
            }
        }
    }
}
