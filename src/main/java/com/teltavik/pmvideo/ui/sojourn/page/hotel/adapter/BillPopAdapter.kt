/*
 * Shows per-day price rows, each a date on the left and a price on the right, with no click
 * handling of its own.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemBillPopBinding
import com.teltavik.pmvideo.ui.sojourn.entity.OneDayPriceEntity

class BillPopAdapter(var type:Int): BaseQuickAdapter<OneDayPriceEntity, BillPopAdapter.MyViewHolder>() {

    class MyViewHolder(parent: ViewGroup, val binding: ItemBillPopBinding = ItemBillPopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ): RecyclerView.ViewHolder(binding.root) {
    }

    override fun bindViewClickListener(viewHolder: BillPopAdapter.MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }
    override fun onBindViewHolder(holder: BillPopAdapter.MyViewHolder, position: Int, item: OneDayPriceEntity?) {
        val binding = holder.binding
        item?.let {
            binding.leftText.text = it.date
            binding.rightText.text = it.price
            // The price text is marked selected only when type is 2. Since type is a var, a change
            // reaches existing rows only once they are bound again.
            binding.rightText.isSelected = type == 2
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

}
