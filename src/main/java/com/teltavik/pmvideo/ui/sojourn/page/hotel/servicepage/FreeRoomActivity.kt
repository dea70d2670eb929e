/*
 * Shows a room list screen whose title and adapter mode both come from the "type" extra, which
 * MyServiceActivity sets to 0 or 1. Pull-to-refresh and load-more only end their own indicators.
 * The adapter is always given an empty list, so the empty placeholder is what appears.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.servicepage

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityFreeRoomBinding
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.FreeRoomAdapter
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

class FreeRoomActivity: VMBaseActivity<ActivityFreeRoomBinding, NewHomeViewModel>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener { finish() }
            // A missing extra falls back to 0, so that case gets the same title and adapter mode
            // as type 0.
            val intExtra = intent.getIntExtra("type", 0)
            title.text = if (intExtra == 0)"免费住宿" else "换住申请"
            // Both listeners close their indicator at once and request no data.
            smart.setOnRefreshListener { smart.finishRefresh() }
            smart.setOnLoadMoreListener { smart.finishLoadMore() }
            // The adapter passes a value to this callback, which shows it as a toast through
            // toastOnUi.
            val adapter = FreeRoomAdapter(intExtra) {
                toastOnUi(it)
            }
            val empty = emptyList<String>()
            val context = this@FreeRoomActivity
            dataRec.layoutManager = LinearLayoutManager(context)
            // Placeholder shown while the room list is empty
            val emptyView = LayoutInflater.from(context)
                .inflate(R.layout.layout_empty_view, FrameLayout(context), false)
            emptyView.findViewById<TextView>(R.id.tv_empty_hint).text = "暂无房间～"
            emptyView.findViewById<ImageView>(R.id.iv_empty_img)
                .setImageResource(R.mipmap.icon_publish_video_empty)
            // The enable flag lets the adapter show emptyView in place of rows when its list has
            // no items.
            adapter.isEmptyViewEnable = true
            adapter.emptyView = emptyView
            dataRec.adapter = adapter
            // The list is submitted only after the adapter is attached, and it is the only list it
            // ever receives here.
            adapter.submitList(empty)
        }
    }

    override val viewModel: NewHomeViewModel by viewModels()

    override val binding: ActivityFreeRoomBinding by viewBindingActivity(ActivityFreeRoomBinding::inflate)
}
