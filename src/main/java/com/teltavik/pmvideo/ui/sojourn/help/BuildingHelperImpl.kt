/*
 * Wires the 共建中 row of the home page: a horizontal list fed by
 * NewHomeViewModel.getHomeBuildingDataResult, plus a more button, with item and more clicks passed
 * to the HomeHelpImplClick listener. The constructor registers the observer and starts the first
 * load. refreshData only asks the view model to load again, and the observer shows the reply.
 */
package com.teltavik.pmvideo.ui.sojourn.help

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.databinding.ItemTypeBuildingBinding
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.BuildingDataAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel

// 子组件实现类，负责处理共建中布局
class BuildingHelperImpl(
    private val binding: ItemTypeBuildingBinding,
    private val viewModel: NewHomeViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val clickListener: HomeHelpImplClick
) {
    private val dataAdapter = BuildingDataAdapter()

    init {
        binding.buildingData.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.buildingData.adapter = dataAdapter
        dataAdapter.setOnItemClickListener { _, _, position ->
            clickListener.onBuildingDataClicked(dataAdapter.items[position].villageId)
        }
        binding.buildingMore.setOnClickListener {
            clickListener.onBuildingMoreClicked()
        }
        // A reply with null data leaves the list as it was, and observation ends when
        // lifecycleOwner is destroyed.
        viewModel.getHomeBuildingDataResult.observe(lifecycleOwner) { result ->
            result.data?.let { dataAdapter.submitList(it) }
        }
        viewModel.getHomeBuildingData()
    }

    fun refreshData() {
        viewModel.getHomeBuildingData()
    }
}
