/*
 * Shows the payment outcome of a hotel room order and a countdown for an unpaid order, with
 * buttons to pay, view the order or go back. The order id arrives in the "orderId" extra and is
 * forwarded to PayRoomActivity or RoomOrderInfoActivity. Each onResume asks HotelViewModel for the
 * payment status, and the observer sets the title and restarts the countdown, whose end closes the
 * screen.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.pay

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityWaitPayBinding
import com.teltavik.pmvideo.ui.newpage.utils.AppManager
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.CountdownView
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.DynamicConfig
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.order.RoomOrderInfoActivity
import com.teltavik.pmvideo.utils.putExtras

class WaitPayActivity :
    VMBaseActivity<ActivityWaitPayBinding, HotelViewModel>() {
    override val viewModel: HotelViewModel by viewModels()
    override val binding: ActivityWaitPayBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        ActivityWaitPayBinding.inflate(layoutInflater)
    }
    private var orderId: Int=0

    private val downTime: Long=  15L*60*1000


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.run {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener {
                finish()
            }
            orderId = intent.getIntExtra("orderId", 0)

            pay.setOnClickListener {
                startActivity(
                    Intent(this@WaitPayActivity,PayRoomActivity::class.java).putExtras(
                        "orderId" to orderId,
                    )
                )
                finish()
            }
            backMain.setOnClickListener {
                // Asks AppManager to end RoomOrderInfoActivity before this screen closes.
                AppManager.getInstance().killActivity(RoomOrderInfoActivity::class.java)
                finish()
            }

            lookOrder.setOnClickListener {
                startActivity(
                    Intent(this@WaitPayActivity,RoomOrderInfoActivity::class.java).putExtras(
                        "orderId" to orderId,

                        )
                )
                finish()
            }


            // This fires after every onResume request, so returning to the screen re-reads the
            // status and restarts the countdown from the returned timeout.
            viewModel.paymentStatusResult.observe(this@WaitPayActivity) { entity ->
               entity?.data?.let {
                   title.text=it.orderStatusName

                   downTime.visibleOrGone(!it.paid)

                   if (!it.paid)
                       // Minutes become milliseconds: a 15 minute timeout gives 900,000 ms.
                       refreshTime(tvTextTime, it.paymentTimeoutMinutes * 60 * 1000L)


               }
            }
        }
    }

    fun refreshTime(tv_text_time: CountdownView, time: Long) {
        // Units appear only when needed: 900,000 ms is under one hour (3,600,000 ms), so both days
        // and hours are hidden.
        val dynamicConfig: DynamicConfig = DynamicConfig.Builder()
            .setShowDays(time > 24 * 60 * 60 * 1000)
            .setShowHours(time > 60 * 60 * 1000)
            .build()


        tv_text_time.dynamicShow(dynamicConfig)
        if (time > 0) {
            tv_text_time.start(time) //开始计时
            tv_text_time.restart() //开始计时
        } else {
            tv_text_time.stop() //停止
            tv_text_time.allShowZero()
        }
        tv_text_time.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onEnd(cv: CountdownView?) {
                tv_text_time.stop() //停止
                tv_text_time.allShowZero()
                // When time runs out, the screen closes rather than staying on an expired payment.
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.paymentStatus(orderId)
    }
}
