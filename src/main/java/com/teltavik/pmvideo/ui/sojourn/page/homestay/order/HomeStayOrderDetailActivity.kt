/*
 * Shows one homestay order, reading the order and house ids from the launching intent and filling
 * the page from three view-model results. Click handlers are wired first, then observers for
 * refund eligibility, house detail and order detail, and only then are the order and house
 * requests fired. The order observer stores the order number and landlord phone in fields that the
 * copy buttons read later, sets which controls are visible from the order status, and may start a
 * countdown that closes the page when it reaches zero.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.order

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityHomeStayOrderDetailBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.CountdownView
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.DynamicConfig
import com.teltavik.pmvideo.ui.sojourn.page.calendar.CalendarDataGenerator
import com.teltavik.pmvideo.ui.sojourn.page.homestay.HomeStayDetailActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.pay.PayRoomActivity
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.sendToClip
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import java.text.SimpleDateFormat
import kotlin.LazyThreadSafetyMode

class HomeStayOrderDetailActivity : VMBaseActivity<ActivityHomeStayOrderDetailBinding, HotelViewModel>() {
    override val viewModel: HotelViewModel by viewModels()
    override val binding: ActivityHomeStayOrderDetailBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityHomeStayOrderDetailBinding.inflate(layoutInflater)
    }

    /**
     * Both stay empty until the order detail result arrives, so copying before then puts an empty
     * string on the clipboard.
     */
    private var orderOn = ""
    private var phone = ""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.run {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener { finish() }
            // A missing extra falls back to 0, and that 0 is then used for navigation and for both
            // requests.
            val dwellingId = intent.getIntExtra("houseId", 0)
            val orderId = intent.getIntExtra("orderId", 0)
            roomTitle.setOnClickListener {
                startActivity(
                    Intent(this@HomeStayOrderDetailActivity, HomeStayDetailActivity::class.java)
                        .putExtras("houseId" to dwellingId)
                )
            }
            copyOrderNo.setOnClickListener {
                toastOnUi("订单号已复制")
                sendToClip(orderOn)
            }
            // Cancelling first asks the view model whether a refund is allowed; the observer at
            // orderCheckRefundResult decides whether to open the cancel screen.
            cancelOrder.setOnClickListener { viewModel.orderCheckRefund(orderId) }
            pay.setOnClickListener {
                startActivity(
                    Intent(this@HomeStayOrderDetailActivity, PayRoomActivity::class.java)
                        .putExtras("orderId" to orderId, "houseId" to dwellingId, "isHotel" to false)
                )
                // The detail page closes after starting payment, so going back from payment skips
                // this page.
                finish()
            }
            confirm.setOnClickListener {
                sendToClip(phone)
                toastOnUi("已复制房东联系方式")
            }
            viewModel.orderCheckRefundResult.observe(this@HomeStayOrderDetailActivity) {
                it.data?.run {
                    // The cancel screen opens only when the check says canCancel; otherwise the
                    // reason is toasted, or an empty toast is shown if there is no reason.
                    if (canCancel) startActivity(
                        Intent(this@HomeStayOrderDetailActivity, HomeStayCancelOrderActivity::class.java)
                            .putExtras("orderId" to orderId)
                    )
                    else toastOnUi(cannotCancelReason ?: "")
                }
            }

            viewModel.dewllingDetailResult.observe(this@HomeStayOrderDetailActivity) {
                it.data?.run {
                    roomTitle.text = houseTitle

                    roomCover.loadNormalImage(
                        this@HomeStayOrderDetailActivity,
                        dwellingBO?.coverImage ?: ""
                    )
                    // The guest count falls back to 1 when dwellingBO or canInNum is null.
                    canIn.text = "X${dwellingBO?.canInNum ?: 1}人"
                }
            }

            viewModel.orderDetailResult.observe(this@HomeStayOrderDetailActivity) {
                it.data?.run {
                    val status = orderStatus
                    orderOn = orderNo
                    phone = merchanterPhone ?: ""
                    // Visibility by status: 0 shows pay, tip, countdown and cancel; 10 shows
                    // confirm, countdown and cancel; 20 shows confirm, deadline and cancel; any
                    // other status shows only confirm. Invisible keeps layout space, gone does
                    // not.
                    confirm.visibleOrInvisible(orderStatus != 0)
                    pay.visibleOrInvisible(orderStatus == 0)
                    cancelTip.visibleOrGone(orderStatus == 0)
                    cancelTimeTv.visibleOrGone(orderStatus == 20)
                    tvTextTime.visibleOrGone(orderStatus == 0 || orderStatus == 10)
                    cancelText.visibleOrGone(orderStatus == 0 || orderStatus == 10 || orderStatus == 20)
                    cancelOrder.visibleOrGone(orderStatus == 0 || orderStatus == 10 || orderStatus == 20)
                    orderStatusName.text = when (status) {
                        10 -> "房东确认中"
                        else -> orderStatusDesc
                    }
                    // Statuses other than 0, 10 and 20 change no cancel texts here; those views
                    // are hidden by the lines above.
                    when (status) {
                        0 -> {
                            cancelText.text = "后取消"
                            cancelTip.text =
                                "本单需要在${paymentTimeoutMinutes}分钟内支付房费，逾期自动取消订单"
                            // A timeout of 15 minutes gives 15 * 60 * 1000 = 900000 ms, which is
                            // under one hour, so the countdown shows neither hours nor days. A
                            // null timeout gives 0, which shows zeros and starts no countdown.
                            tvTextTime.refreshTime((paymentTimeoutMinutes ?: 0).toLong() * 60 * 1000)
                        }

                        20 -> {
                            // Rule types other than 1 and 2 leave cancelText and cancelTimeTv with
                            // their previous text.
                            when (refundRuleType) {
                                1 -> {
                                    cancelText.text = "可免费取消"
                                    cancelTimeTv.text = "${cancelDeadline} ${checkOutTime}前"
                                }

                                2 -> {
                                    cancelText.text = "内免费取消"
                                    cancelTimeTv.text = "${cancelDeadline}分钟"
                                }
                            }
                        }

                        10 -> {
                            cancelText.text = "内未接单将失效"
                            // Seconds are turned into milliseconds, so 5400 s gives 5400000 ms,
                            // which is over 3600000, so hours are shown.
                            tvTextTime.refreshTime((confirmRemainingSecond ?: 0).toLong() * 1000)
                        }
                    }
                    inName.text = bookerName
                    nightCount.text = "共${days}晚"
                    // Both dates must be in yyyy-MM-dd form, otherwise parse throws and the rest
                    // of this observer does not run.
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    val inDate = format.parse(checkInDate)!!
                    val outDate = format.parse(checkOutDate)!!
                    inOutTv.text =
                        "$checkInDate ${CalendarDataGenerator.getDateDescription(inDate, true)}-${checkOutDate} ${
                            CalendarDataGenerator.getDateDescription(
                                outDate, true
                            )
                        }"
                    oneNight.text = "房费${days}晚"
                    binding.originalPrice.text = "¥ " + (originalPrice / 100)
                    binding.paidAmount.text = "¥ " + (totalPrice / 100)
                    binding.discountAmount.text = "¥ " + (discountAmount / 100)
                    binding.discountDesc.text = discountDesc ?: "无优惠"
                    binding.checkOutTime.text = "离店当日${checkOutTime}后，可申请开票"
                    binding.orderNo.text = "订单编号：$orderNo"
                    binding.bookingTime.text = "下单时间：$bookingTime"
                    binding.bookerName.text = "预订人：$bookerName"
                    // The rule sentence matches the cancel texts above: type 1 shows a date and
                    // time deadline, type 2 a number of minutes, and any other type shows nothing
                    // before the fixed penalty and check-in/out times.
                    outRule.text = "退订规则:${
                        when (refundRuleType) {
                            1 -> "${cancelDeadline} ${checkOutTime}前可免费取消"
                            2 -> "${cancelDeadline}分钟内免费取消"
                            else -> ""
                        }
                    };若未入住或过时取消将扣除100%房费。\n入住时间: ${checkInTime}后可入住，${checkOutTime}之前需退房"

                }


            }
            // The requests start only after every observer is registered, and their results update
            // the page through those observers.
            viewModel.orderDetail(orderId)
            viewModel.dewllingDetail(dwellingId)
        }
    }

    // Starts the countdown; when it runs out the page is closed
    private fun CountdownView.refreshTime(time: Long) {
        val builder = DynamicConfig.Builder()
        // Hours appear only above one hour (3600000 ms) and days only above one day (86400000 ms).
        // Exactly 3600000 ms therefore shows no hours.
        val showHours = time > 3600000L
        builder.setShowDays(time > 86400000L).setShowHours(showHours)
        dynamicShow(builder.build())
        // A non-positive time does not run the countdown. The view is frozen at all zeros instead.
        if (time > 0L) {
            start(time)
            restart()
        } else {
            stop()
            allShowZero()
        }
        // The end listener is set again on every call. When the countdown ends it freezes the view
        // at zero before closing the activity.
        setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onEnd(cv: CountdownView?) {
                this@refreshTime.stop()
                this@refreshTime.allShowZero()
                finish()
            }
        })
    }
}
