/*
 * Binds each SelectParamsEntity as a title row: its name is shown, the title view's selected state
 * follows isSelect, and the indicator image is shown only for the selected entry. Selection lives
 * on the entities and is read only while binding, so changing isSelect has no visible effect until
 * the adapter binds the affected rows again.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemRoomReservationTitleBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.SelectParamsEntity

//酒店房间预订页面
class RoomReservationTitleAdapter : BaseQuickAdapter<SelectParamsEntity, RoomReservationTitleAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    /**
     * A null item sets nothing, so a recycled view keeps its earlier title and selection state.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: SelectParamsEntity?) {
        val binding = holder.binding

        item?.let {
            binding.itemTitle.text = it.name
            binding.itemTitle.isSelected = it.isSelect
            binding.itemImg.visibleOrInvisible(it.isSelect)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The default binding argument inflates with attachToRoot false; RecyclerView attaches the
     * view itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRoomReservationTitleBinding =
            ItemRoomReservationTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
