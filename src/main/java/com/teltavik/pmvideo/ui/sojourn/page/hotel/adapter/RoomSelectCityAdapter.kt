/*
 * Shows SearchCityEntity rows in one layout that holds both a tappable entry (itemChat) and a
 * heading (itemTitle). itemType decides what each row shows: 1 fills the entry and sends a tap to
 * funC with that entity, and 2 fills the title. onCreateViewHolder builds the same holder for
 * every view type, so every row owns both views and binding alone decides which one appears.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemRoomSelectCityBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity

class RoomSelectCityAdapter(var funC: (area: SearchCityEntity) -> Unit) :
    BaseQuickAdapter<SearchCityEntity, RoomSelectCityAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: SearchCityEntity?) {
        holder.apply {
            binding.apply {
                // A null item returns from this inner apply block only, so a recycled holder keeps
                // whatever it showed last.
                item ?: return@apply
                // Both visibility calls run before the when, so an itemType other than 1 or 2
                // hides both views and the row stays empty.
                itemChat.visibleOrGone(item.itemType == 1)
                itemTitle.visibleOrGone(item.itemType == 2)
                when (item.itemType) {
                    1 -> {
                        binding.itemChat.text = item.areaName
                        // The listener is set again on every bind, so a tap reports the item now
                        // bound here rather than an earlier one from before recycling.
                        binding.itemChat.setOnClickListener {
                            funC.invoke(item)
                        }
                    }

                    2 -> {
                        binding.itemTitle.text = item.areaName
                    }

                    else->{}
                }

            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }


    /**
     * Inflating with attachToParent false lets RecyclerView attach the root itself, while parent
     * still supplies the layout params.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRoomSelectCityBinding = ItemRoomSelectCityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
