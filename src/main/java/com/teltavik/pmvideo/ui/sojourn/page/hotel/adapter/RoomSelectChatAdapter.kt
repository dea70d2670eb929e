/*
 * Shows a list of strings as tappable text rows and passes the tapped string to funC. Each bind
 * sets a new click listener that captures that row's string, so a recycled view reports the text
 * it currently shows, not what it showed before.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemRoomSelectChatBinding

//酒店房间预订页面
class RoomSelectChatAdapter(var funC: (String) -> Unit) : BaseQuickAdapter<String, RoomSelectChatAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: String?) {
        val binding = holder.binding

        // A null string sets neither text nor listener, leaving the recycled view's previous
        // listener active.
        item?.let {
            binding.itemChat.text = item

            // The listener captures item rather than position, so shifting rows does not change
            // the string sent.
            binding.itemChat.setOnClickListener {
                funC.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRoomSelectChatBinding =
            ItemRoomSelectChatBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
