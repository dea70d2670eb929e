/*
 * Shows VillageTypeEntity items as single labels whose selected state mirrors each entity's
 * isSelect flag. The adapter sets no click listener and keeps no selection of its own, so changing
 * the selection means updating the entities and rebinding them.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemVillageTypeBinding
import com.teltavik.pmvideo.ui.sojourn.entity.VillageTypeEntity

class VillageTypeAdapter :
    BaseQuickAdapter<VillageTypeEntity, VillageTypeAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: VillageTypeEntity?) {
        val it = holder.binding
        item?.run {
            // Selection is read fresh on every bind, so a recycled row never keeps a stale
            // highlight.
            it.itemType.isSelected = item.isSelect
            it.itemType.text = item.typeName
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The binding is inflated in a default argument, unattached, for RecyclerView to add.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVillageTypeBinding = ItemVillageTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
