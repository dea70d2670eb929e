/*
 * Shows a hotel order's food menu and turns the chosen quantities into a payment request. The
 * order id from the intent drives two view-model requests, and their observed results fill the
 * menu list and the meal-voucher line. The adapter callback recomputes the total count and price
 * from the adapter's items. The pay button sends the items with a positive count, plus the
 * displayed total, to PayServiceActivity. allMoney is the state shared between that callback and
 * the pay handler.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.servicepage

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityRoomFoodBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.ServiceEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomFoodAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.pay.PayServiceActivity
import com.teltavik.pmvideo.ui.widget.recycler.DividerItemDecoration
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toJson
import kotlin.LazyThreadSafetyMode

/**
 * 菜单
 */
class RoomFoodActivity : VMBaseActivity<ActivityRoomFoodBinding,HotelViewModel>() {
    override val viewModel: HotelViewModel by viewModels()
    override val binding: ActivityRoomFoodBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityRoomFoodBinding.inflate(layoutInflater)
    }
    private lateinit var adapter: RoomFoodAdapter
    /**
     * Passed to the adapter as its quantity cap.
     */
    private val maxCount = 99
    /**
     * Stays 0 until the adapter callback first runs, so a tap on pay does nothing before anything
     * is selected.
     */
    private var allMoney = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Defaults to 0 when the extra is missing; the same value goes to both requests and to the
        // payment screen.
        val orderId = intent.getIntExtra("orderId",0)
        binding.run {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener {
                finish()
            }

            val days = intent.getIntExtra("days",0)
            val houseName = intent.getStringExtra("houseName") ?: ""
            val checkInDate = intent.getStringExtra("checkInDate") ?: ""
            val checkOutDate = intent.getStringExtra("checkOutDate") ?: ""

            roomName.text = houseName
            roomInfo.text = "$checkInDate -$checkOutDate 共1间${days}晚"

            pay.setOnClickListener {
                // Ignores taps while the computed total is zero, such as when nothing is selected.
                if (allMoney > 0) {
                    // Keeps only items with a positive count, each reduced to its service id and
                    // count.
                    val newList = adapter.items.filter {
                        it.initiatedCount > 0
                    }.map { item ->
                        ServiceEntity(item.serviceId, item.initiatedCount)
                    }
                    startActivity(
                        Intent(this@RoomFoodActivity, PayServiceActivity::class.java).putExtras(
                            "money" to payMoney.text.toString(),
                            "orderId" to orderId,
                            "remake" to "订餐",
                            "listJson" to newList.toJson()
                        )
                    )
                    // Closes the menu, so going back from the payment screen does not return here.
                    finish()
                }
            }

            foodRec.layoutManager = LinearLayoutManager(this@RoomFoodActivity)
            foodRec.addItemDecoration(
                DividerItemDecoration(
                    this@RoomFoodActivity,
                    R.color.color_EAEAEA,
                    1
                )
            )

            // Recomputes the totals from every item on each call. For example, counts of 2 at
            // price 30 and 1 at price 15 give totalCount 3 and allMoney 75.
            adapter = RoomFoodAdapter(maxCount) {
                // Reset before summing, because without it totals would pile up across calls.
                allMoney = 0
                var totalCount = 0
                adapter.items.forEach {
                    if (it.initiatedCount > 0) {
                        totalCount += it.initiatedCount
                        allMoney += it.initiatedCount * it.servicePrice
                    }
                }

                selectCountTv.text = "已选 $totalCount 份"
                payMoney.text = allMoney.toString()
            }

            foodRec.adapter = adapter

            viewModel.availableListResult.observe(this@RoomFoodActivity) { res ->
                res.data?.chargeServices?.let { list ->
                    if (list.size > 0) {
                        // An empty list is not submitted, so the adapter keeps its old items, but
                        // the list and pay bar are still hidden below.
                        adapter.submitList(list)
                    }

                    foodRec.visibleOrGone(list.size > 0)
                    payCl.visibleOrGone(list.size > 0)

                    roomHasFood.text = if (list.size > 0) "餐食订购可选：" else "该商家不提供餐食订购"
                }
            }

            // When data is null, the voucher text is left unchanged.
            viewModel.orderUsageResult.observe(this@RoomFoodActivity) { res ->
                res.data?.let { r ->
                    mealVoucher.text = if (r.hasVoucher)
                        "用餐券 剩余使用次数${r.remainingCount}"
                    else
                        "无用餐券"
                }
            }

            viewModel.availableList(orderId)
            viewModel.orderUsage(orderId)
        }
    }
}
