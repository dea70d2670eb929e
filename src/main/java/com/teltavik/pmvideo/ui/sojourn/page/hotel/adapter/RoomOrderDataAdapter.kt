/*
 * Renders hotel room order rows and sends their taps to the funC callback, which receives the
 * order status, an action code, the item and the bound position. A full bind sets text, visibility
 * and styling from orderStatus. Partial binds keyed by the companion payload strings redraw only
 * the payment countdown or the invoice button. The countdown is driven from outside: a caller
 * writes the remaining time into an item through updateItemCountdown, which then triggers the
 * countdown-only bind.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemRoomOrderDataBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.OrderListEntity
import com.teltavik.pmvideo.utils.drawable.GradientBuilder

/**
 * funC action codes used below are 1 for the itemRtv button, 2 for the whole row, 3 for the
 * invoice button, 4 for check-in service and 5 for check-in eat.
 */
class RoomOrderDataAdapter(var funC: (state: Int, itemType: Int, data: OrderListEntity, position: Int) -> Unit) :
    BaseQuickAdapter<OrderListEntity, RoomOrderDataAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    /**
     * The countdown payload is tested first, so a payload list holding both strings refreshes only
     * the countdown. Any payload list without either string falls through to a full bind with the
     * payloads dropped.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: OrderListEntity?, payloads: List<Any>) {
        // 检查payloads是否包含更新指令
        if (payloads.isNotEmpty() && payloads.contains(PAYLOAD_UPDATE_COUNTDOWN)) {
            // 只更新倒计时相关的UI
            item?.let {
                updateCountdownView(holder.binding, it)
            }
        }else if (payloads.isNotEmpty() && payloads.contains(PAYLOAD_UPDATE_INVOICE)) {
            // 只更新发票相关的UI
            item?.let {
                // Invoice styling applies only to status 40: invoice 0 gets white text on
                // color_2D6641, and any other value gets color_ECF4FE text on color_969696,
                // matching the full bind.
                if (it.orderStatus==40){
                    holder.binding.invoice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (it.invoice == 0) R.color.white else R.color.color_ECF4FE
                        )
                    )
                    GradientBuilder(holder.binding.invoice)
                        .setSolidColor(if (it.invoice == 0) R.color.color_2D6641 else R.color.color_969696).setRadiusDp(5f)
                        .apply()
                }

            }
        } else {
            // 完整绑定
            super.onBindViewHolder(holder, position, item, mutableListOf<Any>())
        }
    }

    /**
     * Full bind, used on first display and for unrecognised payloads. Every visibility, style and
     * listener choice below is taken from orderStatus.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: OrderListEntity?) {
        val binding = holder.binding
        item?.let {
            binding.roomName.text = it.houseName
            // roomType shows the room type name only for houseType 1 and is cleared otherwise.
            if (it.houseType==1){
                binding.roomType.text = it.roomTypeName
            } else {
                binding.roomType.text = ""
            }
            // The room count is fixed at one in the text; only the dates and the number of days
            // come from the item.
            binding.roomInfo.text = "${it.checkInDate}-${it.checkOutDate} 共1间${it.days}晚"
            // totalPrice is divided by 100 before display.
            binding.roomMoney.text = "¥ ${it.totalPrice / 100}"
            // The payment countdown label and value appear only for status 0. Their text is filled
            // by updateCountdownView, not here.
            binding.payTimeTv.visibleOrInvisible(it.orderStatus==0)
            binding.payTime.visibleOrInvisible(it.orderStatus==0)
            binding.invoice.visibleOrInvisible(it.orderStatus==40)
            binding.checkInEat.visibleOrGone(it.orderStatus==22)
            binding.checkInService.visibleOrGone(it.orderStatus==22)
            // The action button shows for statuses 0, 1, 51, 52 and 53, and for status 40 only
            // when canReview is exactly true.
            binding.itemRtv.visibleOrGone(it.orderStatus==0||(it.orderStatus==40&&it.canReview==true)||it.orderStatus==51||it.orderStatus==52||it.orderStatus==53||it.orderStatus==1)
            if (it.orderStatus==22){
                GradientBuilder(binding.checkInEat).setSolidColor(R.color.color_2D6641).setRadiusDp(4f).apply()
                GradientBuilder(binding.checkInService).setSolidColor(R.color.color_2D6641).setRadiusDp(4f).apply()
                binding.checkInEat.setOnClickListener {
                    funC(item.orderStatus,5,item,position)
                }
                binding.checkInService.setOnClickListener {
                    funC(item.orderStatus,4,item,position)
                }
            }
            if (it.orderStatus==40){
                binding.invoice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (it.invoice == 0) R.color.white else R.color.color_ECF4FE
                    )
                )
                GradientBuilder(binding.invoice)
                    .setSolidColor(if (it.invoice == 0) R.color.color_2D6641 else R.color.color_969696).setRadiusDp(5f)
                    .apply()
                binding.invoice.setOnClickListener {
                    // Taps on an order whose invoice is already 1 do nothing.
                    if (item.invoice==1) return@setOnClickListener
                    funC(item.orderStatus,3,item,position)
                }
            }
            // Statuses 0 and 40 get a filled button with white text. Every other status gets a
            // white button with a thin color_D3D5D3 border and color_2D6641 text.
            if (it.orderStatus == 0 || it.orderStatus == 40) {
                binding.itemRtv.setTextColor(ContextCompat.getColor(context, R.color.white))
                GradientBuilder(binding.itemRtv).setSolidColor(R.color.color_2D6641).setRadiusDp(4f).apply()
            } else {
                binding.itemRtv.setTextColor(ContextCompat.getColor(context, R.color.color_2D6641))
                GradientBuilder(binding.itemRtv).setBorder(0.5f, R.color.color_D3D5D3).setSolidColor(R.color.white)
                    .setRadiusDp(4f).apply()
            }
            when (it.orderStatus) {
                0 -> {
                    binding.roomReserveState.text = "待支付"
                    binding.roomReserveState.setTextColor(ContextCompat.getColor(context, R.color.color_835527))
                    binding.itemRtv.text = "支付"
                }
                // Each cancel code gets its own label, while all of them share the grey color and
                // the rebook button text.
                1, 51, 52, 53 -> {
                    binding.roomReserveState.text = when (it.orderStatus) {
                        1 -> "支付超时取消"
                        51 -> "客户取消"
                        52 -> "商家无房取消"
                        53 -> "系统取消"
                        else -> "预定取消"
                    }
                    binding.roomReserveState.setTextColor(ContextCompat.getColor(context, R.color.color_969696))
                    binding.itemRtv.text = "再次预订"
                }
                // Statuses 10, 11 and 20 all read as awaiting check-in and leave the itemRtv text
                // unchanged, since the button is not shown for them.
                10, 11, 20 -> {
                    binding.roomReserveState.text = "待入住"
                    binding.roomReserveState.setTextColor(ContextCompat.getColor(context, R.color.color_969696))
                }
                22 -> {
                    binding.roomReserveState.text = "入住中"
                    binding.roomReserveState.setTextColor(ContextCompat.getColor(context, R.color.color_969696))
                }
                40 -> {
                    binding.roomReserveState.text = "待评价"
                    binding.roomReserveState.setTextColor(ContextCompat.getColor(context, R.color.color_121313))
                    binding.itemRtv.text = "去点评"
                }
                else -> {
                    binding.roomReserveState.text = it.orderStatusName
                    binding.roomReserveState.setTextColor(ContextCompat.getColor(context, R.color.color_969696))
                }
            }
            holder.itemView.setOnClickListener {
                funC(item.orderStatus,2,item,position)
            }
            binding.itemRtv.setOnClickListener {
               funC(item.orderStatus,1,item,position)
            }
        }
    }

    /**
     * Only status 0 items change. A payDownTime above zero is shown as hh:mm:ss; zero or below
     * shows 00:00:00 and relabels the state as payment timed out in color_835527.
     */
    private fun updateCountdownView(binding: ItemRoomOrderDataBinding, item: OrderListEntity) {
        if (item.orderStatus == 0) {
            binding.payTime.apply {
                if (item.payDownTime > 0) {
                    text = formatTime(item.payDownTime)
                } else {
                    text = "00:00:00"
                    // These invalidate calls only request a redraw; visibility and the button text
                    // stay as the last full bind set them.
                    binding.payTimeTv.invalidate()
                    binding.payTime.invalidate()
                    binding.itemRtv.invalidate()
                    binding.roomReserveState.text = "支付超时"
                    binding.roomReserveState.setTextColor(ContextCompat.getColor(binding.root.context,R.color.color_835527))
                }
            }
        }
    }

    /**
     * Converts to whole seconds first, so leftover milliseconds are dropped. For example,
     * 3,725,000 ms gives 3725 s, which is 1 hour, 2 minutes and 5 seconds, so the result is
     * "01:02:05". Hours are not wrapped, so 100 hours or more prints three digits.
     */
    private fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }


    // 定义payloads常量
    companion object {
        /**
         * These payload strings are passed to notifyItemChanged and compared in the payload bind,
         * so the two must stay distinct.
         */
        const val PAYLOAD_UPDATE_COUNTDOWN = "update_countdown"
        const val PAYLOAD_UPDATE_INVOICE = "update_invoice"
    }
    // 触发单个ItemView刷新
    fun updateItemCountdown(position: Int, remainingTime: Long) {
        // Stores the new remaining time on the item itself so that the payload bind can read it.
        // Nothing happens if getItem returns null for the position.
        getItem(position)?.let { item ->
            item.payDownTime = remainingTime
            notifyItemChanged(position, PAYLOAD_UPDATE_COUNTDOWN)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        // The row is inflated from parent, so the separate context argument is not used.
        return MyViewHolder(parent)
    }

    /**
     * The binding is inflated with attachToRoot false, so RecyclerView attaches the row itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRoomOrderDataBinding = ItemRoomOrderDataBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
