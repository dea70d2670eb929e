/*
 * Shows guests to choose from. Each row shows a check mark taken from the entity's isSelect flag,
 * and the guest's name and phone behind fixed labels. Taps go to funC as (entity, action,
 * position): action 1 comes from the row background and action 2 from the edit view. The type
 * constructor argument, 0 by default, only affects the edit view.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.guest

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemSelectGuestBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.RoomGuestEntity

class SelectGuestAdapter(val  type:Int = 0,val funC: (RoomGuestEntity,Int,Int) -> Unit) :BaseQuickAdapter<RoomGuestEntity,SelectGuestAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return  MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RoomGuestEntity?) {
        // With a null item, the recycled holder keeps the text, check state and listeners it last
        // had.
        item?.run {
            val binding = holder.binding
            // Only the edit view depends on type; with the default 0 the call receives true.
            binding.edit.visibleOrInvisible(type == 0)
            binding.itemCheck.isSelected = this.isSelect
            binding.itemName.text="姓名:"+this.guestName
            binding.itemPhone.text="手机号："+this.guestPhone

            // The lambda captures this entity, so the caller gets the item object itself. A change
            // to its isSelect shows only once the row is bound again.
            binding.itemBg.setOnClickListener {
                funC.invoke(this,1,position)
            }
            binding.edit.setOnClickListener {
                funC.invoke(this,2,position)
            }


        }



    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }


    class MyViewHolder(parent: ViewGroup, val  binding: ItemSelectGuestBinding =
        ItemSelectGuestBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
