/*
 * Wires click handling for guest rows: the edit button hands the whole RoomGuestEntity to
 * editResult, while tapping the row reports its position to selectResult. No fields are written to
 * the item views here, so row content comes from the layout alone.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemInvoiceBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RoomGuestEntity

class InvoiceAdapter(val selectResult: (pos: Int) -> Unit, val editResult: (data: RoomGuestEntity) -> Unit) : BaseQuickAdapter<RoomGuestEntity, InvoiceAdapter.MyViewHolder>() {


    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RoomGuestEntity?) {
        val binding = holder.binding
        if (item != null) {
            binding.itemEdit.setOnClickListener {
                editResult(item)
            }

            holder.itemView.setOnClickListener {
                // Tapping an already-selected row is ignored, so selectResult fires only when the
                // selection would change.
                if (item.isSelect) return@setOnClickListener

                // The position captured at bind time is passed, so it reflects the list as it
                // stood at the last bind.
                selectResult(position)
            }
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): InvoiceAdapter.MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(parent: ViewGroup, val binding: ItemInvoiceBinding = ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
