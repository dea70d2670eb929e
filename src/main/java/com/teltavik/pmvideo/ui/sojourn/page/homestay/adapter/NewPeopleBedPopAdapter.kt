/*
 * Renders selectable count chips for a popup, labelling each count as people when type is 1 and
 * beds otherwise. The tapped PeopleBedEntity itself goes to funC, and the chip's selected state
 * mirrors isSelect.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemNewPeopleBedItemBinding
import com.teltavik.pmvideo.ui.sojourn.entity.PeopleBedEntity

class NewPeopleBedPopAdapter(val type: Int, val funC: (item: PeopleBedEntity) -> Unit) :
    BaseQuickAdapter<PeopleBedEntity, NewPeopleBedPopAdapter.MyViewHolder>() {
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: PeopleBedEntity?) {
        if (item != null) {
            val viewBind = holder.binding
            // Counts above 10 collapse to "10+": count 3 with type 1 gives "3人", count 12 with
            // type 2 gives "10+张".
            viewBind.itemText.text = "${if (item.count > 10) "10+" else item.count}${if (type == 1) "人" else "张"}"
            viewBind.itemText.isSelected = item.isSelect
            // The item, not its position, is passed, so the caller can act on it even if the list
            // shifts.
            viewBind.itemText.setOnClickListener {
                funC(item)
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemNewPeopleBedItemBinding = ItemNewPeopleBedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
