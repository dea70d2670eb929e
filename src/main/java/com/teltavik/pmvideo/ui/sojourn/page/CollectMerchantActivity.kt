/*
 * Shows a list of saved merchants in a RecyclerView, seeded in onActivityCreated with ten
 * CollectRoomEntity items. The edit button toggles an edit flag that is passed to the adapter. The
 * adapter's delete callback rebuilds the list without the tapped row and resubmits it. An empty
 * view covers the list once it is empty. Refresh and load-more only close their indicators and
 * never fetch data.
 */
package com.teltavik.pmvideo.ui.sojourn.page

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
import com.teltavik.pmvideo.databinding.ActivityCollectMerchantBinding
import com.teltavik.pmvideo.ui.sojourn.entity.CollectRoomEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.servicepage.adapter.CollectMerchantAdapter
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyView
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyViewEnable

//收藏商家列表
class CollectMerchantActivity : VMBaseActivity<ActivityCollectMerchantBinding, HotelViewModel>() {
    /**
     * Assigned inside binding.apply after the edit listener is set; the listener reads it only
     * when clicked, and by then it is initialized.
     */
    private lateinit var adapter: CollectMerchantAdapter
    /**
     * Flipped on each edit tap and passed to adapter.openEdit, so the adapter's mode follows this
     * value.
     */
    private var isEdit = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val data_rec: ArrayList<CollectRoomEntity> = mutableListOf<CollectRoomEntity>() as ArrayList<CollectRoomEntity>
        data_rec.add(CollectRoomEntity(arrayListOf("豪华", "营养早餐", "早餐", "wu餐", "完餐"), true))
        data_rec.add(CollectRoomEntity(arrayListOf("豪华1", "营养早餐", "早餐", "wu餐", "完餐"), false))
        data_rec.add(CollectRoomEntity(arrayListOf("豪华2", "营养早餐", "早餐", "wu餐", "完餐"), false))
        data_rec.add(CollectRoomEntity(arrayListOf("豪华3", "营养早餐", "早餐", "wu餐", "完餐"), false))
        data_rec.add(CollectRoomEntity(arrayListOf("豪华4", "营养早餐", "早餐", "wu餐", "完餐"), true))
        data_rec.add(CollectRoomEntity(arrayListOf("豪华5", "营养早餐", "早餐", "wu餐", "完餐"), false))
        data_rec.add(CollectRoomEntity(arrayListOf("豪华6", "营养早餐", "早餐", "wu餐", "完餐"), false))
        data_rec.add(CollectRoomEntity(arrayListOf("豪华7", "营养早餐", "早餐", "wu餐", "完餐"), false))
        data_rec.add(CollectRoomEntity(arrayListOf("豪华8", "营养早餐", "早餐", "wu餐", "完餐"), true))
        data_rec.add(CollectRoomEntity(arrayListOf("豪华9", "营养早餐", "早餐", "wu餐", "完餐"), false))

        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener {
                this@CollectMerchantActivity.finish()//返回
            }
            edit.setOnClickListener {
                isEdit = !isEdit
                adapter.openEdit(isEdit)
            }
            //删除条目，若该条目显示城市则改由下一条显示
            adapter = CollectMerchantAdapter { itemIndex ->
                val data = ArrayList(adapter.items)
                val removedItem = data[itemIndex]
                // With ten items, deleting index 0 (showCity true) sets showCity on index 1 before
                // removal, so the new first row takes over the city label; deleting the last row
                // skips this because nextIndex equals size.
                if (removedItem.showCity) {
                    val nextIndex = itemIndex + 1
                    if (nextIndex in 0 until data.size) {
                        data[nextIndex].showCity = true
                    }
                }
                data.removeAt(itemIndex)
                adapter.submitList(data)
            }
            val emptyView = LayoutInflater.from(this@CollectMerchantActivity)
                .inflate(R.layout.layout_empty_view, FrameLayout(this@CollectMerchantActivity), false)
            emptyView.findViewById<TextView>(R.id.tv_empty_hint).text = "暂无内容～"
            emptyView.findViewById<ImageView>(R.id.iv_empty_img).setImageResource(R.mipmap.icon_publish_video_empty)
            // Turned on here so that the view appears once deletions leave the list empty.
            adapter.setEmptyViewEnable(true)
            adapter.setEmptyView(emptyView)
            dataRec.layoutManager = LinearLayoutManager(this@CollectMerchantActivity)
            dataRec.adapter = adapter
            adapter.submitList(data_rec)
            // Marked as having no more data up front, so load-more never pages.
            smart.finishLoadMoreWithNoMoreData()
            smart.setOnRefreshListener {
                smart.finishRefresh()
            }
            smart.setOnLoadMoreListener {
                smart.finishLoadMore()
            }
        }


    }

    override val viewModel: HotelViewModel by viewModels()
    /**
     * Inflated from layoutInflater on first access.
     */
    override val binding: ActivityCollectMerchantBinding by lazy { ActivityCollectMerchantBinding.inflate(layoutInflater) }
}
