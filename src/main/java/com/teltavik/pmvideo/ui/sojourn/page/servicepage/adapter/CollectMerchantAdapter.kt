/*
 * Shows collected rooms as cards with a tag row and a delete button that appears in edit mode.
 * openEdit switches the whole list into or out of edit mode. Taps on delete pass the row's
 * position to funC, which leaves removal to the caller.
 */
package com.teltavik.pmvideo.ui.sojourn.page.servicepage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.base.base.widget.view.CollectRoomListTagTextView
import com.teltavik.pmvideo.databinding.ItemCollectMerchantBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.CollectRoomEntity

/**
 * funC receives the position captured at the row's last bind, so the caller should remove the item
 * and notify the adapter to keep positions current.
 */
class CollectMerchantAdapter(val funC: (position: Int) -> Unit) :
    BaseQuickAdapter<CollectRoomEntity, CollectMerchantAdapter.MyViewHolder>() {
    private var isEdit = false

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemCollectMerchantBinding = ItemCollectMerchantBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: CollectRoomEntity?) {
        val binding = holder.binding
        if (item!=null){
            binding.cover.loadNormalImage(
                context,
                "https://img2.baidu.com/it/u=1989805779,897804484&fm=253&fmt=auto&app=138&f=JPEG?w=883&h=500"
            )
            // The first tag serves as the card's name and is also drawn again as the first tag
            // view.
            binding.itemHotelName.text = item.tags.first()
            // Holders are recycled, so tag views from the previous item would pile up without this
            // clear.
            binding.tags.removeAllViews()
            item.tags.forEachIndexed { index, tag ->
                val view = CollectRoomListTagTextView(context).apply {
                    // Only index 0 gets true, which lets the tag view style the first tag
                    // differently.
                    setText(tag, index == 0)
                }
                binding.tags.addView(view)
            }
            binding.del.visibleOrGone(isEdit)
            binding.city.visibleOrGone(item.showCity)
            binding.del.setOnClickListener {
                funC.invoke(position)
            }
        }
    }

    fun openEdit(edit:Boolean){
        isEdit = edit
        // Rebinds every row so each delete button follows the new mode at once.
        notifyDataSetChanged()
    }
}
