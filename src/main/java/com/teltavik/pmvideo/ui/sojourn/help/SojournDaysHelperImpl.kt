/*
 * Drives the 旅居天数 block: a horizontal row of day tabs and a vertical list of villages for the
 * selected tab in one province. setProvinceList must come before setDaysList so the province name
 * can be matched. setDaysList selects the first tab and loads, and every tab click or refreshData
 * call loads again through NewHomeViewModel.getHomeDaysData, whose callback fills the list. Item
 * clicks pass a village id to HomeHelpImplClick, and the more button passes the province and the
 * selected day title.
 */
package com.teltavik.pmvideo.ui.sojourn.help

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemTypeSojournDayBinding
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.SojournDayInfoAdapter
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.SojournDayTitleAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ProvinceEntity
import com.teltavik.pmvideo.ui.sojourn.entity.StayDaysEntity
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.ui.widget.recycler.HorizontalItemDecoration

// 子组件实现类，负责处理旅居天数布局：天数标签 + 前三名
class SojournDaysHelperImpl(
    private val binding: ItemTypeSojournDayBinding,
    private val viewModel: NewHomeViewModel,
    private val context: Context,
    private val clickListener: HomeHelpImplClick
) {
    private val titleAdapter = SojournDayTitleAdapter()
    private val dataAdapter = SojournDayInfoAdapter()
    /**
     * Filled by setProvinceList and read only by setDaysList, which looks a province up by name.
     */
    private var provinceList: List<ProvinceEntity> = emptyList()
    /**
     * Set by setDaysList; until then refreshData does nothing.
     */
    private var province: ProvinceEntity? = null

    init {
        initView()
        initClick()
    }

    private fun initView() {
        binding.sojournDayTitle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.sojournDayTitle.addItemDecoration(
            HorizontalItemDecoration(context.resources.getDimensionPixelSize(R.dimen.dp_10))
        )
        binding.sojournDayTitle.adapter = titleAdapter
        binding.sojournDayData.layoutManager = LinearLayoutManager(context)
        binding.sojournDayData.adapter = dataAdapter
    }

    private fun initClick() {
        titleAdapter.setOnItemClickListener { _, _, position ->
            titleAdapter.selectPosition = position
            // The tapped position is stored on the adapter first, because refreshData then reads
            // the adapter's selectItem.
            refreshData()
        }
        dataAdapter.setOnItemClickListener { _, _, position ->
            clickListener.onSojournDataClicked(dataAdapter.items[position].villageId)
        }
        binding.sojournDayMore.setOnClickListener {
            val province = province ?: return@setOnClickListener
            val day = titleAdapter.selectItem ?: return@setOnClickListener
            clickListener.onSojournDayClicked(province, day.title)
        }
    }

    fun setProvinceList(list: List<ProvinceEntity>) {
        provinceList = list
    }

    /**
     * Shows the day tabs with the first selected and loads its villages for the named province.
     */
    fun setDaysList(list: List<StayDaysEntity>, provinceName: String) {
        // With no name match, for example when setProvinceList was never called, a new
        // ProvinceEntity is built from provinceName alone, so loading still goes ahead.
        province = provinceList.find { it.provinceName == provinceName }
            ?: ProvinceEntity(false, provinceName, provinceName)
        titleAdapter.submitList(list)
        titleAdapter.selectPosition = 0
        refreshData()
    }

    fun refreshData() {
        val province = province ?: return
        val day = titleAdapter.selectItem ?: return
        // getHomeDaysData asks for page 1 with size 3, so this requests only the first three
        // villages for the tab, and the callback replaces the list.
        viewModel.getHomeDaysData(province.provinceName, day.title) {
            dataAdapter.submitList(it)
        }
    }
}
