/*
 * Shows a hotel order cancellation screen. It reads the refund flag, rule text and order id from
 * the launching intent, lists selectable reason tags, and sends the cancellation through
 * HotelViewModel. The chosen reason is one string field: tag callbacks write it and the submit
 * button reads it. On a successful result it closes the pay and order-detail screens through
 * AppManager and then finishes itself.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.order

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.base.base.widget.view.RefundReasonView
import com.teltavik.pmvideo.databinding.ActivityCancelOrderBinding
import com.teltavik.pmvideo.ui.newpage.utils.AppManager
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.pay.WaitPayActivity
import com.teltavik.pmvideo.utils.toastOnUi
import kotlin.LazyThreadSafetyMode

/**
 * 取消订单
 */
class CancelOrderActivity : VMBaseActivity<ActivityCancelOrderBinding, HotelViewModel>() {

    override val viewModel: HotelViewModel by viewModels()

    override val binding: ActivityCancelOrderBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityCancelOrderBinding.inflate(layoutInflater)
    }

    /**
     * Stays empty until a tag is tapped, so a submit before any choice sends an empty reason.
     */
    private var cancelReason = ""

    private var tagList = arrayListOf("行程变更", "信息填错", "重复预订", "价格变低", "酒店服务不满意", "其他")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.run {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener { finish() }

            val isFullRefund = intent.getBooleanExtra("isFullRefund", false)
            val outRuleStr = intent.getStringExtra("outRuleStr") ?: ""
            val orderId = intent.getIntExtra("orderId", 0)

            refundMoney.text = "现在取消订单，${if (isFullRefund) "可" else "不可"}全额退款。"
            policyDay.text = outRuleStr

            // Results whose data is null are ignored, so no toast is shown and the screen stays
            // open.
            viewModel.orderCancelResult.observe(this@CancelOrderActivity) {
                it.data?.let { item ->
                    if (item.success) {
                        toastOnUi("取消成功")
                        AppManager.getInstance().killActivity(WaitPayActivity::class.java)
                        AppManager.getInstance().killActivity(RoomOrderInfoActivity::class.java)
                        finish()
                    } else {
                        toastOnUi(item.message)
                    }
                }
            }
            loadTagData()

            submit.setOnClickListener {
                viewModel.orderCancel(orderId, 1, cancelReason)
            }
        }
    }

    /**
     * Each call rebuilds every tag view, so only the tag equal to cancelReason is checked. Each
     * tap stores the new reason and calls this again to redraw the selection.
     */
    private fun loadTagData() {
        binding.apply {
            fl.removeAllViews()
            tagList.forEach {
                val tag = RefundReasonView(this@CancelOrderActivity)
                val isCheck = cancelReason == it
                tag.setText(it, isCheck) { tag ->
                    cancelReason = tag
                    loadTagData()
                }
                fl.addView(tag)
            }
        }

    }
}
