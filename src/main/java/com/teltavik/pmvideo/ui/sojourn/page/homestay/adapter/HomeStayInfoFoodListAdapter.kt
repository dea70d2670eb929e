/*
 * Binds each meal-package row on a homestay detail screen: meal label, price, struck-through
 * original price, an optional diner-count stepper and the book button. The row's look and its
 * clicks depend on houseCount, which setHouseCount stores; when houseCount is zero or less, the
 * texts turn grey, the button reads 满房 and clicks do nothing. isClose limits the list to three
 * rows. The stepper writes the new count into the item itself and calls notifyItemChanged, so the
 * next bind picks the price for that count. Both setters only store a value, so callers must
 * refresh the adapter after calling them.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemHomeStayInfoFoodListBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayDetailFoodListEntity
import kotlin.math.min

/**
 * funC runs when the 订 button is tapped and click runs when the whole row is tapped, each with the
 * bound item and only while houseCount is above zero.
 */
class HomeStayInfoFoodListAdapter(
    val funC: (item: HomeStayDetailFoodListEntity) -> Unit,
    val click: (item: HomeStayDetailFoodListEntity) -> Unit
) :
    BaseQuickAdapter<HomeStayDetailFoodListEntity, HomeStayInfoFoodListAdapter.MyViewHolder>() {
    //余房数
    private var houseCount: Int = 0

    //是否缩略
    private var isClose: Boolean = false

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    /**
     * The flag is only stored here; getItemCount reads it the next time the list refreshes.
     */
    fun setIsClose(close: Boolean) {
        isClose = close
    }

    /**
     * The value is read at bind time and inside the click listeners, so rows already shown keep
     * their old look until rebound.
     */
    fun setHouseCount(house: Int) {
        Log.e("适配器-设置房间数", "==========================================")
        Log.e("适配器-设置房间数", "houseCount: $house")
        Log.e("适配器-设置房间数", "==========================================")
        houseCount = house
    }

    /**
     * When collapsed, 5 items give 3 rows and 2 items give 2.
     */
    override fun getItemCount(items: List<HomeStayDetailFoodListEntity>): Int {
        if (isClose) {
            return min(3, items.size)
        }
        return super.getItemCount(items)
    }


    override fun onBindViewHolder(
        holder: MyViewHolder, position: Int, item: HomeStayDetailFoodListEntity?
    ) {
        val binding = holder.binding
        item?.let {
            // A zero or negative room count greys all three texts and marks the row as
            // unavailable.
            if (houseCount <= 0) {
                binding.cancelTime.setTextColor(ContextCompat.getColor(context, R.color.color_979797))
                binding.itemInfo.setTextColor(ContextCompat.getColor(context, R.color.color_979797))
                binding.itemName.setTextColor(ContextCompat.getColor(context, R.color.color_979797))
            } else {
                binding.cancelTime.setTextColor(ContextCompat.getColor(context, R.color.color_2D6641))
                binding.itemInfo.setTextColor(ContextCompat.getColor(context, R.color.color_3D3D3D))
                binding.itemName.setTextColor(ContextCompat.getColor(context, R.color.color_3D3D3D))
            }
            binding.itemCover.loadNormalImage(context, it.cover)
            // The title is shown only if it contains both 天 and 晚, for example "2天1晚"; otherwise
            // dayChange is shown.
            binding.itemName.text =
                if (it.title?.contains("天") == true && it.title?.contains("晚") == true)
                    it.title
                else it.dayChange
            binding.itemInfo.text = it.info
            // When isEat is "1", eatType picks the meal, and an unknown code also gives 含三餐. When
            // isEat is "0" there are no meals. Any other isEat value, null included, is judged
            // from keywords in the title.
            val eatType = when (it.isEat) {
                "1" -> when (it.eatType) {
                    "1" -> "含早餐"
                    "2" -> "含午餐"
                    "3" -> "含晚餐"
                    "4" -> "含三餐"
                    else -> "含三餐"
                }
                "0" -> "不含三餐"
                else -> when {
                    it.title?.contains("含三餐") == true -> "含三餐"
                    it.title?.contains("含餐") == true -> "含三餐"
                    else -> "不含三餐"
                }
            }
            binding.eatType.text = eatType
            val hasEatSaleCustList = !it.eatSaleCustList.isNullOrEmpty()
            // The stepper appears only when there are diner tiers and isEat is "1" or "2".
            val shouldShowEatPersonControl = hasEatSaleCustList && (it.isEat == "1" || it.isEat == "2")
            binding.addEatPersonText.visibility = View.GONE
            if (shouldShowEatPersonControl) {
                binding.eatPersonControl.visibility = View.VISIBLE
                // 计算人数范围
                val minCount = it.eatSaleCustList?.mapNotNull { cust -> cust.custNum }?.minOrNull() ?: 1
                val maxCount = it.eatSaleCustList?.mapNotNull { cust -> cust.custNum }?.maxOrNull() ?: 1

                // The stored count is clamped into the range. For tiers [2,4,6], a count of 0
                // becomes 2 and 8 becomes 6.
                if (it.currentEatPersonCount < minCount) {
                    it.currentEatPersonCount = minCount
                } else if (it.currentEatPersonCount > maxCount) {
                    it.currentEatPersonCount = maxCount
                }

                // 设置当前人数显示
                binding.eatPersonCount.text = it.currentEatPersonCount.toString()

                // If no tier matches the count exactly, currentCust is null, the price falls back
                // to item.price (or 0), and no struck price is shown.
                val currentCust = it.eatSaleCustList?.find { cust -> cust.custNum == it.currentEatPersonCount }
                val displayPrice = currentCust?.eatRealSale ?: (it.price ?: 0)
                val displayDespPrice = currentCust?.eatRealDespSale

                binding.price.text = "$displayPrice"

                if (displayDespPrice != null && displayDespPrice > 0) {
                    // Whole prices drop the decimal part: 128.0 shows as "¥128", while 99.5 shows
                    // as "¥99.5".
                    val despPriceText = if (displayDespPrice % 1 == 0f) "¥${displayDespPrice.toInt()}" else "¥$displayDespPrice"
                    binding.despPrice.text = despPriceText
                    binding.despPrice.paintFlags = binding.despPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.despPrice.visibility = View.VISIBLE
                } else {
                    binding.despPrice.visibility = View.GONE
                }

                // 减少按钮点击事件
                binding.btnMinus.setOnClickListener { _ ->
                    if (houseCount > 0) {
                        // The count moves to the next lower tier in sorted order. For [2,4,6] at 4
                        // it becomes 2; at index 0 nothing changes. notifyItemChanged rebinds the
                        // row, so the price and the button states follow the new count.
                        val custNumList = it.eatSaleCustList?.mapNotNull { cust -> cust.custNum }?.sorted() ?: emptyList()
                        val currentIndex = custNumList.indexOf(it.currentEatPersonCount)
                        if (currentIndex > 0) {
                            it.currentEatPersonCount = custNumList[currentIndex - 1]
                            notifyItemChanged(position)
                        }
                    }
                }

                // 增加按钮点击事件
                binding.btnPlus.setOnClickListener { _ ->
                    if (houseCount > 0) {
                        // This mirrors minus: for [2,4,6], 4 becomes 6, and nothing changes at the
                        // last tier or when the count isn't in the list.
                        val custNumList = it.eatSaleCustList?.mapNotNull { cust -> cust.custNum }?.sorted() ?: emptyList()
                        val currentIndex = custNumList.indexOf(it.currentEatPersonCount)
                        if (currentIndex >= 0 && currentIndex < custNumList.size - 1) {
                            it.currentEatPersonCount = custNumList[currentIndex + 1]
                            notifyItemChanged(position)
                        }
                    }
                }

                // The index is computed again so the buttons' enabled state and dimming (alpha
                // 0.5) match the limits the listeners use. Both buttons also stay off when no
                // rooms remain.
                val custNumList = it.eatSaleCustList?.mapNotNull { cust -> cust.custNum }?.sorted() ?: emptyList()
                val currentIndex = custNumList.indexOf(it.currentEatPersonCount)
                binding.btnMinus.isEnabled = currentIndex > 0 && houseCount > 0
                binding.btnMinus.alpha = if (currentIndex > 0 && houseCount > 0) 1f else 0.5f
                binding.btnPlus.isEnabled = currentIndex >= 0 && currentIndex < custNumList.size - 1 && houseCount > 0
                binding.btnPlus.alpha = if (currentIndex >= 0 && currentIndex < custNumList.size - 1 && houseCount > 0) 1f else 0.5f
            } else {
                // 不显示人数控制，直接显示价格
                binding.eatPersonControl.visibility = View.GONE
                // Without a stepper, the package's own price and despPrice are shown, with the
                // same whole-number formatting.
                binding.price.text = "${it.price ?: 0}"

                // 隐藏或显示划线价
                if (it.despPrice != null && it.despPrice!! > 0) {
                    val despPriceText = if (it.despPrice!! % 1 == 0f) "¥${it.despPrice!!.toInt()}" else "¥${it.despPrice}"
                    binding.despPrice.text = despPriceText
                    binding.despPrice.paintFlags = binding.despPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.despPrice.visibility = View.VISIBLE
                } else {
                    binding.despPrice.visibility = View.GONE
                }
            }
            // These views are reset on every bind because recycled holders may carry state from an
            // earlier row.
            binding.unit.visibility = View.VISIBLE
            binding.price.visibility = View.VISIBLE

            binding.noHouse.visibleOrGone(false)
            binding.ding.visibility = View.VISIBLE
            binding.ding2.visibility = View.GONE
            // The main button reads 满房 on grey when no rooms remain and 订 on green otherwise; init
            // is called after each colour change.
            if (houseCount <= 0) {
                binding.ding.setText("满房")
                binding.ding.getDelegate()?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_979797))
                binding.ding.getDelegate()?.init()
            } else {
                binding.ding.setText("订")
                binding.ding.getDelegate()?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2D6641))
                binding.ding.getDelegate()?.init()
            }
            // confirm is shown only while rooms remain.
            binding.confirm.visibleOrGone(houseCount > 0)
            // Tapping the button logs the item's meal fields, then passes the item to funC.
            binding.ding.setOnClickListener { _ ->
                // 余房数为0时不执行任何操作
                if (houseCount <= 0) {
                    return@setOnClickListener
                }
                // 记录日志
                Log.e("民宿点击订按钮", "==========================================")
                Log.e("民宿点击订按钮", "item.isEat: ${it.isEat}")
                Log.e("民宿点击订按钮", "item.eatType: ${it.eatType}")
                Log.e("民宿点击订按钮", "item.eatId: ${it.eatId}")
                Log.e("民宿点击订按钮", "item.currentEatPersonCount: ${it.currentEatPersonCount}")
                Log.e("民宿点击订按钮", "item.earCount: ${it.earCount}")
                Log.e("民宿点击订按钮", "完整item数据: $it")
                Log.e("民宿点击订按钮", "==========================================")
                funC.invoke(it)
            }

            // A row tap passes the item to click, with the same room check as the button.
            holder.itemView.setOnClickListener { _ ->
                // 余房数为0时不执行任何操作
                if (houseCount <= 0) {
                    return@setOnClickListener
                }
                click.invoke(it)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The default argument inflates the row without attaching it to parent, and its root becomes
     * itemView.
     */
    class MyViewHolder(
        parent: ViewGroup, val binding: ItemHomeStayInfoFoodListBinding =
            ItemHomeStayInfoFoodListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)


}
