/*
 * Shows a row of type labels whose selected state comes from each entity's isSelect and reports
 * taps by adapter position through funC. The adapter only reflects selection; changing isSelect
 * and refreshing the list is left to the caller.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemHomeStayTypeItemBinding
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayTypeEntity

class HomerStayTypeAdapter(val funC: (pos: Int) -> Unit) :
    BaseQuickAdapter<HomeStayTypeEntity, HomerStayTypeAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HomeStayTypeEntity?) {
        if (item != null) {
            val viewBind =holder.binding
            // position is captured when the item is bound; if items are inserted or removed
            // without a rebind, the reported index can be stale.
            viewBind.itemTypeText.setOnClickListener {
                funC(position)
            }
            viewBind.itemTypeText.text = item.name
            // The view's selected state lets state-dependent backgrounds or colors follow
            // item.isSelect.
            viewBind.itemTypeText.isSelected = item.isSelect
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HomerStayTypeAdapter.MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup, val binding: ItemHomeStayTypeItemBinding = ItemHomeStayTypeItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)
}
