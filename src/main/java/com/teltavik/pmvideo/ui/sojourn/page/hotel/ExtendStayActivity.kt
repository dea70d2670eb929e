/*
 * Shows the screen for extending a hotel stay. On creation it reads the order id and the day and
 * night counts from the intent, then wires the click handlers and the view model observers. Last,
 * it requests an extension check. The check result fills the stored dates and amounts, along with
 * the visible price, discount and cancellation texts, and the bill popup later reads those stored
 * fields. Both the pay button and the popup's confirm call orderExtend. Its result opens the
 * payment page with the returned order id, closes the order info page and finishes this one.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityExtendStayBinding
import com.teltavik.pmvideo.ui.newpage.utils.AppManager
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.page.hotel.order.RoomOrderInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.pay.PayRoomActivity
import com.teltavik.pmvideo.ui.sojourn.pop.BillInfoPop
import com.teltavik.pmvideo.utils.putExtras

/**
 * 续住
 */
class ExtendStayActivity : VMBaseActivity<ActivityExtendStayBinding, HotelViewModel>() {
    override val viewModel by viewModels<HotelViewModel>()

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityExtendStayBinding.inflate(layoutInflater)
    }

    /**
     * Limits the cover images and room type name to the first check result that carries data, so
     * any later emissions only refresh prices and texts.
     */
    private var hasLoadedImage = false

    /* 入店日期 */
    private var dateStart: String = ""
    /* 离店时间*/
    private var dateEnd: String = ""

    /* 住晚数 */
    private var nightCount = 1

    /* 总价*/
    private var totalPrice = 0

    /**
     * These come from the intent with a default of 1 and label the header and bill popup, while
     * the server's extendDays is kept separately in nightCount.
     */
    private var days=1
    private var nights=1

    /*首日原价*/
    private var originalPrice=0
    /*订单的总原价*/
    private var originalTotalPrice=0

    /*总优惠*/
    private var totalDiscountAmount=0


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.run {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            // A missing extra yields 0, which is still passed to both orderExtendCheck and
            // orderExtend.
            val orderId = intent.getIntExtra("orderId", 0)

            days=intent.getIntExtra("days",1)
            nights=intent.getIntExtra("nights",1)


            refundStayCountTv.text="续住"+days+"天"+nights+"晚"

            backImg.setOnClickListener {
                finish()
            }
            // Tapping either the row or its check mark flips both selection states, so the two
            // stay in step.
            useLingShi.setOnClickListener {
                useLingShi.isSelected = !useLingShi.isSelected
                rcbCheckLingShi.isSelected = !rcbCheckLingShi.isSelected
            }
            rcbCheckLingShi.setOnClickListener {
                useLingShi.isSelected = !useLingShi.isSelected
                rcbCheckLingShi.isSelected = !rcbCheckLingShi.isSelected
            }
            // Each amount is divided by 100 with integer division before display, so 12345 becomes
            // "123" and the remainder is dropped.
            billInfo.setOnClickListener {
                XPopup.Builder(this@ExtendStayActivity)
                    .asCustom(
                        BillInfoPop(
                            this@ExtendStayActivity,
                            dateStart,
                            dateEnd,
                            "$days" + "天"+nights+"晚1间",
                            (totalPrice/100).toString(),
                            (totalDiscountAmount/100).toString(),
                            (originalTotalPrice/100).toString(),
                            (originalPrice/100).toString(),
                            showGuest = false,
                            showPat = false,
                            days = days, nights = nights
                        ) {
                        // The popup's confirm action places the same extension request as the pay
                        // button.
                        viewModel.orderExtend(orderId)
                        }
                    )
                    .show()

            }
            pay.setOnClickListener{
                viewModel.orderExtend(orderId)
            }
            viewModel.orderExtendResult.observe(this@ExtendStayActivity) {
                // A null result or null data is ignored, and a null orderId is sent on as 0.
                it?.data?.let { data ->
                    startActivity(Intent(this@ExtendStayActivity, PayRoomActivity::class.java).putExtras(
                       "orderId" to (data.orderId?:0)
                    ))
                    // Closes any open RoomOrderInfoActivity through AppManager before this screen
                    // finishes.
                    AppManager.getInstance().killActivity(RoomOrderInfoActivity::class.java)

                    finish()
                }
            }
            viewModel.orderExtendCheckResult.observe(this@ExtendStayActivity) {
                it?.data?.let { data ->
                    dateStart=data.checkInDate?:""
                    dateEnd=data.checkOutDate?:""
                    nightCount=data.extendDays?:1
                    totalPrice=data.totalPrice?:0
                    totalDiscountAmount=data.discountAmount?:0

                    originalTotalPrice=data.originalPrice?:0

                    // The first-day original price comes from the first daily entry, and a null or
                    // empty list leaves the previous value, which starts at 0.
                    data.dailyPriceList?.let { list->
                        if (list.isNotEmpty()){
                           originalPrice= list.first().originalPrice
                        }

                    }
                     outTimeTv.text = "${data.originalCheckOutDate?:""}请前往前台重新制房卡，否则无法刷卡入住"
                    outTimeTv2.text = "${data.checkOutDate?:""}离店"
                    roomPrice.text="¥ "+(data.totalPrice?:0)/100
                    price.text="¥ "+(data.totalPrice?:0)/100
                    discountPrice.text="已优惠¥"+(data.discountAmount?:0)/100
                    botDiscountPrice.text="已优惠¥"+(data.discountAmount?:0)/100

                    disName.text=data.discountDesc?:"无可用优惠"
                    disDesc.text=data.discountDesc?:"无可用优惠"
                    // The ?: operator replaces only null, so an empty description is shown as
                    // empty text while disName stays unselected.
                    disName.isSelected = !data.discountDesc.isNullOrEmpty()
                    // The tip is visible only when the discount description contains 新客优惠.
                    newGuestTip.visibleOrGone((data.discountDesc?:"").contains("新客优惠"))

                    val outDate = data.checkOutDate
                    val outTime = data.checkOutTime
                    // When refundRuleType equals 1, cancelDeadline is shown as given. Otherwise
                    // "分钟" is appended to it.
                    policyDay.text = "支付完成后，房间将保留至$outDate $outTime；" + (if (data.refundRuleType?.equals(1) == true) {
                        data.cancelDeadline
                    } else {
                        data.cancelDeadline.toString() + "分钟"
                    }) + "前可免费取消；之后不可取消且无法退款。"

                    if (!hasLoadedImage){
                        roomCover.loadNormalImage(this@ExtendStayActivity,data.houseImage?:"")
                        roomImg.loadNormalImage(this@ExtendStayActivity,data.houseImage?:"")

                        binding.roomTypeName.text = data.roomTypeName

                        hasLoadedImage = true
                    }

                }
            }

            // Runs last, after the observers are registered, and its result fills every field
            // above.
            viewModel.orderExtendCheck(orderId)
        }

    }
}
