/*
 * Lists a room's guests as editable rows. Each bound row fills its name, phone and ID-card inputs
 * from a RoomGuestEntity. Tapping the row's select-guest view reports that row's position to the
 * funC callback given in the constructor.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.guest

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemRoomAddGuestBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RoomGuestEntity

class RoomAddGuestAdapter(val funC: (Int) -> Unit) :BaseQuickAdapter<RoomGuestEntity,RoomAddGuestAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return  MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RoomGuestEntity?) {
        val binding = holder.binding
        // With a null item, nothing is set, so a recycled holder keeps the inputs and listener
        // from its earlier binding.
        item?.run {
           binding.inputName.setText(this.guestName)

           binding.inputPhone.setText(this.guestPhone)

           binding.inputIcCard.setText(this.guestIdCard)

           // Each bind replaces the listener, so a holder keeps one listener, for the position it
           // was last bound to.
           binding.selectGuest.setOnClickListener {
               funC.invoke(position)
           }


        }



    }

    /**
     * Only defers to the base adapter; no click handling is added here.
     */
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }


    class MyViewHolder(parent: ViewGroup, val  binding: ItemRoomAddGuestBinding =
        ItemRoomAddGuestBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
