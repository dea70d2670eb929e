/*
 * Shows the user's saved hotels and homestays as a paged list, with two filter tabs above it. The
 * tabs set `type`, and the refresh and load-more callbacks move `page`. Every change calls
 * `searchFavoritesList(page, type)`. Results arrive through the observed
 * `searchFavoritesListResult`, where `page` decides whether the list is replaced or extended.
 * Tapping a row opens a detail screen chosen by `houseType`, and the collect action calls
 * `collectHotel` and, once it succeeds, updates only that row.
 */
package com.teltavik.pmvideo.ui.sojourn.page

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityCollectRoomBinding
import com.teltavik.pmvideo.ui.sojourn.adapter.CollectRoomDataAdapter
import com.teltavik.pmvideo.ui.sojourn.adapter.CollectRoomTitleAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.ReportCommentTypeEntity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.HomeStayDetailActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.ReservationRoomInfoActivity
import com.teltavik.pmvideo.utils.putExtras

class CollectRoomActivity : VMBaseActivity<ActivityCollectRoomBinding, HotelViewModel>() {

    override val viewModel: HotelViewModel by viewModels()

    override val binding: ActivityCollectRoomBinding by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
        ActivityCollectRoomBinding.inflate(layoutInflater)
    }

    /**
     * The page index starts at 1. A tab change or refresh resets it to 1, and load more increments
     * it; the result observer reads it to choose between replacing and appending.
     */
    private var page = 1

    /**
     * Starts at 1 so that it matches the tab submitted as selected, whose value is 1.
     */
    private var type = 1

    lateinit var adapter: CollectRoomDataAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener {
                this@CollectRoomActivity.finish()
            }
            titleRec.layoutManager = GridLayoutManager(this@CollectRoomActivity, 2)
            adapter = CollectRoomDataAdapter({
                    // A `houseType` of 1 opens the reservation room screen and 2 opens the
                    // homestay detail screen; any other value does nothing.
                    if (it.houseType == 1) {
                        startActivity(
                            Intent(this@CollectRoomActivity, ReservationRoomInfoActivity::class.java).putExtras(
                                "houseId" to it.houseId
                            )
                        )
                    } else if (it.houseType == 2) {
                        startActivity(
                            Intent(this@CollectRoomActivity, HomeStayDetailActivity::class.java).putExtras(
                                "houseId" to it.houseId
                            )
                        )
                    }
                },{ entity,pos ->
                     viewModel.collectHotel(entity.houseId,if(entity.isSave == 1) 2 else 1){
                         // The request sends 2 when the item is already saved and 1 otherwise, and
                         // this callback then flips `isSave` locally, so 1 becomes 0 and anything
                         // else becomes 1.
                         adapter.items[pos].isSave = if(entity.isSave == 1) 0 else 1
                         // The payload lets the adapter rebind just the collect state instead of
                         // the whole row.
                         adapter.notifyItemChanged(pos,CollectRoomDataAdapter.REFRESH_COLLECT)
                     }
                })
            val emptyView = LayoutInflater.from(this@CollectRoomActivity)
                .inflate(R.layout.layout_empty_view, FrameLayout(this@CollectRoomActivity), false).also {
                    it.findViewById<TextView>(R.id.tv_empty_hint).text = "没有收藏的酒店/民宿～"
                    it.findViewById<ImageView>(R.id.iv_empty_img).setImageResource(R.mipmap.icon_publish_video_empty)
                }
            // The adapter shows the inflated hint view whenever its list is empty.
            adapter.isEmptyViewEnable = true
            adapter.emptyView = emptyView
            dataRec.layoutManager = LinearLayoutManager(this@CollectRoomActivity)
            dataRec.adapter = adapter
            val titleAdapter = CollectRoomTitleAdapter()
            // Only the tapped tab stays selected. The list restarts at page 1 with that tab's
            // value, and `notifyDataSetChanged` redraws the selection state of both tabs.
            titleAdapter.addOnItemChildClickListener(R.id.item_title){ adapter, view, i ->
                val items = titleAdapter.items
                items.forEachIndexed { index, reportCommentTypeEntity ->
                    reportCommentTypeEntity.isSelect = index == i
                }
                page = 1
                type = titleAdapter.items[i].value
                viewModel.searchFavoritesList(page,type)
                titleAdapter.notifyDataSetChanged()
            }
            titleRec.adapter = titleAdapter
            // The tab values 1 and 2 are what `type` receives.
            titleAdapter.submitList(arrayListOf(ReportCommentTypeEntity(true, "酒店",1),ReportCommentTypeEntity(false, "民宿",2)))
            binding.smart.setOnRefreshListener {
                page = 1
                viewModel.searchFavoritesList(page,type)
            }
            binding.smart.setOnLoadMoreListener {
                page++
                viewModel.searchFavoritesList(page,type)
            }
            // This first request uses page 1 and type 1.
            viewModel.searchFavoritesList(page,type)
            viewModel.searchFavoritesListResult.observe(this@CollectRoomActivity){
                // A null result or a null list skips every step below.
                it?.data?.list?.let { data ->
                    if(binding.smart.isRefreshing) {
                        binding.smart.finishRefresh()
                    }
                    if(binding.smart.isLoading) {
                        binding.smart.finishLoadMore()
                    }
                    // A batch of fewer than 10 items is treated as the last page. For example, 7
                    // items turns load more off, while 10 or more keeps it on.
                    if(data.size < 10) {
                        binding.smart.setNoMoreData(true)
                    } else {
                        binding.smart.setNoMoreData(false)
                    }
                    // Page 1 replaces the rows, so a refresh or tab switch drops the old entries;
                    // later pages are appended.
                    if(page == 1) {
                        adapter.submitList(data)
                    } else {
                        adapter.addAll(data)
                    }
                }
            }
        }
    }
}
