/*
 * Shows room-service items, each with an add/remove quantity control capped at maxCount. The add
 * and delete handlers change the item's initiatedCount in place and update only that row's own
 * views, without notifying the adapter. After each accepted change they call funC, so the owner
 * can react. The owner gets no arguments and must read the new counts from the list items.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemRoomFoodBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.RoomServiceEntity

/**
 * maxCount is the highest initiatedCount any item may reach. funC runs only when a tap actually
 * changes a count.
 */
class RoomFoodAdapter(
    private val maxCount: Int,
    var funC: () -> Unit,
) : BaseQuickAdapter<RoomServiceEntity, RoomFoodAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ) = MyViewHolder(parent)

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRoomFoodBinding = ItemRoomFoodBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    /**
     * A null item skips all binding, so the row keeps whatever its views showed before.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RoomServiceEntity?) {
        holder.binding.apply {
            item?.let { data ->
                itemName.text = data.serviceName
                itemInfo.text = data.serviceDesc
                itemMoney.text = data.servicePrice.toString()
                itemCount.text = data.initiatedCount.toString()
                // The delete button and the count are shown only while at least one unit is
                // selected.
                itemDel.visibleOrInvisible(data.initiatedCount > 0)
                itemCount.visibleOrInvisible(data.initiatedCount > 0)
                // The add icon starts gray once the limit is reached, e.g. maxCount 3 with
                // initiatedCount 3.
                itemAdd.setImageResource(
                    if (data.initiatedCount >= maxCount) R.mipmap.icon_room_food_add_gray
                    else R.mipmap.icon_room_food_add
                )

                // Listeners are reassigned on every bind and capture this bind's data, so a
                // recycled row always acts on its current item.
                itemAdd.setOnClickListener {
                    // Taps at the limit do nothing. Example: maxCount 2 and count 1: a tap makes
                    // it 2 and grays the icon, and further taps are ignored.
                    if (data.initiatedCount < maxCount) {
                        data.initiatedCount += 1
                        if (data.initiatedCount >= maxCount) {
                            itemAdd.setImageResource(R.mipmap.icon_room_food_add_gray)
                        }
                        itemDel.visibleOrInvisible(data.initiatedCount > 0)
                        itemCount.visibleOrInvisible(data.initiatedCount > 0)
                        itemCount.text = data.initiatedCount.toString()
                        funC()
                    }
                }
                itemDel.setOnClickListener {
                    // This guard keeps the count from going below zero.
                    if (data.initiatedCount <= 0) return@setOnClickListener
                    data.initiatedCount -= 1
                    // After a decrement the count is under the limit whenever it started at or
                    // below maxCount, so the normal add icon comes back.
                    if (data.initiatedCount < maxCount) {
                        itemAdd.setImageResource(R.mipmap.icon_room_food_add)
                    }
                    itemDel.visibleOrInvisible(data.initiatedCount != 0)
                    itemCount.visibleOrInvisible(data.initiatedCount != 0)
                    itemCount.text = data.initiatedCount.toString()
                    funC()
                }
            }
        }
    }

}
