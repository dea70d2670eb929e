/*
 * Wires the all-network section: a horizontal province tab list and a vertical ranking list fed by
 * NewHomeViewModel. The selected province exists only as the tabs' isSelect flags. refreshData
 * finds the first selected tab and requests its data, and the observed result replaces the
 * ranking. Tapping a tab moves the flag and reloads. Tapping a ranking row or the more button goes
 * to the host's click listener. Setup runs in init, so the binding must already be inflated.
 */
package com.teltavik.pmvideo.ui.sojourn.help

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemTypeAllNetListBinding
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.NetCityDataAdapter
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.NetCityTitleAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ProvinceEntity
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.ui.widget.recycler.HorizontalItemDecoration

// 子组件实现类，负责处理全网热门布局：省份标签 + 热门村排行
class AllNetListHelperImpl(
    private val binding: ItemTypeAllNetListBinding,
    private val viewModel: NewHomeViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val clickListener: HomeHelpImplClick
) {
    private val titleAdapter = NetCityTitleAdapter()
    private val dataAdapter = NetCityDataAdapter()

    init {
        initView()
        initData()
        initClick()
    }

    private fun initView() {
        binding.allNetTitle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.allNetTitle.addItemDecoration(
            HorizontalItemDecoration(context.resources.getDimensionPixelSize(R.dimen.dp_10))
        )
        binding.allNetTitle.adapter = titleAdapter
        binding.allNetData.layoutManager = LinearLayoutManager(context)
        binding.allNetData.adapter = dataAdapter
    }

    private fun initData() {
        // A null result keeps the current ranking; only non-null data replaces it.
        viewModel.getHomeAllNetDataResult.observe(lifecycleOwner) { result ->
            result.data?.let { dataAdapter.submitList(it) }
        }
    }

    private fun initClick() {
        titleAdapter.setOnItemClickListener { _, _, position ->
            titleAdapter.items.forEachIndexed { index, item -> item.isSelect = index == position }
            // The flags changed in place, so every tab is rebound to redraw both the old and the
            // new selection.
            titleAdapter.notifyDataSetChanged()
            refreshData()
        }
        dataAdapter.setOnItemClickListener { _, _, position ->
            clickListener.onNetCityDataClicked(dataAdapter.items[position].villageId)
        }
        // 榜单：当前选中的省份
        binding.allNetMore.setOnClickListener {
            // Does nothing when no tab is selected, for example before setProvinceList or after an
            // empty list.
            titleAdapter.items.find { it.isSelect }?.let { clickListener.onAllNetListClicked(it) }
        }
    }

    /**
     * The first province starts selected and its ranking is loaded.
     */
    fun setProvinceList(list: List<ProvinceEntity>) {
        // An empty list selects nothing, and refreshData then makes no request.
        list.forEachIndexed { index, item -> item.isSelect = index == 0 }
        titleAdapter.submitList(list)
        refreshData()
    }

    fun refreshData() {
        titleAdapter.items.find { it.isSelect }?.let { viewModel.getHomeAllNetData(it.provinceName) }
    }
}
