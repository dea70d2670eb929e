/*
 * Shows one hotel order, which is loaded by the id passed in the intent, and lets the user act on
 * it by status: pay, extend the stay, cancel, view policies or bills, open a map or copy the hotel
 * phone. HotelViewModel's LiveData results drive the screen. The order-detail observer fills both
 * the views and the private fields, and the click listeners later read those fields. The
 * extend-check and refund-check observers only fire after the pay or cancel buttons ask the view
 * model. They then open the next screen or show a toast.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.order

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityRoomOrderInfoBinding
import com.teltavik.pmvideo.ui.amap.MapUtils
import com.teltavik.pmvideo.ui.amap.OpenOtherMapPop
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.CountdownView
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.DynamicConfig
import com.teltavik.pmvideo.ui.sojourn.page.calendar.CalendarDataGenerator
import com.teltavik.pmvideo.ui.sojourn.page.hotel.ExtendStayActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.ReservationRoomInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.RoomInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.pay.PayRoomActivity
import com.teltavik.pmvideo.ui.sojourn.pop.BillInfoPop
import com.teltavik.pmvideo.ui.sojourn.pop.FreeCancelPop
import com.teltavik.pmvideo.utils.invisible
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.sendToClip
import com.teltavik.pmvideo.utils.toastOnUi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class RoomOrderInfoActivity : VMBaseActivity<ActivityRoomOrderInfoBinding, HotelViewModel>() {
    /**
     * Package day and night counts from the detail, or 0 when null. They go to ExtendStayActivity
     * and the bill popup.
     */
    private var days: Int = 0
    private var nights: Int = 0
    private var houseId: Int = 0
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    /**
     * Stays -1 until the detail arrives, so the pay button matches no branch and does nothing
     * before loading.
     */
    private var orderStatus: Int = -1
    private var addressName: String = ""
    private var checkInDate: String = ""
    private var checkOutDate: String = ""
    private var checkInTime: String = ""
    private var checkOutTime: String = ""
    /**
     * Amounts kept as integers. Every display divides them by 100.
     */
    private var discountAmount: Int = 0
    private var totalPrice: Int = 0
    private var originalPrice: Int = 0
    /**
     * Taken from the first daily price entry. It stays 0 when the list is null or empty.
     */
    private var originalOnePrice: Int = 0
    private var nightCount_: Int = 0
    private var hotelPhone: String = ""
    /**
     * Month-day pattern with Chinese characters, formatted in the default locale.
     */
    private val MDFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
    /**
     * The three rule texts stay empty until the detail observer builds them. The policy popup and
     * the cancel screen read them at click time.
     */
    private var inRuleStr = ""
    private var outRuleStr = ""
    private var cancelRuleStr = ""

    override val viewModel: HotelViewModel by viewModels()

    /**
     * The binding is inflated once, on first access, under a lock.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityRoomOrderInfoBinding.inflate(layoutInflater)
    }

    /**
     * Observers are registered before orderDetail is requested, so the first result is caught.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {


        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener { finish() }

            // Defaults to 0 when the extra is missing. Every listener below captures this same
            // value.
            val orderId = intent.getIntExtra("orderId", 0)

            // When result.data is null, nothing is updated and fields keep their earlier values.
            viewModel.orderDetailResult.observe(this@RoomOrderInfoActivity) { result ->
                result.data?.let { data ->
                    days = data.packageDays ?: 0
                    nights = data.packageNights ?: 0

                    houseId = data.houseId
                    latitude = data.latitude
                    longitude = data.longitude

                    addressName = data.houseName
                    checkInDate = data.checkInDate
                    checkOutDate = data.checkOutDate
                    checkInTime = data.checkInTime
                    checkOutTime = data.checkOutTime
                    discountAmount = data.discountAmount
                    totalPrice = data.totalPrice
                    originalPrice = data.originalPrice
                    nightCount_ = data.days
                    hotelPhone = data.hotelPhone ?: ""

                    data.dailyPriceList?.apply {
                        if (size > 0) {
                            originalOnePrice = first().originalPrice
                        }
                    }

                    infoState.text = data.orderStatusDesc

                    orderStatus = data.orderStatus
                    // Payment hint and tip show for statuses 0, 22 and 1. Cancel and policy
                    // buttons show only for 0 and 22. The countdown group shows only for 0.
                    payTipTv.visibleOrGone(data.orderStatus == 0 || data.orderStatus == 22 || data.orderStatus == 1)
                    tipTv.visibleOrGone(data.orderStatus == 0 || data.orderStatus == 22 || data.orderStatus == 1)
                    // For status 1 the pay button is invisible, not gone, so it keeps its layout
                    // space.
                    if (data.orderStatus == 1) {
                        pay.invisible()
                    } else {
                        pay.visibleOrGone(data.orderStatus == 0 || data.orderStatus == 22)
                    }
                    cancelOrder.visibleOrGone(data.orderStatus == 0 || data.orderStatus == 22)
                    lookPolicy.visibleOrGone(data.orderStatus == 0 || data.orderStatus == 22)
                    lookOtherRoom.visibleOrGone(data.orderStatus == 1)
                    autoCancelTip.visibleOrGone(data.orderStatus == 0)
                    downTimeTv.visibleOrGone(data.orderStatus == 0)
                    tvTextTime.visibleOrGone(data.orderStatus == 0)

                    // Rule type 1 shows a deadline with the checkout time, and type 2 shows a
                    // count of minutes. Other types leave the tip text unchanged.
                    when (data.refundRuleType) {
                        1 -> {
                            tipTv.text = "${data.cancelDeadline} ${data.checkOutTime}前可免费取消"
                        }

                        2 -> {
                            tipTv.text = "预订后${data.cancelDeadline}分钟不可取消及退款"
                        }
                    }

                    // Runs after the refund-rule text, so for status 1 it overwrites tipTv with
                    // the refund notice.
                    when (data.orderStatus) {
                        1 -> {
                            payTipTv.text = "该房型已被下架"
                            tipTv.text =
                                "已支付金额将在7个工作日内原路返还至您的支付账号内。已使用的积分、优惠券将全部返还至您的账户。"
                        }

                        0 -> {
                            autoCancelTip.text =
                                "本单需要在${data.paymentTimeoutMinutes}分钟内支付房费，逾期自动取消订单"

                            payTipTv.text = "支付成功后房间将为您整晚保留"
                            pay.text = "支付房费"
                            // Minutes become milliseconds. For example, 15 minutes gives 15 × 60 ×
                            // 1000 = 900,000. A null timeout becomes 0, which zeroes the
                            // countdown.
                            refreshTime(tvTextTime, (data.paymentTimeoutMinutes ?: 0).toLong() * 60 * 1000)
                        }

                        22 -> {
                            payTipTv.text = "房间将为您整晚保留"
                            pay.text = "在线续住"
                        }


                    }

                    // Integer division drops the remainder, so 12345 shows as ¥ 123.
                    paidAmount.text = "¥ ${data.totalPrice / 100}"

                    roomName.text = data.houseName
                    roomLocationTv.text = data.houseAddress

                    // Dates are parsed to epoch milliseconds. SimpleDateFormat.format accepts the
                    // Long as a Number.
                    val startCal = CalendarDataGenerator.parseDateToLong(checkInDate)
                    val endCal = CalendarDataGenerator.parseDateToLong(checkOutDate)

                    binding.startDay.text = MDFormat.format(startCal)
                    binding.endDay.text = MDFormat.format(endCal)

                    val startDate = Date(startCal)
                    val endDate = Date(endCal)

                    binding.startDayTv.text =
                        CalendarDataGenerator.getDateDescription(startDate, true).toString()
                    binding.endDayTv.text =
                        CalendarDataGenerator.getDateDescription(endDate, false).toString()
                    // Shows one less than what calculateDaysBetween returns for the two dates.
                    binding.nightCount.text =
                        "${CalendarDataGenerator.calculateDaysBetween(startDate, endDate) - 1} 晚"

                    binding.leftIn.text = "${data.checkInTime}之后入住"
                    binding.rightOut.text = "${data.checkOutTime}之前离店"

                    binding.roomBed.text = data.roomTypeName
                    binding.roomBedInfo.text = data.roomTypeDesc

                    // Only the first guest is shown. A null or empty list leaves the guest views
                    // untouched.
                    data.guestList?.apply {
                        if (size > 0) {
                            binding.guestName.text = first().guestName
                            binding.guestPhone.text = first().guestPhone
                        }
                    }

                    binding.orderNo.text = data.orderNo
                    binding.reserveTime.text = data.bookingTime
                    binding.reserveName.text = data.bookerName
                    binding.phoneName.text = data.contactName
                    binding.phone.text = data.contactPhone

                    // For rule type 1 the deadline and checkout time are joined with no space
                    // between them. Any other type treats the deadline as minutes. This text goes
                    // to CancelOrderActivity.
                    cancelRuleStr = "${data.checkOutDate} ${data.checkOutTime}；${
                        if (data.refundRuleType == 1) {
                            "${data.cancelDeadline}${data.checkOutTime}"

                        } else {
                            "${data.cancelDeadline}分钟"
                        }
                    }前可免费取消；之后不可取消且无法退款。"

                    // Same deadline wording as cancelRuleStr but with a different lead-in. Only
                    // FreeCancelPop shows it.
                    outRuleStr = "支付完成后，房间将保留至${data.checkOutDate} ${data.checkOutTime}；${
                        if (data.refundRuleType == 1) {
                            "${data.cancelDeadline}${data.checkOutTime}"

                        } else {
                            "${data.cancelDeadline}分钟"
                        }
                    }前可免费取消；之后不可取消且无法退款。"


                    // Check-in rules use checkInTime, checkOutTime and maxInTime, split into
                    // paragraphs by blank lines.
                    inRuleStr =
                        "酒店于入住当日${data.checkInTime}点开始办理入住，如提前到店，酒店视当前客房情况决定是否为您提前办理入住\n\n在线完成支付的订单我们将为您保留房间至入住日第二天${data.checkOutTime}\n\n到店支付订单若在入住当日${data.maxInTime}未办理入住，酒店有权视情况取消您的预订\n\n退房时间为离店当日${data.checkOutTime}"

                }

            }

            // Reached only after a pay tap on status 22. When flag is true, it opens
            // ExtendStayActivity with orderId, days and nights. Otherwise it toasts the returned
            // status.
            viewModel.extendCheckResult.observe(this@RoomOrderInfoActivity) { result ->
                result.data?.let {
                    if (it.flag) {
                        this@RoomOrderInfoActivity.startActivity(
                            Intent(this@RoomOrderInfoActivity, ExtendStayActivity::class.java).putExtras(
                                "orderId" to orderId,
                                "days" to days,
                                "nights" to nights
                            )
                        )
                    } else {
                        this@RoomOrderInfoActivity.toastOnUi("当前无法续住房间,订单状态是${it.status}")
                    }
                }
            }
            // Triggered by cancelOrder. When canCancel is true, the screen opens with isFullRefund
            // and orderId, and cancelRuleStr is passed under the key "outRuleStr". Otherwise it
            // toasts cannotCancelReason.
            viewModel.orderCheckRefundResult.observe(this@RoomOrderInfoActivity) { result ->
                result.data?.let {
                    if (it.canCancel) {
                        this@RoomOrderInfoActivity.startActivity(
                            Intent(this@RoomOrderInfoActivity, CancelOrderActivity::class.java).putExtras(
                                "isFullRefund" to it.isFullRefund,
                                "outRuleStr" to cancelRuleStr,
                                "orderId" to orderId
                            )
                        )
                    } else {
                        this@RoomOrderInfoActivity.toastOnUi(it.cannotCancelReason ?: "")
                    }
                }
            }
            // Must come after the observers above are attached.
            viewModel.orderDetail(orderId)


            lookOtherRoom.setOnClickListener {
                this@RoomOrderInfoActivity.startActivity(
                    Intent(this@RoomOrderInfoActivity, ReservationRoomInfoActivity::class.java).putExtras(
                        "houseId" to houseId
                    )
                )
                // Closes this screen after opening the room list, so going back does not return
                // here.
                finish()
            }

            pay.setOnClickListener {
                // Status 0 opens payment directly. Status 22 asks for an extend check first, and
                // its answer arrives in extendCheckResult.
                when (orderStatus) {
                    0 -> {
                        this@RoomOrderInfoActivity.startActivity(
                            Intent(this@RoomOrderInfoActivity, PayRoomActivity::class.java).putExtras(
                                "orderId" to orderId
                            )
                        )
                    }

                    22 -> {
                        viewModel.extendCheck(orderId)
                    }
                }

            }
            cancelOrder.setOnClickListener {
                viewModel.orderCheckRefund(orderId)
            }
            roomInfo.setOnClickListener {
                this@RoomOrderInfoActivity.startActivity(
                    Intent(this@RoomOrderInfoActivity, RoomInfoActivity::class.java).putExtras(
                        "houseId" to houseId
                    )
                )
            }
            lookPolicy.setOnClickListener {
                // Shows the rule texts built from the latest detail, or empty texts if none has
                // arrived yet.
                XPopup.Builder(this@RoomOrderInfoActivity).asCustom(
                    FreeCancelPop(
                        this@RoomOrderInfoActivity,
                        outRuleStr,
                        inRuleStr
                    )
                ).show()
            }

            // Each amount is divided by 100 with integer division before being shown as text. The
            // label combines days and nights with one room. The callback is empty.
            billInfo.setOnClickListener {
                XPopup.Builder(this@RoomOrderInfoActivity)
                    .asCustom(
                        BillInfoPop(
                            this@RoomOrderInfoActivity,
                            checkInDate,
                            checkOutDate,
                            "${days}天${nights}晚1间",
                            "${totalPrice / 100}",
                            "${discountAmount / 100}",
                            "${originalPrice / 100}",
                            "${originalOnePrice / 100}",
                            showGuest = false,
                            showPat = false,
                            days = days,
                            nights = nights
                        ) {
                        }
                    )
                    .show()
            }


            roomLocation.setOnClickListener {
                // Uses the coordinates and house name stored from the detail. They are 0.0 and
                // empty before loading.
                openOtherMap(latitude, longitude, addressName)
            }

            roomPhone.setOnClickListener {
                // Copies the stored hotel phone, which is empty when the detail had none.
                this@RoomOrderInfoActivity.sendToClip(hotelPhone)
                toastOnUi("酒店电话已复制")
            }


        }
    }


    /**
     * If none of the three map keys reports installed, it toasts and returns. Otherwise it shows a
     * chooser popup and passes the value that popup's callback delivers to MapUtils.openMap with
     * the given coordinates and name.
     */
    private fun openOtherMap(latitude: Double, longitude: Double, locationName: String) {
        // 检查三种地图应用是否安装
        if (!MapUtils.isMapInstalled(this@RoomOrderInfoActivity, "amap")
            && !MapUtils.isMapInstalled(this@RoomOrderInfoActivity, "tencent")
            && !MapUtils.isMapInstalled(this@RoomOrderInfoActivity, "baidu")
        ) {
            toastOnUi("未检测到可以打开的地图")
            return
        }

        XPopup.Builder(this)
            .asCustom(
                OpenOtherMapPop(this) {
                    MapUtils.openMap(this, it, latitude, longitude, locationName)
                }
            )
            .show()

    }


    /**
     * Days are shown only above 86,400,000 ms and hours only above 3,600,000 ms. For example,
     * 900,000 ms shows neither. A non-positive time stops the view and shows zeros instead of
     * counting.
     */
    fun refreshTime(tv_text_time: CountdownView, time: Long) {
        val builder = DynamicConfig.Builder()
            .setShowDays(time > 24 * 60 * 60 * 1000)
            .setShowHours(time > 60 * 60 * 1000)
            .build()

        tv_text_time.dynamicShow(builder)

        if (time > 0) {
            tv_text_time.start(time)
            tv_text_time.restart()
        } else {
            tv_text_time.stop()
            tv_text_time.allShowZero()
        }

        // When the countdown ends, the view is zeroed and this activity is finished, closing the
        // order screen.
        tv_text_time.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onEnd(cv: CountdownView) {
                tv_text_time.stop()
                tv_text_time.allShowZero()
                finish()
            }
        })
    }

}
