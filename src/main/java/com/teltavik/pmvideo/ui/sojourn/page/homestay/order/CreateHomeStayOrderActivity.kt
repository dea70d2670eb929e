/*
 * Drives a homestay booking form: it reads the booking context from the launching Intent, shows
 * the stay dates, asks the view model for a price and availability quote, and submits the order.
 * onActivityCreated copies the extras into fields, and initDate fills the inDate/outDate strings
 * before bookingDetail sends the first quote request. The view model's LiveData results flow back
 * through the observers in initObserve. Picking new dates through SelectDayActivity ends in
 * handleDateResult, which requests a new quote. Guest choices fill postList, which createOrder
 * needs to be non-empty; onResume reloads guests, and a "del_guest" bus event can clear the
 * current choice.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.order

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityCreateHomeStayOrderBinding
import com.teltavik.pmvideo.ui.newpage.PrivateDealActivity
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.PostRoomGuestEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomGuestEntity
import com.teltavik.pmvideo.ui.sojourn.page.calendar.CalendarDataGenerator
import com.teltavik.pmvideo.ui.sojourn.page.calendar.SelectDayActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.guest.HomeStayAddGuestActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.pay.PayRoomActivity
import com.teltavik.pmvideo.ui.sojourn.pop.SelectGuestPop
import com.teltavik.pmvideo.utils.ActivityMessenger
import com.teltavik.pmvideo.utils.GhostFragment
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.withNumberSize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class CreateHomeStayOrderActivity : VMBaseActivity<ActivityCreateHomeStayOrderBinding, HotelViewModel>() {

    /**
     * Scoped to this activity, so the quote, guest and order results survive configuration changes
     * along with their observers' source.
     */
    override val viewModel: HotelViewModel by viewModels()

    override val binding: ActivityCreateHomeStayOrderBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityCreateHomeStayOrderBinding.inflate(layoutInflater)
    }

    private var checkInDate: Long = 0
    private var checkOutDate: Long = 0
    /**
     * Makes sure only the first guest list result fills in a default guest, so the reload in every
     * onResume does not overwrite a guest the user picked later.
     */
    private var loadGuest = false


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.apply {
            // Moves the back button down by the status bar height so it does not sit under the
            // status bar.
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener { finish() }
            GradientBuilder(topBg).setGradient(R.color.color_BBE0CB, R.color.color_F8F9FD)
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).build()
            GradientBuilder(redEnvelopeLl).setTripleGradient(
                R.color.color_FFE8EC, R.color.color_FFE9ED, R.color.color_FFF8F9
            ).setRadiusDp(5f).setBorder(0.5f, R.color.white)
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT).apply()
            // Opens the date picker with the current night count, the chosen check-in time and its
            // yyyy-MM-dd form; houseType is sent as the literal 2, not the houseType field.
            dateLl.setOnClickListener {
                val intent = Intent(this@CreateHomeStayOrderActivity, SelectDayActivity::class.java).putExtras(
                    "dayNight" to this@CreateHomeStayOrderActivity.days,
                    "createOrder" to true,
                    "checkInDate" to this@CreateHomeStayOrderActivity.checkInDate, // 传递已选择日期
                    "checkDayRoom" to true,
                    "houseId" to this@CreateHomeStayOrderActivity.houseId,
                    "houseType" to 2,
                    "startDate" to this@CreateHomeStayOrderActivity.inDate
                )
                val supportFragmentManager = this@CreateHomeStayOrderActivity.supportFragmentManager
                val ghostFragment = GhostFragment()
                // The shared counter is bumped before each launch, so this request gets a code no
                // earlier launch used; the callback skips a null result and then removes its own
                // fragment.
                ActivityMessenger.sRequestCode++
                ghostFragment.init(
                    ActivityMessenger.sRequestCode,
                    intent
                ) { result ->
                    result?.let { handleDateResult(it) }

                    // 删掉亡灵片段
                    supportFragmentManager.beginTransaction().remove(ghostFragment)
                        .commitAllowingStateLoss()
                }
                // commitAllowingStateLoss lets the add go through even if the activity's state has
                // already been saved.
                supportFragmentManager.beginTransaction()
                    .add(ghostFragment, "GhostFragment")
                    .commitAllowingStateLoss()
            }

            // One popup factory is shared by the icon and all three guest fields; it gets the live
            // guestList reference, so it shows whatever the last guest list result held.
            val showSelectGuestPop = {
                XPopup.Builder(this@CreateHomeStayOrderActivity)
                    .asCustom(
                        SelectGuestPop(
                            this@CreateHomeStayOrderActivity,
                            this@CreateHomeStayOrderActivity.guestList,
                            {
                                // The list is cleared before adding, so choosing a guest replaces
                                // the earlier choice instead of adding a second entry.
                                postList.clear()
                                postList.add(PostRoomGuestEntity(it.guestInfoId))
                                checkInName.setText(it.guestName ?: "")
                                checkInIdCard.setText(it.guestIdCard ?: "")
                                checkInPhone.setText(it.guestPhone ?: "")
                            },
                            {
                                // Goes to the add-guest screen; the new guest shows up in
                                // guestList through the viewModel.guestList() call in onResume
                                // when this screen comes back.
                                startActivity(
                                    Intent(
                                        this@CreateHomeStayOrderActivity,
                                        HomeStayAddGuestActivity::class.java,
                                    ).putExtras()
                                )
                            }
                        )
                    )
                    .show()
            }
            // The guest fields cannot take focus, so a tap runs the click listener and opens the
            // picker instead of the keyboard; their text is only ever set from guest records.
            checkInName.isFocusable = false
            checkInName.isFocusableInTouchMode = false
            checkInIdCard.isFocusable = false
            checkInIdCard.isFocusableInTouchMode = false
            checkInPhone.isFocusable = false
            checkInPhone.isFocusableInTouchMode = false
            nameImg.setOnClickListener {
                showSelectGuestPop()
            }
            checkInName.setOnClickListener { showSelectGuestPop() }
            checkInIdCard.setOnClickListener { showSelectGuestPop() }
            checkInPhone.setOnClickListener { showSelectGuestPop() }
            confirm.setOnClickListener { createOrder() }
            invoiceLl.setOnClickListener {
                // The invoice choice lives only in this selected flag, which createOrder reads to
                // set "invoice".
                rcbCheckInvoice.isSelected = !rcbCheckInvoice.isSelected
            }
            // Each id is -1 when its extra is missing; bookingDetail sends these values as they
            // are.
            houseId = intent.getIntExtra("houseId", -1)
            dwellingId = intent.getIntExtra("dwellingId", -1)
            houseType = intent.getIntExtra("houseType", -1)
            
            android.util.Log.e("CreateHomeStayOrder", "==========================================")
            android.util.Log.e("CreateHomeStayOrder", "接收到的 Intent 参数:")
            android.util.Log.e("CreateHomeStayOrder", "eatPersonCount: ${intent.getIntExtra("eatPersonCount", -1)}")
            android.util.Log.e("CreateHomeStayOrder", "isEat: ${intent.getIntExtra("isEat", -1)}")
            android.util.Log.e("CreateHomeStayOrder", "eatId: ${intent.getIntExtra("eatId", -1)}")
            android.util.Log.e("CreateHomeStayOrder", "Intent extras: ${intent.extras}")
            
            // The hasExtra checks keep the -1 defaults when an extra is absent; bookingDetail and
            // createOrder treat -1 as "leave this key out".
            if (intent.hasExtra("eatPersonCount")) {
                eatPersonCount = intent.getIntExtra("eatPersonCount", -1)
                android.util.Log.e("CreateHomeStayOrder", "设置 eatPersonCount = $eatPersonCount")
            }
            if (intent.hasExtra("isEat")) {
                isEat = intent.getIntExtra("isEat", -1)
                android.util.Log.e("CreateHomeStayOrder", "设置 isEat = $isEat")
            }
            if (intent.hasExtra("eatId")) {
                eatId = intent.getIntExtra("eatId", -1)
                android.util.Log.e("CreateHomeStayOrder", "设置 eatId = $eatId")
            }
            android.util.Log.e("CreateHomeStayOrder", "==========================================")
            // A 0 here makes initDate fall back to today and tomorrow.
            checkInDate = intent.getLongExtra("checkInDate", 0)
            checkOutDate = intent.getLongExtra("checkOutDate", 0)
            houseName.text = intent.getStringExtra("houseName") ?: ""
            houseInfo.text = intent.getStringExtra("houseInfoStr") ?: ""
            // initDate has to run before bookingDetail, because it sets the inDate/outDate strings
            // that the quote request sends.
            initDate()
            initCash()
            initDeal()
            initObserve()
            bookingDetail()
        }
    }


    private fun initCash() {
        // A value of 1 means a deposit is charged; any other value, the -1 default included, shows
        // the no-deposit text.
        val cashPledge = intent.getIntExtra("cashPledge", -1) //1是有押金
        val cashPledgePrice = intent.getStringExtra("cashPledgePrice") ?: ""
        binding.apply {
            cashMoney.text = "含押金¥$cashPledgePrice"
            cashMoney.visibleOrInvisible(cashPledge == 1)
            oneInfo.text = if (cashPledge == 1) {
                "¥${cashPledgePrice}，下单时支付，离店后${"原路退还，无纠纷不扣押"}"
            } else {
                "不收取押金"
            }
        }

    }

    /**
     * Filled by initDate and handleDateResult from the millisecond fields; these strings, not the
     * millis, go into the quote and order requests.
     */
    private var inDate = ""//入住时间(yyyy-MM-dd)
    private var outDate = ""//离店时间(yyyy-MM-dd)
    /**
     * Starts at 6 and is replaced by each quote's days value; it is passed to the picker as
     * "dayNight".
     */
    private var days = 6

    private var guestList = arrayListOf<RoomGuestEntity>()
    /**
     * Holds the guestInfoId entries sent as "guestList"; filled by the popup callback or the first
     * guest load, and emptied by a matching "del_guest" event.
     */
    val postList = arrayListOf<PostRoomGuestEntity>()

    /**
     * -1 means "not given by the caller" for all three meal fields.
     */
    private var eatPersonCount: Int = -1
    private var isEat: Int = -1
    private var eatId: Int = -1     //房间餐饮Id

    /**
     * Builds the order request and refuses to send it until a guest is chosen; a successful
     * response is handled by the createOrderResult observer.
     */
    private fun createOrder() {
        if (postList.isEmpty()) {
            toastOnUi("请选择入住人信息")
            return
        }
        val map = hashMapOf<String, Any>()
        map["guestList"] = postList
        map["checkInDate"] = inDate
        map["checkOutDate"] = outDate
        // Guest count and room count are fixed at 1, matching the single entry the guest picker
        // keeps.
        map["guestCount"] = 1
        map["houseId"] = houseId
        // Reads the Intent again with a default of 0 instead of using the dwellingId field.
        map["dwellingId"] = intent.getIntExtra("dwellingId", 0)
        map["houseType"] = houseType
        // Example: isEat=0, eatId=5, eatPersonCount=3 sends isEat 0 and eatId 5 but no
        // eatPersonCount, while isEat=1 with the same values also sends eatPersonCount 3.
        if (isEat != -1) {
            map["isEat"] = isEat
        }
        if (eatId != -1) {
            map["eatId"] = eatId
        }
        if (isEat == 2 || isEat == 1) {
            // 可选加餐或含餐场景，都需要传递 eatPersonCount 参数
            if (eatPersonCount != -1) {
                map["eatPersonCount"] = eatPersonCount
            }
        }
        // 不含餐场景，不传 eatPersonCount 参数
        map["orderSource"] = 1
        map["remark"] = intent.getStringExtra("remark") ?: ""
        map["roomCount"] = 1
        // The checkbox's selected state maps to 1 or 0.
        map["invoice"] = if (binding.rcbCheckInvoice.isSelected) {
            1
        } else {
            0
        }
        viewModel.createOrder(map)
    }


    override fun onResume() {
        super.onResume()
        // Runs every time the screen comes to the front, for example after returning from the
        // add-guest screen, so new or deleted guests are picked up.
        viewModel.guestList()
    }

    private fun initObserve() {
        // On success, opens payment for the new order and finishes this screen so Back does not
        // return to a form that was already submitted; a null data result does nothing here.
        viewModel.createOrderResult.observe(this) {
            if (it.data != null) {
                startActivity(
                    Intent(this, PayRoomActivity::class.java).putExtras(
                        "orderId" to it.data!!.orderId,
                        "houseId" to houseId,
                        "isHotel" to false
                    )
                )
                finish()
            }
        }
        viewModel.guestListResult.observe(this) {
            if (it.data != null) {
                // Any non-null result replaces the cached guests, and an empty list empties the
                // cache.
                guestList.clear()
                if (it.data!!.size > 0) {
                    guestList.addAll(it.data!!)
                    // Only the first non-empty result fills the fields with the first guest and
                    // adds that guest to postList.
                    if (!loadGuest) {
                        loadGuest = true
                        binding.checkInName.setText(it.data!!.first().guestName ?: "")
                        binding.checkInIdCard.setText(it.data!!.first().guestIdCard ?: "")
                        binding.checkInPhone.setText(it.data!!.first().guestPhone ?: "")
                        postList.add(PostRoomGuestEntity(it.data!!.first().guestInfoId))
                    }
                }
            }
        }
        viewModel.bookingDetailResult.observe(this) {
            if (it.data != null) {
                binding.apply {
                    // An unavailable quote only shows a toast; the prices below are still shown
                    // and the confirm button stays active.
                    if (!it.data!!.isAvailable) {
                        this@CreateHomeStayOrderActivity.toastOnUi(it.data!!.unavailableMessage)
                    }
                    // Saved so the next picker launch gets the night count from the server.
                    days = it.data!!.days
                    inTime.text =
                        "入住时间: ${it.data!!.checkInTime}之后可入住，退房时间: ${it.data!!.checkOutTime}之前需退房。"
                    // Every amount from the quote is divided by 100 before it is shown.
                    originalTotalPrice.text = "￥${it.data!!.originalTotalPrice / 100}"
                    totalPrice.text = (it.data!!.totalPrice / 100).toString()
                    totalDiscountAmount.text = "- ￥${it.data!!.totalDiscountAmount / 100}"
                    totalDiscountAmount2.text = "已优惠  ￥${it.data!!.totalDiscountAmount / 100}"
                    priceTwo.text = if (it.data!!.discountType == 1) {
                        "新客优惠"
                    } else {
                        "无优惠"
                    }
                    // Rule type 1 shows the deadline as a free-cancellation time, rule type 2
                    // shows it as a number of minutes after booking, and any other type leaves the
                    // text empty.
                    cancelTime.text = when (it.data!!.refundRuleType) {
                        1 -> {
                            "${it.data!!.cancelDeadline} 前可免费取消"
                        }

                        2 -> {
                            "预订后${it.data!!.cancelDeadline}分钟不可取消及退款"
                        }

                        else -> {
                            ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the same date, id and meal keys as createOrder, with the same -1 omission rules; it
     * runs once at startup and again after every date pick, and the result arrives in the
     * bookingDetailResult observer.
     */
    private fun bookingDetail() {
        val map = hashMapOf<String, Any>()
        map["checkInDate"] = inDate
        map["checkOutDate"] = outDate
        map["dwellingId"] = dwellingId
        map["houseId"] = houseId
        map["houseType"] = houseType
        
        android.util.Log.e("bookingDetail", "==========================================")
        android.util.Log.e("bookingDetail", "民宿 - cell 中的 isEat: $isEat")
        android.util.Log.e("bookingDetail", "民宿 - cell 中的 eatPersonCount: $eatPersonCount")
        android.util.Log.e("bookingDetail", "民宿 - cell 中的 eatId: $eatId")
        
        if (isEat != -1) {
            map["isEat"] = isEat
        }
        if (eatId != -1) {
            map["eatId"] = eatId
        }
        if (isEat == 1 || isEat == 2) {
            // 可选加餐或含餐场景，都需要传递 eatPersonCount 参数
            if (eatPersonCount != -1) {
                map["eatPersonCount"] = eatPersonCount
            }
            android.util.Log.e("bookingDetail", "含餐，传递参数: isEat=$isEat, eatPersonCount=$eatPersonCount, eatId=$eatId")
        } else {
            android.util.Log.e("bookingDetail", "不含餐，传递参数: isEat=$isEat, eatId=$eatId")
        }
        
        android.util.Log.e("bookingDetail", "最终请求参数: $map")
        android.util.Log.e("bookingDetail", "==========================================")
        viewModel.bookingDetail(map)
    }

    private fun initDeal() {
        // Without LinkMovementMethod, the click spans below would draw but not react to taps.
        binding.tvDeal.movementMethod = LinkMovementMethod.getInstance()

        // Each setClickSpan applies to the text appended just before it, so each bracketed title
        // becomes its own link to PrivateDealActivity, told apart by the agtType extra.
        binding.tvDeal.text = SpanUtils()
            .append("入住协议:我同意")
            .append("《找村服务协议》")
            .setClickSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_2D6641
                ), false
            ) {
                val intent = Intent(this, PrivateDealActivity::class.java)
                // Starts the agreement screen in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("agtType", "1")
                startActivity(intent)
            }
            .append("《房客规则》")
            .setClickSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_2D6641
                ), false
            ) {
                val intent = Intent(this, PrivateDealActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("agtType", "2")
                startActivity(intent)
            }
            .append("《住宿旅行意外险告知书》")
            .setClickSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_2D6641
                ), false
            ) {
                val intent = Intent(this, PrivateDealActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("agtType", "2")
                startActivity(intent)
            }
            .append("及房东商家规定的退订规则及入住要求。")
            .create()
    }

    private var houseType = -1 //房屋类型
    private var dwellingId = -1 //小区id
    private var houseId = -1//房旅id
    /**
     * Both formatters use the device locale and default time zone, so the dates shown and sent
     * follow the phone's settings.
     */
    private val MDFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
    private val YMDFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Uses the passed-in dates only when both are non-zero; otherwise setDefaultDates fills both.
     * The yyyy-MM-dd strings are then built after either branch, so the request strings always
     * match the millis.
     */
    private fun initDate() {
        if (checkInDate != 0L && checkOutDate != 0L) {
            binding.checkInTv.text = MDFormat.format(checkInDate).withNumberSize(16, 10)
            binding.checkOutTv.text = MDFormat.format(checkOutDate).withNumberSize(16, 10)

            val startDate = Date(checkInDate)
            val endDate = Date(checkOutDate)
            setDateDescription(startDate, endDate)

            // 计算并显示间隔晚数
            val nightCount = CalendarDataGenerator.calculateDaysBetween(startDate, endDate) - 1L

            binding.nightCount.text = "共 $nightCount 晚"
        } else {
            // 设置默认日期（入住为今天，离开为明天）
            setDefaultDates()
        }
        inDate = YMDFormat.format(checkInDate)
        outDate = YMDFormat.format(checkOutDate)
    }

    /**
     * 设置日期描述
     */
    private fun setDateDescription(startDate: Date, endDate: Date) {
        binding.checkInUnit.text = CalendarDataGenerator.getDateDescription(startDate, true).toString()
        binding.checkOutUnit.text = CalendarDataGenerator.getDateDescription(endDate, false).toString()
    }

    /**
     * 设置默认日期
     */
    private fun setDefaultDates() {
        // Uses the current moment for check-in and the same time of day one day later for
        // check-out, with fixed labels and a fixed one-night count instead of calling
        // CalendarDataGenerator.
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())

        // 默认入住日期（今天）
        checkInDate = calendar.timeInMillis
        binding.checkInTv.text = dateFormat.format(Date(checkInDate)).withNumberSize(16, 10)
        binding.checkInUnit.text = "入住"

        // 默认离开日期（明天）
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        checkOutDate = calendar.timeInMillis
        binding.checkOutTv.text = dateFormat.format(Date(checkOutDate)).withNumberSize(16, 10)
        binding.checkOutUnit.text = "离开"

        binding.nightCount.text = "共 1 晚"
    }

    /**
     * 处理日期选择结果
     */
    fun handleDateResult(result: Intent) {
        // A missing extra comes back as 0 and is used as is; unlike initDate, there is no
        // default-date fallback here.
        val start = result.getLongExtra("startDate", 0)
        val end = result.getLongExtra("endDate", 0)

        checkInDate = start
        checkOutDate = end
        binding.checkInTv.text = MDFormat.format(checkInDate)
        binding.checkOutTv.text = MDFormat.format(checkOutDate)
        val startDate = Date(start)
        val endDate = Date(end)
        setDateDescription(startDate, endDate)

        // 计算并显示间隔晚数
        val nightCount = CalendarDataGenerator.calculateDaysBetween(startDate, endDate) - 1L
        binding.nightCount.text = "$nightCount 晚"
        // The request strings are rebuilt before the new quote is requested, so bookingDetail
        // sends the newly picked dates.
        inDate = YMDFormat.format(checkInDate)
        outDate = YMDFormat.format(checkOutDate)
        bookingDetail()
    }

    override fun observeLiveBus() {
        // Int::class.javaObjectType asks for the boxed Integer type the bus delivers. The
        // selection is cleared only when the deleted id belongs to the chosen guest; the cached
        // guestList itself is refreshed later by onResume.
        LiveEventBus.get("del_guest", Int::class.javaObjectType).observe(this) { id ->
            if (postList.any { it.guestInfoId == id }) {
                postList.clear()
                binding.checkInName.setText("")
                binding.checkInIdCard.setText("")
                binding.checkInPhone.setText("")
            }
        }
    }

}
