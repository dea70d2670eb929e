/*
 * Binds hot-village entries to display-only cards that show a logo image, the village name, its
 * cultural feature text and a location line. The adapter sets no click listeners of its own. Each
 * bind is self-contained and reads only the item fields.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.homeinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemBuildingInfoBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity

class BuildingInfoDataAdapter : BaseQuickAdapter<HotVillagesEntity, BuildingInfoDataAdapter.MyViewHolder>() {
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemBuildingInfoBinding = ItemBuildingInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only delegates to the base class, so no extra click handling is added.
     */
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HotVillagesEntity?) {
        val binding = holder.binding
        // A null item skips binding and leaves the holder's previous contents.
        item ?: return
        binding.itemBuildingName.text = item.villageName.toString()
        binding.itemBuildingInfo.text = item.culturalFeature
        // The county is dropped when it equals the city: with province P, city C and county C the
        // line is "P·C", and with county D it is "P·C·D".
        binding.itemLocation.text =
                if (item.city == item.county) {
                    "${item.province}·${item.city}"
                } else {
                    "${item.province}·${item.city}·${item.county}"
                }

        binding.itemBuildingImg.loadNormalImage(context, item.villageLogo)
    }

    /**
     * Every row uses the same holder type, whatever viewType is.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
}
