/*
 * Drives one section of the sojourn home screen: a horizontal row of target titles above a
 * two-column staggered grid of target data. Construction attaches both lists, starts observing the
 * view model's target data result, and installs the click handlers. Which title is selected is
 * kept only in each title item's isSelect flag. Every request sends the province name, a title as
 * type, page 1, size 8 and cityname to viewModel.getHomeTargetsData, and the grid fills from the
 * observed result. setProvince or switchCity has to run before setTargetList or a title tap,
 * because both read the lateinit province.
 */
package com.teltavik.pmvideo.ui.sojourn.help

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemTypeSojournTargetBinding
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.TargetDataAdapter
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.TargetTitleAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ProvinceEntity
import com.teltavik.pmvideo.ui.sojourn.entity.StayTargetEntity
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.ui.widget.recycler.HorizontalItemDecoration

class SojournTargetHelperImpl(
    private val binding: ItemTypeSojournTargetBinding,
    private val viewModel: NewHomeViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val clickListener: HomeHelpImplClick
) {
    private val titleAdapter = TargetTitleAdapter()
    private val dataAdapter = TargetDataAdapter()
    /**
     * Set only by setProvince or switchCity; reading it earlier throws
     * UninitializedPropertyAccessException, which is why refreshData and the more button check
     * isInitialized first.
     */
    private lateinit var province: ProvinceEntity
    /**
     * Stays empty until switchCity sets it, and is sent as the last argument of every target data
     * request.
     */
    private var cityname: String = ""

    /**
     * The adapter fields above are initialized before this block runs, so initView and initData
     * already have titleAdapter and dataAdapter.
     */
    init {
        initView()
        initData()
        initClick()
    }

    private fun initView() {
        val recyclerView = binding.targetTitle
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addItemDecoration(
            HorizontalItemDecoration(recyclerView.context.resources.getDimensionPixelSize(R.dimen.dp_10))
        )
        recyclerView.adapter = titleAdapter

        // 数据列表的空布局
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.layout_empty_view, FrameLayout(context), false)

        emptyView.findViewById<TextView>(R.id.tv_empty_hint).text = "新村准备中"
        emptyView.findViewById<ImageView>(R.id.iv_empty_img)
            .setImageResource(R.mipmap.icon_publish_video_empty)
        // The empty view built above shows in the grid whenever dataAdapter has no items.
        dataAdapter.setEmptyViewEnable(true)
        dataAdapter.setEmptyView(emptyView)

        binding.targetData.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = dataAdapter
        }
    }

    private fun initData() {
        // If the result's data or list is null, nothing is submitted, so the grid keeps whatever
        // it showed before.
        viewModel.getHomeTargetDataResult.observe(lifecycleOwner) { result ->
            result.data?.list?.let { dataAdapter.submitList(it) }

        }
    }

    private fun initClick() {
        dataAdapter.setOnItemClickListener { _, _, position ->
            //点击
            val values = dataAdapter.items[position]
            clickListener.onTargetDataClicked(values.villageId)

        }
        // After this runs, only the tapped title has isSelect set. notifyDataSetChanged redraws
        // the whole row because two titles can change at once.
        titleAdapter.addOnItemChildClickListener(R.id.item_target_title) { adapter, view, position ->
            titleAdapter.items.let { list ->
                list.forEachIndexed { index, item ->
                    item.isSelect = index == position
                }
            }
            titleAdapter.notifyDataSetChanged()
            // For example, tapping position 0 sends type "", and tapping position 2 sends the
            // title stored at index 2.
            val type = if (position == 0) {
                "" // 如果是第一个item，type为空
            } else {
                titleAdapter.items[position].title
            }
            viewModel.getHomeTargetsData(
                province.provinceName,
                type,
                1,
                8,
                cityname
            )
        }
        // 更多按钮点击事件
        binding.targetSelectMore.setOnClickListener {
            if (!::province.isInitialized) return@setOnClickListener
            if (titleAdapter.items.isNullOrEmpty()) return@setOnClickListener
            // Needs one title with isSelect set, because first throws if no title matches.
            clickListener.onTargetMoreClicked(province, titleAdapter.items.first { it.isSelect }.title)
        }


        binding.targetAllNet.setOnClickListener {
            // Sends the button's current text, which setProvince and switchCity set to
            // province.showName.
            clickListener.onTargetAllNetClicked(
                binding.targetAllNet.text.toString()
            )
        }

    }

    fun setProvince(province: ProvinceEntity) {
        this.province = province
        binding.targetAllNet.text = province.showName
    }

    /**
     * The list must not be empty, since first() throws, and province must already be set. This
     * marks the first title selected in the caller's own list and then loads that title's data.
     */
    fun setTargetList(list: MutableList<StayTargetEntity>) {
        list.first().isSelect = true
        titleAdapter.submitList(list)
        viewModel.getHomeTargetsData(
            province.provinceName,
            list.first().title,
            1,
            8,
            cityname
        )
    }

    /**
     * Does nothing before a province is set. If no title is selected, it sends "" as the type.
     */
    fun refreshData() {
        if (::province.isInitialized) {
            viewModel.getHomeTargetsData(
                province.provinceName,
                titleAdapter.items.find { it.isSelect }?.title ?: "",
                1,
                8,
                cityname
            )
        }
    }

    /**
     * Replaces both the city and the province, then reloads using the selected title. That needs
     * one title selected, or first throws.
     */
    fun switchCity(province: ProvinceEntity, city: String) {
        cityname = city
        this.province = province

        binding.targetAllNet.text = province.showName
        viewModel.getHomeTargetsData(
            province.provinceName,
            titleAdapter.items.first { it.isSelect }.title,
            1,
            8,
            cityname
        )
    }

}
