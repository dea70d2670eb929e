/*
 * Shows meal-voucher cards. Each card has a styled title with the hotel name and remaining count,
 * a status label, the validity period and the total, used and expired figures. Tapping itemRtv
 * passes the voucher's id, validity start, validity end and hotel name to funC. The adapter holds
 * no state besides that callback.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemRoomMealVoucherBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMealVoucherListEntity
import com.teltavik.pmvideo.utils.styleTextWithCustomParams

/**
 * funC gets voucherId, validStartTime, validEndTime and hotelName, in that order.
 */
class RoomMealVoucherAdapter(
    var funC: (id: Int, t: String, e: String, hotelName: String) -> Unit
) : BaseQuickAdapter<RoomMealVoucherListEntity, RoomMealVoucherAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ) = MyViewHolder(parent)

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRoomMealVoucherBinding = ItemRoomMealVoucherBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: RoomMealVoucherListEntity?
    ) {
        holder.binding.apply {
            // A null item leaves the row unchanged. Otherwise the title joins hotelName, a fixed
            // suffix and remainingCount, and passes remainingCount and one color resource to
            // styleTextWithCustomParams.
            item?.let { data ->

                itemName.text = "${data.hotelName}-用餐券 ${data.remainingCount}".styleTextWithCustomParams(
                    data.remainingCount,
                    ContextCompat.getColor(context, R.color.color_835527),
                    null,
                    ContextCompat.getColor(context, R.color.color_835527),
                    1,
                    12,
                    8,
                    8,
                    8
                )
                // An immediately invoked lambda maps voucherStatus codes 0 to 3 to fixed labels.
                // Any other code gives empty text.
                itemState.text = {
                    when (data.voucherStatus) {
                        0 -> "未使用"
                        1 -> "部分使用"
                        2 -> "已使用"
                        3 -> "已过期"
                        else -> ""
                    }
                }.invoke()

                itemInfo.text = "使用有效期  ${data.validStartTime}-${data.validEndTime}"
                // These three counts are set directly as the views' text.
                allCount.text = data.totalCount
                toUse.text = data.usedCount
                expired.text = data.expiredCount

                // The listener is rebound on each bind, so it always sends the values of the item
                // currently shown.
                itemRtv.setOnClickListener {
                    funC(
                        data.voucherId,
                        data.validStartTime,
                        data.validEndTime,
                        data.hotelName,
                    )
                }


            }

        }
    }

}
