/*
 * Shows a paged list of meal vouchers from HotelViewModel in a RecyclerView inside the refresh
 * layout smart. onActivityCreated builds the adapter first, then wires pull-to-refresh and
 * load-more to page requests, observes voucherListResult, and finally requests page 1. The shared
 * page counter decides whether a result replaces or extends the list. Tapping a voucher opens
 * ToUseMealVoucherActivity with that voucher's details.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.servicepage

import android.content.Intent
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
import com.teltavik.pmvideo.databinding.ActivityRoomMealVoucherBinding
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomMealVoucherAdapter
import com.teltavik.pmvideo.ui.widget.recycler.VerticalItemDecoration
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyView
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyViewEnable

class RoomMealVoucherActivity : VMBaseActivity<ActivityRoomMealVoucherBinding, HotelViewModel>() {
    private val hotelViewModel: HotelViewModel by viewModels()
    override fun getViewModel(): HotelViewModel {
        return hotelViewModel
    }

    private val viewBinding: ActivityRoomMealVoucherBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityRoomMealVoucherBinding.inflate(
            layoutInflater
        )
    }

    override fun getBinding(): ActivityRoomMealVoucherBinding {
        return viewBinding
    }

    /**
     * Current page, starting at 1. Refresh resets it and load-more increments it before each
     * request. The observer reads it to tell a first page from a later one.
     */
    var page = 1
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        with(viewBinding) {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener {
                finish()
            }
            // Must run before the observer is registered, because the observer uses the lateinit
            // dataAdapter that this call assigns.
            initDataRec()
            smart.setOnRefreshListener {
                page = 1
                viewModel.voucherList(page, 0)
            }
            smart.setOnLoadMoreListener {
                page++
                viewModel.voucherList(page, 0)
            }
            viewModel.voucherListResult.observe(this@RoomMealVoucherActivity) {
                it.data?.let { data ->
                    data.list?.let { itData ->
                        if (smart.isRefreshing) smart.finishRefresh()
                        // Both checks stop whichever spinner started the request, so the layout
                        // can accept the next gesture.
                        if (smart.isLoading) smart.finishLoadMore()
                        // fewer than a full page means there is nothing more to load
                        if (itData.size < 10) {
                            // For example, a page of 7 items disables load-more, while a page of
                            // 10 keeps it enabled.
                            smart.setNoMoreData(true)
                        } else {
                            smart.setNoMoreData(false)
                        }
                        // Page 1 replaces the whole list, dropping items left over from before a
                        // refresh. Any later page is appended below the items already shown.
                        if (page == 1) {
                            dataAdapter.submitList(itData)
                        } else {
                            dataAdapter.addAll(itData)
                        }
                    }
                }
            }
            // Issued after the observer is attached, so the first page's result reaches it.
            viewModel.voucherList(page, 0)
        }
    }

    lateinit var dataAdapter: RoomMealVoucherAdapter
    private fun initDataRec() {
        with(viewBinding) {
            // The click callback passes the voucher's id, start time, end time and hotel name to
            // the next screen as string-keyed extras.
            dataAdapter = RoomMealVoucherAdapter { voucherId, startTime, endTime, hotelName ->
                startActivity(
                    Intent(this@RoomMealVoucherActivity, ToUseMealVoucherActivity::class.java).putExtras(
                        "voucherId" to voucherId,
                        "startTime" to startTime,
                        "hotelName" to hotelName,
                        "endTime" to endTime
                    )
                )
            }
            val context = this@RoomMealVoucherActivity
            rec.layoutManager = LinearLayoutManager(context)
            rec.addItemDecoration(VerticalItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)))
            val emptyView = LayoutInflater.from(context)
                .inflate(R.layout.layout_empty_view, FrameLayout(context), false)
            emptyView.findViewById<TextView>(R.id.tv_empty_hint)
                .setText("暂无用餐券～")
            emptyView.findViewById<ImageView>(R.id.iv_empty_img).setImageResource(R.mipmap.icon_publish_video_empty)
            // Enabling the empty view and setting it lets the adapter show the hint when the list
            // has no items.
            dataAdapter.setEmptyViewEnable(true)
            dataAdapter.setEmptyView(emptyView)
            rec.adapter = dataAdapter
        }
    }


}
