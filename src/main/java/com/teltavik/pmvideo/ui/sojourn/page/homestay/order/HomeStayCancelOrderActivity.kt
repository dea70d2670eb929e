/*
 * Lets the user cancel a homestay order in two steps: first pick a reason category (house side or
 * user side), then pick a specific reason from a list and submit it. The view model's
 * createCancelReason callback fills two reason lists, and the next button hands one of them to the
 * adapter. Submit builds a reason string from the list chosen by reasonType and sends it with the
 * order id. The observed cancel result either closes this screen and the order detail screen, or
 * toasts the returned message.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.order

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityHomeStayCancelOrderBinding
import com.teltavik.pmvideo.ui.newpage.utils.AppManager
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayCancelOrderOneEntity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.HomerStayCancelReasonAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.visible
import kotlin.LazyThreadSafetyMode

class HomeStayCancelOrderActivity : VMBaseActivity<ActivityHomeStayCancelOrderBinding, HotelViewModel>() {
    override val viewModel: HotelViewModel by viewModels<HotelViewModel>()
    override val binding: ActivityHomeStayCancelOrderBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityHomeStayCancelOrderBinding.inflate(
            layoutInflater
        )
    }

    private lateinit var adapter: HomerStayCancelReasonAdapter
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener { finish() }
            // A missing extra gives order id 0, which is still sent on submit.
            val orderId = intent.getIntExtra("orderId", 0)
            val houseList = arrayListOf<HomeStayCancelOrderOneEntity>()
            val userList = arrayListOf<HomeStayCancelOrderOneEntity>()
            // Decides which list getReason reads on submit; 1 is the house list, 2 the user list.
            // It starts at 2, the list next shows while no type is tapped.
            var reasonType = 2
            // These list objects are shared by the adapter and getReason, so the isSelect flags
            // set by taps in the adapter are exactly what getReason reads on submit.
            viewModel.createCancelReason { house, user ->
                houseList.addAll(house)
                userList.addAll(user)
            }
            // The callback gets the tapped index. It selects only that item, clears every child
            // selection, then preselects the tapped item's first child. For example, tapping index
            // 2 of three items leaves items 0 and 1 unselected, and item 2 selected with child 0
            // selected.
            adapter = HomerStayCancelReasonAdapter {
                adapter.items.forEachIndexed { index, homeStayCancelOrderOneEntity ->
                    homeStayCancelOrderOneEntity.isSelect = index == it
                    //全部不选
                    homeStayCancelOrderOneEntity.childReason.forEach {
                        it.isSelect = false
                    }
                    //选中第一个
                    if (index == it) {
                        if (homeStayCancelOrderOneEntity.childReason.isNotEmpty()) {
                            homeStayCancelOrderOneEntity.childReason.first().isSelect = true
                        }
                    }
                }
                // Flags are changed in place on the existing items, so the whole list is redrawn
                // rather than relying on a new list being submitted.
                adapter.notifyDataSetChanged()
            }
            reasonRec.layoutManager = LinearLayoutManager(this@HomeStayCancelOrderActivity)
            reasonRec.adapter = adapter
            houseReason.setOnClickListener {
                // A repeated tap returns early, leaving reasonType and both selection states
                // unchanged.
                if (houseReason.isSelected) return@setOnClickListener
                reasonType = 1
                houseReason.isSelected = true
                userReason.isSelected = false
            }
            userReason.setOnClickListener {
                if (userReason.isSelected) return@setOnClickListener
                reasonType = 2
                userReason.isSelected = true
                houseReason.isSelected = false
            }
            next.setOnClickListener {
                // The list is chosen from selection state. With neither button tapped this falls
                // to the user list, which matches reasonType's starting value.
                if (houseReason.isSelected) {
                    whyCancel.text = houseReason.text
                    adapter.submitList(houseList)
                } else {
                    whyCancel.text = userReason.text
                    adapter.submitList(userList)
                }
                reasonRec.visible()
                submit.visible()
                houseReason.gone()
                next.gone()
                userReason.gone()
            }
            submit.setOnClickListener {
                val reason =
                    if (reasonType == 1) getReason(houseList) else getReason(userList)
                viewModel.orderCancel(orderId, 1, reason)
            }
            viewModel.orderCancelResult.observe(this@HomeStayCancelOrderActivity) {
                it.data?.apply {
                    if (success) {
                        toastOnUi("取消成功")
                        // Finishes any open HomeStayOrderDetailActivity before closing this
                        // screen.
                        AppManager.getInstance().killActivity(HomeStayOrderDetailActivity::class.java)
                        finish()
                    } else {
                        toastOnUi(message)
                    }
                }
            }
        }
    }

    /**
     * Reads only the first selected top-level item, and returns an empty string when none is
     * selected. An "other" item yields its typed text, or its label if nothing was typed. An item
     * without children yields its label. Otherwise the selected children are joined with commas,
     * with an "other" child using its typed text when present. For example, children "A" and
     * "other" typed "noisy" give "A,noisy".
     */
    private fun getReason(reasons: List<HomeStayCancelOrderOneEntity>): String {
        val sb = StringBuilder()
        reasons.find { it.isSelect }?.apply {
            if (isOther) {
                if (inputText.length > 0) {
                    sb.append(inputText)
                } else {
                    sb.append(reason)
                }
            } else {
                if (childReason.isEmpty()) {
                    sb.append(reason)
                } else {
                    childReason.filter { it.isSelect }.forEach {
                        if (it.isOther && it.inputText.length > 0) {
                            sb.append(it.inputText + ",")
                        } else {
                            sb.append(it.reason + ",")
                        }
                    }
                    // Drops the trailing comma left by the loop. When no child is selected the
                    // builder is still empty, so this is skipped.
                    if (sb.isNotEmpty() && sb.last() == ',') {
                        sb.deleteCharAt(sb.length - 1)
                    }
                }
            }
        }
        return sb.toString()
    }
}
