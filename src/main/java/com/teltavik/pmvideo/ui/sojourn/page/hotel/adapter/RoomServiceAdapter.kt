/*
 * Lists room services, each row with a counter the user can raise or lower, capped at maxCount.
 * The count is stored in each entity's initiatedCount and changed in place by the click handlers.
 * After each change the handler redraws only that row's add icon, delete button and count label,
 * then calls funC with no arguments. type decides whether the price fields are shown.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemRoomServiceBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.RoomServiceEntity

/**
 * maxCount is the highest value initiatedCount may reach through the add button. type 1 shows the
 * unit, price and itemTian views.
 */
class RoomServiceAdapter(val maxCount: Int, var type: Int, var funC: () -> Unit) :
    BaseQuickAdapter<RoomServiceEntity, RoomServiceAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RoomServiceEntity?) {

        holder.apply {
            binding.apply {

                item ?: return@apply
                itemName.text = item.serviceName
                itemImg.loadNormalImage(context, item.serviceLogo ?: "")
                // These three views share the type == 1 test, and the price text is written only
                // in that case.
                itemUnit.visibleOrGone(type == 1)
                itemMoney.visibleOrGone(type == 1)
                itemTian.visibleOrGone(type == 1)
                if (type == 1) {
                    itemMoney.text = item.servicePrice.toString()
                }
                // Example with maxCount 3: a count of 3 gets the gray add icon, and a count of 2
                // gets the normal one.
                itemAdd.setImageResource(
                    if (item.initiatedCount >= maxCount) R.mipmap.icon_room_food_add_gray
                    else R.mipmap.icon_room_food_add
                )
                itemDel.visibleOrInvisible(item.initiatedCount > 0)
                itemCount.visibleOrInvisible(item.initiatedCount > 0)
                itemCount.text = item.initiatedCount.toString()
                // The handlers change the views directly and do not notify the adapter, so the row
                // updates without a rebind. The entity keeps the new count for later binds.
                itemAdd.setOnClickListener {
                    // At the cap a tap changes nothing and funC is not called. Example with
                    // maxCount 3 and count 2: a tap gives 3, the icon turns gray, and further taps
                    // are ignored.
                    if (item.initiatedCount >= maxCount) {
                        return@setOnClickListener
                    }

                    item.initiatedCount++
                    if (item.initiatedCount >= maxCount) {
                        itemAdd.setImageResource(R.mipmap.icon_room_food_add_gray)
                    }
                    itemDel.visibleOrInvisible(item.initiatedCount > 0)
                    itemCount.visibleOrInvisible(item.initiatedCount > 0)
                    itemCount.text = item.initiatedCount.toString()
                    funC.invoke()

                }
                itemDel.setOnClickListener {
                    // A step down from the cap, for example from 3 to 2 with maxCount 3, goes
                    // below maxCount and brings back the normal add icon.
                    item.initiatedCount--
                    if (item.initiatedCount < maxCount) {
                        itemAdd.setImageResource(R.mipmap.icon_room_food_add)
                    }
                    // For counts of zero or more, != 0 gives the same result as the > 0 test used
                    // on bind.
                    itemDel.visibleOrInvisible(item.initiatedCount != 0)
                    itemCount.visibleOrInvisible(item.initiatedCount != 0)
                    itemCount.text = item.initiatedCount.toString()
                    funC.invoke()
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }


    /**
     * Inflating with attachToParent false lets RecyclerView attach the root, while parent supplies
     * the layout params.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRoomServiceBinding = ItemRoomServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
