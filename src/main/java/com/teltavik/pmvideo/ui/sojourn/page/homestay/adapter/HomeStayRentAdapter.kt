/*
 * Shows a list of RoomMenuEntity rows with a title and subtitle, and passes the index of a tapped
 * row to funC. onCreateViewHolder inflates a new binding for each holder. onBindViewHolder copies
 * each item's isSelect onto the root, title and subtitle, so their selected-state styling changes
 * together. The adapter never changes isSelect itself: the caller gets the index and owns any
 * change to selection and any refresh.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemHomeStayRentBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity

class HomeStayRentAdapter(val funC: (Int) -> Unit) :
    BaseQuickAdapter<RoomMenuEntity, HomeStayRentAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
    /**
     * This override only calls the BaseQuickAdapter version, because taps are wired per row in
     * onBindViewHolder.
     */
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }
    /**
     * When item is null, nothing is written, so a reused holder keeps the text, selection and
     * listener from its last bind.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RoomMenuEntity?) {
        val binding = holder.binding
        item?.let {
            binding.itemTitle.isSelected = it.isSelect
            binding.itemRoot.isSelected  = it.isSelect
            binding.itemSubTitle.isSelected = it.isSelect
            binding.itemTitle.text = it.name
            binding.itemSubTitle.text = it.desc
            // Each bind replaces the listener, and the new one captures the position passed to
            // that bind.
            holder.itemView.setOnClickListener {
                funC(position)
            }
        }
    }
    /**
     * The binding is inflated with attachToRoot false, because RecyclerView attaches itemView
     * itself.
     */
    class MyViewHolder(parent : ViewGroup,
                       val binding: ItemHomeStayRentBinding = ItemHomeStayRentBinding.inflate(
                           LayoutInflater.from(parent.context),parent,false
                       )) :
        RecyclerView.ViewHolder(binding.root)
}
