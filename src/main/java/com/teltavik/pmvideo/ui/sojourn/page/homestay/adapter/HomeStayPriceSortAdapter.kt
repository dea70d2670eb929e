/*
 * Shows price-range filter options. Each RoomMenuEntity becomes a "¥" label built from name and
 * desc, and isSelect marks the chosen option. Selection is never changed here, so the caller
 * updates isSelect and refreshes the list.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemHomeStaySearchPriceSortBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity

class HomeStayPriceSortAdapter : BaseQuickAdapter<RoomMenuEntity, HomeStayPriceSortAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder, position: Int, item: RoomMenuEntity?
    ) {
        val binding = holder.binding
        item?.let {
            // With both values the label reads like "¥100-300". With only name it reads "¥100以上".
            // Otherwise it uses desc, as in "¥300以下", even when desc is empty too.
            binding.itemTitle.text = if (!it.name.isNullOrEmpty() && !it.desc.isNullOrEmpty()) {
                "¥${it.name}-${it.desc}"
            } else if (!it.name.isNullOrEmpty()) {
                "¥${it.name}以上"
            } else {
                "¥${it.desc}以下"
            }
            // The selected state lets the view's own state styling highlight the chosen range.
            binding.itemTitle.isSelected = it.isSelect
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The binding is inflated unattached, and its root serves as itemView.
     */
    class MyViewHolder(
        parent: ViewGroup, val binding: ItemHomeStaySearchPriceSortBinding =
            ItemHomeStaySearchPriceSortBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
    ) : RecyclerView.ViewHolder(binding.root)


}
