/*
 * Binds each HotVillagesEntity in a list to an inflated item binding that shows a name, cultural
 * feature text, a logo image and a room marker. The base adapter calls onCreateViewHolder to build
 * a holder that inflates its own layout, then calls onBindViewHolder for each position to fill it
 * from the entity.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.newhome

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemTypeBuildingItemBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity

/**
 * 名胜古迹类型
 */
class BuildingDataAdapter : BaseQuickAdapter<HotVillagesEntity, BuildingDataAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * Adds nothing beyond the base class's click wiring.
     */
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HotVillagesEntity?) {
        holder.binding.apply {
            item?.let { entity ->
                visibleOrGone(hasRoom, (entity.ownHotel ?: 0) != 0)
                itemBuildingName.text = entity.villageName.toString()
                itemBuildingInfo.text = entity.culturalFeature
                itemBuildingImg.loadNormalImage(context, entity.villageLogo)
            }
        }
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself.
     */
    class MyViewHolder(parent: ViewGroup, val binding: ItemTypeBuildingItemBinding = ItemTypeBuildingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
