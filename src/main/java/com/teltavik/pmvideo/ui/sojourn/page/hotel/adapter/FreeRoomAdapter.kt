/*
 * Fills one row per string item with a fixed cover image, a label chosen by row parity, and an
 * action button whose text depends on type. Tapping the button passes that text to the callback.
 * The string content itself is never displayed.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemFreeRoomBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage

class FreeRoomAdapter(var type:Int,var funC:(String)->Unit): BaseQuickAdapter<String, FreeRoomAdapter.MyViewHolder>() {

    class MyViewHolder(parent: ViewGroup, val binding: ItemFreeRoomBinding = ItemFreeRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ): RecyclerView.ViewHolder(binding.root) {
    }

    override fun bindViewClickListener(viewHolder: FreeRoomAdapter.MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }
    override fun onBindViewHolder(holder: FreeRoomAdapter.MyViewHolder, position: Int, item: String?) {
        val binding = holder.binding
        item?.let {
            binding.itemCover.loadNormalImage(context,"https://i2.hdslb.com/bfs/archive/ccd3c1cb08583322f852c1e4b1875f4ebab65ebe.jpg")
            // Even positions get the first label and odd ones the second, so rows 0 and 2 match
            // and row 1 differs.
            binding.itemType.text = if(position%2==0)"酒店" else "民宿"
            // Type 0 picks the first button text; any other type picks the second.
            binding.itemRtv.text =if(type == 0) "去兑换" else "申请换住"
            binding.itemRtv.setOnClickListener {
                // The text is read at click time, so the callback can tell the two actions apart
                // by their wording.
                this.funC(binding.itemRtv.text.toString())
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

}
