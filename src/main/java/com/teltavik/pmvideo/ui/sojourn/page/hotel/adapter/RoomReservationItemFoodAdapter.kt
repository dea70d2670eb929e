/*
 * Binds each meal-package row of a hotel room booking list from a RoomTypeChildEntity: a
 * days/nights label, a meal description, a price with an optional struck-through reference price,
 * and a book button that reflects sold-out state. When the entity carries a per-headcount price
 * list and isEat is "1" or "2", a minus/plus stepper walks through the headcounts in that list.
 * Each step writes currentEatPersonCount back into the entity and calls notifyItemChanged, so the
 * row is bound again and picks that count's prices. Tapping the book button passes the same
 * entity, with its chosen count, to dingF unless the row is sold out.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemReservationItemFoodBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RoomTypeChildEntity

//酒店房间预订页面-套餐
class RoomReservationItemFoodAdapter(
    var confirmF: () -> Unit,
    var dingF: (RoomTypeChildEntity) -> Unit
) : BaseQuickAdapter<RoomTypeChildEntity, RoomReservationItemFoodAdapter.MyViewHolder>() {

    /**
     * Only delegates to the base adapter; row clicks are wired inside onBindViewHolder instead.
     */
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    /**
     * Views are recycled, so every branch below sets text, visibility and listeners again on each
     * bind; a null item sets nothing and leaves the previous row's content on screen.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RoomTypeChildEntity?) {
        val binding = holder.binding

        item?.let {
            // 调试日志：显示含餐选项的相关信息
            Log.e("含餐显示", "==========================================")
            Log.e("含餐显示", "position: $position")
            Log.e("含餐显示", "item.title: ${it.title}")
            Log.e("含餐显示", "item.isEat: ${it.isEat}")
            Log.e("含餐显示", "item.eatType: ${it.eatType}")
            Log.e("含餐显示", "item.price: ${it.price}")
            Log.e("含餐显示", "item.dayChangeNight: ${it.dayChangeNight}")
            Log.e("含餐显示", "item.dayChangeYestaday: ${it.dayChangeYestaday}")
            Log.e("含餐显示", "完整item数据: $it")
            
            // 套餐名
            if (it.dayChangeNight != null && it.dayChangeYestaday != null) {
                // Both fields must be non-null, e.g. 3 and 2 give "3天2晚"; otherwise the label is
                // blanked so a recycled view does not keep an older row's text.
                binding.itemName.text = "${it.dayChangeNight}天${it.dayChangeYestaday}晚"
            } else {
                binding.itemName.text = ""
            }

            // eatType "1"-含早, "2"-含午, "3"-含晚, "4"-含三餐
            // eatTypeText优先，其次根据eatType判断含多少餐，最后使用title
            val displayText = if (!it.eatTypeText.isNullOrEmpty()) {
                // 如果有后端返回的eatTypeText，直接使用
                it.eatTypeText!!
            } else if (it.isEat == "1") {
                // 如果含餐，根据eatType判断含多少餐
                when (it.eatType) {
                    "1" -> "含早餐"
                    "2" -> "含午餐"
                    "3" -> "含晚餐"
                    "4" -> "含三餐"
                    else -> it.title ?: "含餐"
                }
            } else {
                // 不含餐，使用title或默认值
                it.title ?: "不含三餐"
            }
            
            // 调试日志：显示最终显示的文本
            Log.e("含餐显示", "最终显示文本: $displayText")
            Log.e("含餐显示", "==========================================")
            
            // Precedence example: eatTypeText null, isEat "1", eatType "4" gives "含三餐"; an unknown
            // eatType falls back to title, then "含餐". Any isEat other than "1", including "2",
            // takes the last branch and shows title or "不含三餐".
            binding.eatType.text = displayText
            
            // 人数调整控件：有餐人数数据且isEat为"1"或"2"时显示，否则隐藏
            val hasMultipleEatCounts = !it.eatSaleCustList.isNullOrEmpty()
            val isEatAvailable = it.isEat == "1" || it.isEat == "2"
            
            // This view is hidden in both branches below, so this adapter never shows it.
            binding.addEatPersonText.visibility = View.GONE
            
            // Stepper mode needs both a non-empty headcount list and isEat "1" or "2"; otherwise
            // the row uses the top-level price and despPrice.
            if (hasMultipleEatCounts && isEatAvailable) {
                // 有人数数据，显示人数加减控制
                binding.eatPersonControl.visibility = View.VISIBLE
                
                // 最小值（用于确定控制调整范围）
                val minCount = it.eatSaleCustList?.minOfOrNull { minItem -> minItem.custCount } ?: 1
                // 最大值（用于确定控制调整范围）
                val maxCount = it.eatSaleCustList?.maxOfOrNull { maxItem -> maxItem.custCount } ?: 1
                
                // 当前选中的餐人数超出范围时，限制在最小值与最大值之间
                if (it.currentEatPersonCount < minCount) {
                    // The clamp writes into the entity during binding, so the stored count is what
                    // dingF later receives. With counts [2, 4, 6], 0 becomes 2 and 9 becomes 6,
                    // but 3 is in range and kept; then no entry matches, the price falls back to
                    // it.price and indexOf gives -1.
                    it.currentEatPersonCount = minCount
                } else if (it.currentEatPersonCount > maxCount) {
                    it.currentEatPersonCount = maxCount
                }
                
                // 显示当前选中的餐人数
                binding.eatPersonCount.text = "${it.currentEatPersonCount}"
                
                // 根据当前选中的人数从数组中获取对应的价格和再售价
                val currentEatSaleCust = it.eatSaleCustList?.find { cust ->
                    cust.custCount == it.currentEatPersonCount
                }
                
                // 获取对应人数的售价（如果没有对应数据，使用顶层的默认价格）
                val currentPrice = currentEatSaleCust?.sale ?: (it.price ?: 0)
                // 获取对应人数的再售价
                val currentDespPrice = currentEatSaleCust?.despSale
                
                // 更新价格显示
                binding.price.text = "$currentPrice"
                
                // 根据对应人数的再售价显示划线价，带"¥"符号
                if (currentDespPrice != null && currentDespPrice > 0) {
                    // A float with no fractional part prints without decimals: 128.0 shows "¥128",
                    // 128.5 shows "¥128.5".
                    val displayDespPrice: String = if (currentDespPrice % 1 == 0f) {
                        "¥${currentDespPrice.toInt()}"
                    } else {
                        "¥${currentDespPrice}"
                    }
                    // 更新划线价显示
                    binding.despPrice.text = displayDespPrice
                    // OR-ing adds strike-through and keeps the view's other paint flags; the flag
                    // is never removed, and the view is hidden instead when no reference price
                    // applies.
                    binding.despPrice.paintFlags = binding.despPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.despPrice.visibility = View.VISIBLE
                } else {
                    binding.despPrice.visibility = View.GONE
                }
                
                // 减号按钮点击事件
                binding.btnMinus.setOnClickListener { _ ->
                    val eatCounts = it.eatSaleCustList?.map { cust -> cust.custCount }?.sorted() ?: emptyList()
                    // The counts are re-sorted on every tap rather than trusting list order; at
                    // the lowest count (index 0) or a count not in the list (-1) nothing happens.
                    val currentIdx = eatCounts.indexOf(it.currentEatPersonCount)
                    if (currentIdx > 0) {
                        // 切换到上一档人数
                        val prevIndex = currentIdx - 1
                        it.currentEatPersonCount = eatCounts[prevIndex]
                        // Uses the position captured when this row was bound; the rebind refreshes
                        // count, prices and button states together.
                        notifyItemChanged(position)
                    }
                }
                
                // 加号按钮点击事件
                binding.btnPlus.setOnClickListener { _ ->
                    val eatCounts = it.eatSaleCustList?.map { cust -> cust.custCount }?.sorted() ?: emptyList()
                    val currentIdx = eatCounts.indexOf(it.currentEatPersonCount)
                    // Steps up only when the current count is found and not already last, e.g. [2,
                    // 4, 6] with 4 moves to 6.
                    if (currentIdx >= 0 && currentIdx < eatCounts.size - 1) {
                        // 切换到下一档人数
                        val nextIndex = currentIdx + 1
                        it.currentEatPersonCount = eatCounts[nextIndex]
                        notifyItemChanged(position)
                    }
                }
                
                // 获取所有可选的餐人数列表（按custCount排序）
                val sortedEatCounts = it.eatSaleCustList?.map { cust -> cust.custCount }?.sorted() ?: emptyList()

                // 更新按钮状态
                val finalCurrentIndex = sortedEatCounts.indexOf(it.currentEatPersonCount)
                // Enabled state and alpha use the same index checks as the click handlers, so a
                // button at its limit, or with a count missing from the list, is disabled and
                // drawn at half opacity.
                binding.btnMinus.isEnabled = finalCurrentIndex > 0
                // 不可点击时置灰显示（降低透明度）
                binding.btnMinus.alpha = if (finalCurrentIndex > 0) 1.0f else 0.5f
                binding.btnPlus.isEnabled = finalCurrentIndex >= 0 && finalCurrentIndex < sortedEatCounts.size - 1
                // 不可点击时置灰显示（降低透明度）
                binding.btnPlus.alpha = if (finalCurrentIndex >= 0 && finalCurrentIndex < sortedEatCounts.size - 1) 1.0f else 0.5f
                
            } else {
                // 无人数数据或不含餐，不显示人数调整控件，使用单一价格
                binding.eatPersonControl.visibility = View.GONE
                // A null top-level price shows "0".
                binding.price.text = "${(it.price ?: 0)}"
                
                // 处理再售价（如果存在）
                val despPrice = it.despPrice
                if (despPrice != null && despPrice > 0) {
                    val despPriceText: String = if (despPrice % 1 == 0f) {
                        "¥${despPrice.toInt()}"
                    } else {
                        "¥${despPrice}"
                    }
                    binding.despPrice.text = despPriceText
                    binding.despPrice.paintFlags = binding.despPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.despPrice.visibility = View.VISIBLE
                } else {
                    binding.despPrice.visibility = View.GONE
                }
            }

            // The lambda reads the entity when tapped, so it sees the count the stepper last
            // stored.
            binding.ding.setOnClickListener { _ ->
                // 如果是满房，点击订按钮不触发事件
                if (it.isSoldOut == 1) {
                    // Sold-out rows still show the button, labelled by the block below, but a tap
                    // does nothing.
                    return@setOnClickListener
                }
                
                // 调试日志：显示点击订按钮时的item数据
                Log.e("点击订按钮", "==========================================")
                Log.e("点击订按钮", "item.isEat: ${it.isEat}")
                Log.e("点击订按钮", "item.eatType: ${it.eatType}")
                Log.e("点击订按钮", "item.eatId: ${it.eatId}")
                Log.e("点击订按钮", "item.currentEatPersonCount: ${it.currentEatPersonCount}")
                Log.e("点击订按钮", "item.count: ${it.count}")
                Log.e("点击订按钮", "完整item数据: $it")
                Log.e("点击订按钮", "==========================================")
                // The caller receives the entity itself, including currentEatPersonCount and the
                // clamped value from binding.
                dingF.invoke(it)
            }
            
            // 订/满房/无房按钮显示逻辑
            // 隐藏noRoom按钮
            binding.noRoom.visibility = View.GONE

            // 始终显示订按钮，根据isSoldOut字段显示不同状态
            binding.ding.visibility = View.VISIBLE
            // Only ding is used for both states; ding2 and noRoom are always hidden here.
            binding.ding2.visibility = View.GONE
            
            // 根据item.isSoldOut字段判断：1表示满房，其他表示可订
            if (it.isSoldOut == 1) {
                // 满房状态
                binding.ding.text = "满房"
                // isSoldOut == 1 selects the sold-out label and second background; any other
                // value, including null, shows the bookable style.
                binding.ding.setBackgroundResource(R.drawable.bg_room_reservation_food_ding2)
            } else {
                // 可订状态
                binding.ding.text = "订"
                binding.ding.setBackgroundResource(R.drawable.bg_room_reservation_food_ding)
            }
            
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // The holder inflates its own binding from parent, so context and viewType are not needed.
        return MyViewHolder(parent)
    }

    /**
     * The default binding argument inflates the row with attachToRoot false, leaving RecyclerView
     * to add the view itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemReservationItemFoodBinding =
            ItemReservationItemFoodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
