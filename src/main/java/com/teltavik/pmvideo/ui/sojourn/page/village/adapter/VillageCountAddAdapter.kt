/*
 * Lists level entries, each showing its level and description. A divider line sits between rows,
 * and the adapter's own item count decides which row hides it.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemVillageCountAddBinding
import com.teltavik.pmvideo.ui.newpage.utils.gone
import com.teltavik.pmvideo.ui.sojourn.entity.VillageCreateCountEntity
import androidx.recyclerview.widget.RecyclerView

class VillageCountAddAdapter :
    BaseQuickAdapter<VillageCreateCountEntity, VillageCountAddAdapter.MyViewHolder>() {


    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: VillageCreateCountEntity?,
    ) {

        val binding = holder.binding
        binding.run {

            if (item != null) {
                // For example, a level of 5 is shown as "Lv5".
                level.text = "Lv${item.level}"
                info.text = item.description
                // Only the last row hides its divider. With 4 items, position 3 gives 3 + 1 == 4,
                // so its line is gone. Other rows set VISIBLE explicitly because a recycled view
                // may have been the last row before.
                if (position + 1 == items.size) line.gone() else line.visibility = View.VISIBLE
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVillageCountAddBinding = ItemVillageCountAddBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
