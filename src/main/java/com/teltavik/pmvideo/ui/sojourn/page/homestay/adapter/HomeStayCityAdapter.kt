/*
 * Binds the city list, where each row shows areaName and a selection mark taken from isSelect, and
 * a row tap passes the bound position to funC. The adapter never changes isSelect itself, so
 * selection state comes only from the entities.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemHomeStayCityBinding
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayCityEntity

/**
 * 民宿城市列表adapter
 */
class HomeStayCityAdapter(val funC: (position: Int) -> Unit) :
    BaseQuickAdapter<HomeStayCityEntity, HomeStayCityAdapter.MyViewHolder>() {

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemHomeStayCityBinding = ItemHomeStayCityBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: HomeStayCityEntity?
    ) {
        val binding = holder.binding

        item?.run {
            // Set from the entity on every bind, so a recycled row never keeps another city's
            // selected state.
            binding.itemIsSelect.isSelected = isSelect
            binding.itemName.text = areaName

            holder.itemView.setOnClickListener {
                // The position is the one captured when this row was bound.
                funC.invoke(position)
            }
        }
    }

}
