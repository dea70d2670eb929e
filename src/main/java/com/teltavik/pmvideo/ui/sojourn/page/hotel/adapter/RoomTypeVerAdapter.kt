/*
 * Same binding as RoomTypeAdapter, but it inflates ItemRoomTypeVerBinding: each RoomMenuEntity's
 * name goes to loadNormalImage and its value becomes the label. There is one view type and no
 * per-row click handling.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemRoomTypeVerBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity

class RoomTypeVerAdapter : BaseQuickAdapter<RoomMenuEntity, RoomTypeVerAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    /**
     * If the item is null, nothing is rebound and the recycled holder keeps its old content.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RoomMenuEntity?) {

        holder.apply {
            binding.apply {

                item ?: return@apply
                // The image source is item.name, and the caption on the next line comes from
                // item.value.
                itemImg.loadNormalImage(context, item.name)
                itemName.text=item.value
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }


    /**
     * The binding is inflated without attaching to parent, which lets RecyclerView add the root
     * view itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRoomTypeVerBinding = ItemRoomTypeVerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
