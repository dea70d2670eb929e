/*
 * Lets the user choose quantities of free and paid services for a hotel order, then submits that
 * choice. The view model loads the available services into two adapters. Each adapter has a
 * callback that recomputes the running totals from its own items. Those totals update the
 * selected-count and price labels. On pay, a selection with a nonzero paid amount goes to
 * PayServiceActivity as JSON; any other selection is sent straight through the view model, and its
 * result closes the screen.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.servicepage

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityRoomServiceBinding
import com.teltavik.pmvideo.ui.sojourn.entity.ServiceEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomServiceAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.pay.PayServiceActivity
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toJson
import com.teltavik.pmvideo.utils.toastOnUi
import kotlin.LazyThreadSafetyMode

class RoomServiceActivity : VMBaseActivity<ActivityRoomServiceBinding, HotelViewModel>() {
    override val viewModel: HotelViewModel by viewModels()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityRoomServiceBinding.inflate(layoutInflater)
    }
    /**
     * The same limit is passed to both adapters.
     */
    private val maxCount = 99

    private lateinit var freeAdapter: RoomServiceAdapter
    private lateinit var chargeAdapter: RoomServiceAdapter

    /**
     * These totals are derived, never edited directly; the adapter callbacks rebuild them from
     * scratch by summing item counts.
     */
    private var freeCount = 0
    private var chargeCount = 0
    private var allMoney = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A missing extra yields order 0, which is then used for both loading and submitting.
        val orderId = intent.getIntExtra("orderId", 0)
        with(binding) {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener {
                finish()
            }
            // Both lateinit adapters must exist before the observer below submits lists to them;
            // otherwise that access would throw.
            initFreeRec()
            initChargeRec()
            val days = intent.getIntExtra("days", 0)
            val houseName = intent.getStringExtra("houseName") ?: ""
            val checkInDate = intent.getStringExtra("checkInDate") ?: ""
            val checkOutDate = intent.getStringExtra("checkOutDate") ?: ""
            roomName.text = houseName
            roomInfo.text = "$checkInDate -$checkOutDate 共1间${days}晚"

            pay.setOnClickListener {

                val serviceList = arrayListOf<ServiceEntity>()

                freeAdapter.items.forEach {
                    if (it.initiatedCount > 0) {
                        serviceList.add(
                            ServiceEntity(
                                serviceId = it.serviceId,
                                serviceCount = it.initiatedCount
                            )
                        )
                    }
                }

                // The pay screen is used only when paid items are selected and their total price
                // is positive; otherwise only free items are in the list and they are submitted
                // directly.
                if (chargeCount > 0 && allMoney > 0) {
                    chargeAdapter.items.forEach {
                        if (it.initiatedCount > 0) {
                            serviceList.add(
                                ServiceEntity(
                                    serviceId = it.serviceId,
                                    serviceCount = it.initiatedCount
                                )
                            )
                        }
                    }
                    // The amount is read back from the label the charge callback last wrote, so it
                    // equals allMoney as text.
                    val intent = Intent(this@RoomServiceActivity, PayServiceActivity::class.java)
                        .putExtras(
                            "money" to payMoney.text.toString(),
                            "orderId" to orderId,
                            "remake" to "收费服务",
                            "listJson" to serviceList.toJson()
                        )
                    startActivity(intent)
                    finish()
                } else {
                    viewModel.initiate(orderId, 1, "免费服务", serviceList)
                }
            }
            // A result with null data leaves both lists as they were.
            viewModel.availableListResult.observe(this@RoomServiceActivity) {
                val data = it.data
                if (data != null) {
                    freeAdapter.submitList(data.freeServices)
                    chargeAdapter.submitList(data.chargeServices)
                }
            }

            viewModel.availableList(orderId)
            // Any emission, whatever its content, shows the toast and closes the screen.
            viewModel.initiateResult.observe(this@RoomServiceActivity) {
                toastOnUi("操作成功")
                finish()
            }
        }
    }

    private fun initChargeRec() {
        with(binding) {
            chargeServiceRec.layoutManager = LinearLayoutManager(this@RoomServiceActivity)
            // Recalculates the paid totals over every item: counts of 2 at price 30 and 1 at price
            // 10 give chargeCount 3 and allMoney 70.
            chargeAdapter = RoomServiceAdapter(maxCount, 1) {
                chargeCount = 0
                allMoney = 0
                chargeAdapter.items.forEach {
                    if (it.initiatedCount > 0) {
                        chargeCount += it.initiatedCount
                        allMoney += (it.servicePrice * it.initiatedCount)
                    }
                }
                // The label adds the last freeCount computed by the other callback, so both
                // callbacks keep it consistent.
                selectCountTv.text = "已选 ${freeCount + chargeCount} 份"
                payMoney.text = allMoney.toString()
            }
            chargeServiceRec.adapter = chargeAdapter
        }
    }

    private fun initFreeRec() {
        with(binding) {
            freeServiceRec.layoutManager = LinearLayoutManager(this@RoomServiceActivity)
            // Only the count is summed here; free items never change allMoney.
            freeAdapter = RoomServiceAdapter(maxCount, 0) {
                freeCount = 0
                freeAdapter.items.forEach {
                    if (it.initiatedCount > 0) {
                        freeCount += it.initiatedCount
                    }
                }
                selectCountTv.text = "已选 ${freeCount + chargeCount} 份"
            }
            freeServiceRec.adapter = freeAdapter
        }
    }
}
