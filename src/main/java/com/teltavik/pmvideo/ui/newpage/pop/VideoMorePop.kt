/*
 * Builds a bottom-sheet menu of video options: a horizontal track list, playback speeds, mute and
 * a set of action buttons. onCreate wires everything after the layout from getImplLayoutId is
 * inflated. Track, speed and mute choices are each posted on a LiveEventBus channel
 * ("video_track", "video_speed", "video_need_mute") and passed to the matching optional callback,
 * in that order. The remaining buttons only call funC with a numeric code. Every handler wired in
 * onCreate closes the popup after acting.
 */
package com.teltavik.pmvideo.ui.newpage.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.nativeclass.TrackInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmvideo.ui.newpage.utils.UIUtils
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.video.adapter.TrackListAdapter
import com.teltavik.pmvideo.utils.getPrefBoolean

/**
 * The constructor values are read once in onCreate. Changing isEdit, speed, trackList or
 * currentTrack after the popup is created does not redraw it.
 */
class VideoMorePop(
    val mContext: Context,
    var isEdit: Boolean,
    var speed: Float,
    var trackList: List<TrackInfo>?,
    var currentTrack:String,
    var onTrackChangedListener: ((TrackInfo) -> Unit)? = null,
    var onSpeedChangedListener: ((Float) -> Unit)? = null,
    var onMuteChangedListener: ((Boolean) -> Unit)? = null,
    var funC: (Int) -> Unit
) : BottomPopupView(mContext) {
    val speedList = ArrayList<TextView>()

    override fun getImplLayoutId(): Int {
        return R.layout.layout_video_more_pop
    }

    private fun select(selectIndex: Int) {
        for ((index, item) in speedList.withIndex()) {
            if (index == selectIndex) {
                item.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            } else {
                item.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            }
        }
    }

    override fun onCreate() {
        val rootView = findViewById<RadiusConstraintLayout>(R.id.root_view)
        val speed75View = findViewById<TextView>(R.id.video_speed_75)
        val speed1View = findViewById<TextView>(R.id.video_speed_1)
        val speed15View = findViewById<TextView>(R.id.video_speed_15)
        val speed175View = findViewById<TextView>(R.id.video_speed_175)
        val speed2View = findViewById<TextView>(R.id.video_speed_2)
        // Tracks whose vodDefinition is "OD" are dropped, and a null trackList becomes an empty
        // list. The click handler below indexes this same filtered list, so it must stay the list
        // passed to submitList.
        val trackListExcludeOD = ArrayList(trackList?.filter { it.vodDefinition != "OD" } ?: emptyList())
        val adapter = TrackListAdapter(currentTrack)
        // position is an index into trackListExcludeOD, not into the original trackList. For
        // example, with tracks [OD, HD, SD], tapping the first item selects HD.
        adapter.addOnItemChildClickListener(R.id.video_track_tv) { adapter, view, position ->
            LiveEventBus.get<Any>("video_track").post(trackListExcludeOD[position])
            onTrackChangedListener?.invoke(trackListExcludeOD[position])
            dismiss()
        }
        val trackRec = findViewById<RecyclerView>(R.id.track_rec)
        trackRec.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            mContext,
            androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
            false
        )
        trackRec.adapter = adapter
        adapter.submitList(trackListExcludeOD)
        // Exact float equality picks which speed to highlight. A value such as 1.25f or 0.5f
        // matches no branch, so every speed keeps the colour it has in the layout.
        if (speed == 0.75f) {
            speed75View.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        } else if (speed == 1f) {
            speed1View.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        } else if (speed == 1.5f) {
            speed15View.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        } else if (speed == 1.75f) {
            speed175View.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        } else if (speed == 2f) {
            speed2View.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        }
        // Every speed button does the same three steps with its own fixed value: post on
        // "video_speed", call onSpeedChangedListener, then dismiss.
        speed75View.setOnClickListener {
            LiveEventBus.get<Any>("video_speed").post(0.75f)
            onSpeedChangedListener?.invoke(0.75f)
            dismiss()
        }
        speed1View.setOnClickListener {
            LiveEventBus.get<Any>("video_speed").post(1f)
            onSpeedChangedListener?.invoke(1f)
            dismiss()
        }
        speed15View.setOnClickListener {
            LiveEventBus.get<Any>("video_speed").post(1.5f)
            onSpeedChangedListener?.invoke(1.5f)
            dismiss()
        }
        speed175View.setOnClickListener {
            LiveEventBus.get<Any>("video_speed").post(1.75f)
            onSpeedChangedListener?.invoke(1.75f)
            dismiss()
        }
        speed2View.setOnClickListener {
            LiveEventBus.get<Any>("video_speed").post(2f)
            onSpeedChangedListener?.invoke(2f)
            dismiss()
        }
        val muteView = findViewById<RadiusTextView>(R.id.video_mute_img)
        // The starting mute state comes from the "videoMute" preference. This popup only reads it
        // and never writes it back.
        muteView.isSelected =
            mContext.getPrefBoolean("videoMute")
        muteView.setOnClickListener {
            // The selected flag is flipped first, so the bus and the callback both receive the new
            // state. For example, tapping while unmuted sends true.
            muteView.isSelected = !muteView.isSelected
            LiveEventBus.get<Any>("video_need_mute").post(muteView.isSelected)
            onMuteChangedListener?.invoke(muteView.isSelected)
            dismiss()
        }
        // Codes passed to funC: 1 to 4 for video_clear_screen_tv, video_unclear_screen_tv,
        // video_fixed_time and video_report, then 5 and 6 for edit and delete.
        findViewById<TextView>(R.id.video_clear_screen_tv).setOnClickListener {
            funC.invoke(1)
            dismiss()
        }
        findViewById<TextView>(R.id.video_unclear_screen_tv).setOnClickListener {
            funC.invoke(2)
            dismiss()
        }
        findViewById<TextView>(R.id.video_fixed_time).setOnClickListener {
            funC.invoke(3)
            dismiss()
        }
        findViewById<TextView>(R.id.video_report).setOnClickListener {
            funC.invoke(4)
            dismiss()
        }
        val videoEditTextView = findViewById<TextView>(R.id.video_edit)
        val videoDelTextView = findViewById<TextView>(R.id.video_del)
        // When isEdit is false, both views are gone, so codes 5 and 6 can only be sent when isEdit
        // is true.
        videoEditTextView.visibleOrGone(isEdit)
        videoDelTextView.visibleOrGone(isEdit)
        videoEditTextView.setOnClickListener {
            funC.invoke(5)
            dismiss()
        }
        videoDelTextView.setOnClickListener {
            funC.invoke(6)
            dismiss()
        }
        //底部安全区距离
        UIUtils.getNavigationBarHeightIfRoom(mContext).apply {
            // The height is applied as the root view's bottom margin only when it is positive. A
            // result of zero leaves the margin set by the layout untouched.
            if (this > 0) {
                val rootViewLayoutParams = rootView.getLayoutParams() as ViewGroup.MarginLayoutParams
                rootViewLayoutParams.bottomMargin = this
                rootView.setLayoutParams(rootViewLayoutParams);
            }
        }
    }
}
