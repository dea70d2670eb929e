/*
 * Collects the choices for booking one hotel room and submits them as an order. Intent extras feed
 * initDetailData, which sends a booking-detail request; the bookingDetailResult observer then
 * fills in the room text, prices, cancellation rules and check-in rules. Picking new dates through
 * SelectDayActivity sends the same request again with the new dates. Guest rows live in
 * guestAdapter, and selectCount and canDel track them; the delete button and the LiveEventBus
 * guest events update all three together. The pay button and the bill popup both call initParams,
 * which validates the inputs and calls createOrder; a successful order opens PayRoomActivity with
 * the returned orderId.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityRoomReserveInfoBinding
import com.teltavik.pmvideo.ui.newpage.utils.MyMoreText
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.PostRoomGuestEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomGuestEntity
import com.teltavik.pmvideo.ui.sojourn.page.calendar.CalendarDataGenerator
import com.teltavik.pmvideo.ui.sojourn.page.calendar.SelectDayActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.guest.RoomAddGuestAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.guest.SelectGuestActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.pay.PayRoomActivity
import com.teltavik.pmvideo.ui.sojourn.pop.ArrivalTimePop
import com.teltavik.pmvideo.ui.sojourn.pop.BillInfoPop
import com.teltavik.pmvideo.ui.sojourn.pop.FreeCancelPop
import com.teltavik.pmvideo.utils.ActivityMessenger
import com.teltavik.pmvideo.utils.GhostFragment
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 客房预订信息页面
 */
class RoomReserveInfoActivity : VMBaseActivity<ActivityRoomReserveInfoBinding, HotelViewModel>() {

    /**
     * Its items are read when validating guest names and when building the order's guest list, so
     * every guest change must reach this adapter.
     */
    private lateinit var guestAdapter: RoomAddGuestAdapter
    /**
     * Starts at 1 to match the single placeholder row and is sent as guestCount. The delete button
     * and del_guest never let it drop below 1.
     */
    private var selectCount = 1
    /**
     * Becomes true on the first ADD_GUEST, when the delete icon turns active. It becomes false
     * again whenever the count returns to 1.
     */
    private var canDel = false
    /**
     * Epoch milliseconds for check-in, from the launching intent or the date picker; 0 when the
     * extra is absent.
     */
    private var inTime = 0L
    private var outTime = 0L
    /**
     * Stays empty until ArrivalTimePop returns a time, and initParams refuses to submit while it
     * is empty.
     */
    private var expectedArrivalTime = ""

    /**
     * Starts as one blank placeholder row. guestListResult replaces it with the server's first
     * guest when the server returns any.
     */
    private val guestList = arrayListOf(
        RoomGuestEntity(0, 0, 0, "", "", "", false)
    )

    /**
     * yyyy-MM-dd strings sent in the detail and order requests and shown in the bill popup.
     */
    private var checkInDate = ""
    private var checkOutDate = ""
    private var remark = ""

    /**
     * -1 marks a missing extra. For isEat ("-1") and eatId (-1) this value keeps the key out of
     * the request maps.
     */
    private var houseId = -1
    private var houseType = -1
    private var eatPersonCount = -1
    private var isEat = "-1"
    private var modelId = -1
    private var bedSize = ""
    private var windowType = ""
    private var hotelName = ""
    private var nightCount = ""
    private var dayType = ""

    /**
     * Filled from the detail response after dividing by 100, and passed to BillInfoPop.
     */
    private var originalTotalPrice = ""
    private var totalDiscountAmount = ""
    private var originalPrice = ""
    /**
     * Set from refundRuleType; a value of 2 makes the free-cancel text ignore taps.
     */
    private var freeCancelType = 1
    private var checkInRuleStr = ""

    /**
     * Day and night counts shown in the bill popup. The defaults are replaced by the "days" and
     * "nights" extras, and later recomputed by handleDateResult as nights + 1 and nights.
     */
    private var dayChangeNight = 7
    private var dayChangeYestaday = 6
    /**
     * Overwritten by the detail response and passed to the date picker as "dayNight".
     */
    private var days = 6
    private var eatId = -1

    /**
     * DateFormat.format(Object) treats a Number as epoch milliseconds, so the Long times can be
     * passed in directly. This format is used for request dates; MDFormat is used for the
     * on-screen dates.
     */
    val YMDFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val MDFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())

    override val viewModel by viewModels<HotelViewModel>()

    override val binding by lazy { ActivityRoomReserveInfoBinding.inflate(layoutInflater) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Pads the header by the status bar height so its content sits below the status bar.
        binding.topCl.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.backImg.setOnClickListener { finish() }

        dayChangeNight = intent.getIntExtra("days", 7)
        dayChangeYestaday = intent.getIntExtra("nights", 6)

        // 配置入住人 RecyclerView
        binding.addGuest.layoutManager = LinearLayoutManager(this)
        // A row tap opens SelectGuestActivity with the row position. The chosen guest comes back
        // as a select_guest event whose clickItem indexes this adapter's items.
        guestAdapter = RoomAddGuestAdapter(
            funC = { clickPosition ->
                startActivity(
                    putExtras(
                        Intent(this, SelectGuestActivity::class.java),
                        "clickPosition" to clickPosition
                    )
                )
            }
        )
        binding.addGuest.adapter = guestAdapter
        // Opens the guest picker in add mode; the picked guest arrives as an ADD_GUEST event.
        binding.guestAdd.setOnClickListener {
            startActivity(
                putExtras(
                    Intent(this, SelectGuestActivity::class.java),
                    "addNew" to true
                )
            )
        }

        // 删除入住人
        binding.guestDel.setOnClickListener {
            // Removes the last row but never goes below one guest. Example: with 3 rows, one tap
            // leaves selectCount 2 and the icon active; a second tap leaves 1, turns the icon grey
            // and clears canDel.
            if (selectCount == 1) {
                binding.guestDel.setImageResource(R.mipmap.icon_room_food_del_grey)
                canDel = false
            } else {
                selectCount--
                if (selectCount == 1) {
                    binding.guestDel.setImageResource(R.mipmap.icon_room_food_del_grey)
                    canDel = false
                }
                binding.guestCount.text = "$selectCount" + "人"
                guestAdapter.removeAt(guestAdapter.items.size - 1)
            }
        }

        // 选择入住/离店日期
        binding.dayLl.setOnClickListener {
            // Passes the current check-in time, the day count from the detail response and the
            // house id; houseType is sent as the literal 1.
            val intent = putExtras(
                Intent(this, SelectDayActivity::class.java),
                "dayNight" to days,
                "createOrder" to true,
                "checkInDate" to inTime,
                "checkDayRoom" to true,
                "houseId" to houseId,
                "houseType" to 1,
                "startDate" to checkInDate
            )
            // A headless GhostFragment launches the picker and receives its result. The shared
            // request code is bumped first so each launch gets a new code. The callback applies a
            // non-null result and then removes the fragment; commitAllowingStateLoss avoids an
            // exception if state was already saved.
            val fm = supportFragmentManager
            val ghostFragment = GhostFragment()
            ActivityMessenger.sRequestCode++
            ghostFragment.init(ActivityMessenger.sRequestCode, intent) { data: Intent? ->
                data?.let { handleDateResult(it) }
                fm.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
            }
            fm.beginTransaction()
                .add(ghostFragment, "GhostFragment")
                .commitAllowingStateLoss()
        }

        // Observers are registered before the detail and guest-list requests are sent.
        initObserve()
        initDetailData()
        viewModel.guestList()

        // 免费退订规则
        binding.freeCancel.setOnClickListener {
            // Rule type 2 means no free cancellation, so no popup opens.
            if (freeCancelType == 2) return@setOnClickListener
            XPopup.Builder(this)
                .asCustom(
                    FreeCancelPop(this, checkInRuleStr, binding.outPolicyInfo.text.toString())
                ).show()
        }

        // 预约到店时间
        binding.inRoomTime.setOnClickListener {
            // The chosen time is stored for the order and shown in the row; initParams checks that
            // it is set.
            XPopup.Builder(this)
                .asCustom(ArrivalTimePop(this) { time ->
                    expectedArrivalTime = time
                    binding.inRoomTime.text = "预计${time}到店"
                }).show()
        }

        // 账单信息
        binding.billInfo.setOnClickListener {
            // The popup receives the current dates, price strings and whether the new-guest tip is
            // visible. Its callback submits the order the same way the pay button does.
            XPopup.Builder(this)
                .asCustom(
                    BillInfoPop(
                        this@RoomReserveInfoActivity,
                        checkInDate, checkOutDate,
                        "${dayChangeNight}天${dayChangeYestaday}晚1间 原价",
                        binding.price.text.toString(),
                        totalDiscountAmount, originalTotalPrice, originalPrice,
                        binding.newGuestTipTv.isVisible,
                        days = dayChangeNight,
                        nights = dayChangeYestaday
                    ) {
                        initParams()
                    }
                ).show()
        }

        // 发票开关
        binding.rcbCheckInvoice.setOnClickListener {
            // createOrder reads this selected state as invoice 1 or 0.
            binding.rcbCheckInvoice.isSelected = !binding.rcbCheckInvoice.isSelected
        }

        // 房型说明
        binding.roomInfoLeft.setOnClickListener {
            // Hands the same check-in rule text built from the detail response to the room type
            // page.
            startActivity(
                putExtras(
                    Intent(this, RoomTypeInfoActivity::class.java),
                    "checkIn" to checkInRuleStr,
                    "modelId" to modelId
                )
            )
        }

        // 提交订单
        binding.pay.setOnClickListener { initParams() }
    }

    /**
     * If the dayChange extra is missing, it shows a toast and returns without sending a request.
     * Otherwise it loads every extra, shows the dates and requests booking details.
     */
    private fun initDetailData() {
        dayType = intent.getStringExtra("dayChange") ?: "-1"
        if (dayType == "-1") {
            toastOnUi(this, "未获取到旅居天数,请重试")
            return
        }
        // A missing extra yields 0, which formats as the epoch start instead of failing.
        inTime = intent.getLongExtra("checkInDate", 0)
        outTime = intent.getLongExtra("checkOutDate", 0)
        binding.leftTv.text = CalendarDataGenerator.getDateDescription(Date(inTime), true) + "入住"
        binding.rightTv.text = CalendarDataGenerator.getDateDescription(Date(outTime), false) + "离店"
        binding.leftDateTv.text = MDFormat.format(inTime)
        binding.rightDateTv.text = MDFormat.format(outTime)
        checkInDate = YMDFormat.format(inTime)
        checkOutDate = YMDFormat.format(outTime)
        houseId = intent.getIntExtra("houseId", -1)
        houseType = intent.getIntExtra("houseType", -1)
        eatPersonCount = intent.getIntExtra("eatPersonCount", -1)
        isEat = intent.getStringExtra("isEat") ?: "-1"
        modelId = intent.getIntExtra("modelId", -1)
        bedSize = intent.getStringExtra("bedSize") ?: ""
        windowType = intent.getStringExtra("windowType") ?: ""
        hotelName = intent.getStringExtra("hotelName") ?: ""
        nightCount = intent.getStringExtra("nightCount") ?: ""
        binding.nightCountRtv.text = nightCount
        remark = intent.getStringExtra("remark") ?: ""
        eatId = intent.getIntExtra("eatId", -1)
        // Meal keys are added only when set. Example: isEat "0" with eatId 5 sends isEat and eatId
        // without eatPersonCount, while isEat "1" or "2" also sends eatPersonCount.
        val paramsMap = HashMap<String, Any>().apply {
            put("checkInDate", checkInDate)
            put("checkOutDate", checkOutDate)
            put("houseId", houseId)
            put("houseType", houseType)
            put("modelId", modelId)
            put("dayType", dayType)
        }
        
        Log.e("bookingDetail", "==========================================")
        Log.e("bookingDetail", "酒店 - cell 中的 isEat: $isEat")
        Log.e("bookingDetail", "酒店 - cell 中的 eatPersonCount: $eatPersonCount")
        Log.e("bookingDetail", "酒店 - cell 中的 eatId: $eatId")
        
        if (isEat != "-1") {
            paramsMap["isEat"] = isEat
        }
        if (eatId != -1) {
            paramsMap["eatId"] = eatId
        }
        // 根据 isEat 决定是否传递 eatPersonCount
        if (isEat == "1" || isEat == "2") {
            paramsMap["eatPersonCount"] = eatPersonCount
            Log.e("bookingDetail", "含餐，传递参数: isEat=$isEat, eatPersonCount=$eatPersonCount, eatId=$eatId")
        } else {
            Log.e("bookingDetail", "不含餐，传递参数: isEat=$isEat, eatId=$eatId")
        }
        
        Log.e("bookingDetail", "最终请求参数: $paramsMap")
        Log.e("bookingDetail", "==========================================")
        viewModel.bookingDetail(paramsMap)
    }

    /**
     * Applies the picker's start and end times and sends the detail request again. The meal
     * options and dayType are kept from the original intent.
     */
    private fun handleDateResult(data: Intent) {
        inTime = data.getLongExtra("startDate", 0)
        outTime = data.getLongExtra("endDate", 0)
        // Nights are the millisecond gap divided by one day and then rounded, so a gap that is an
        // hour off still counts whole days. Example: 172,800,000 ms gives 2 nights and 3 days.
        dayChangeYestaday = Math.round((outTime - inTime) / 86_400_000.0).toInt()
        dayChangeNight = dayChangeYestaday + 1
        binding.leftTv.text = CalendarDataGenerator.getDateDescription(Date(inTime), true) + "入住"
        binding.rightTv.text = CalendarDataGenerator.getDateDescription(Date(outTime), false) + "离店"
        binding.leftDateTv.text = MDFormat.format(inTime)
        binding.rightDateTv.text = MDFormat.format(outTime)
        checkInDate = YMDFormat.format(inTime)
        checkOutDate = YMDFormat.format(outTime)
        val paramsMap = HashMap<String, Any>().apply {
            put("checkInDate", checkInDate)
            put("checkOutDate", checkOutDate)
            put("houseId", houseId)
            put("houseType", houseType)
            put("modelId", modelId)
            put("dayType", dayType)
        }
        
        Log.e("bookingDetail", "==========================================")
        Log.e("bookingDetail", "handleDateResult - 酒店 - cell 中的 isEat: $isEat")
        Log.e("bookingDetail", "handleDateResult - 酒店 - cell 中的 eatPersonCount: $eatPersonCount")
        Log.e("bookingDetail", "handleDateResult - 酒店 - cell 中的 eatId: $eatId")
        
        if (isEat != "-1") {
            paramsMap["isEat"] = isEat
        }
        if (eatId != -1) {
            paramsMap["eatId"] = eatId
        }
        // 根据 isEat 决定是否传递 eatPersonCount
        if (isEat == "1" || isEat == "2") {
            paramsMap["eatPersonCount"] = eatPersonCount
            Log.e("bookingDetail", "含餐，传递参数: isEat=$isEat, eatPersonCount=$eatPersonCount, eatId=$eatId")
        } else {
            Log.e("bookingDetail", "不含餐，传递参数: isEat=$isEat, eatId=$eatId")
        }
        
        Log.e("bookingDetail", "最终请求参数: $paramsMap")
        Log.e("bookingDetail", "==========================================")
        viewModel.bookingDetail(paramsMap)
    }

    private fun initObserve() {
        // Only a non-null order moves on. finish() takes this page off the back stack once the
        // payment page opens.
        viewModel.createOrderResult.observe(this) { result ->
            result.data?.let { order ->
                startActivity(
                    putExtras(
                        Intent(this, PayRoomActivity::class.java),
                        "orderId" to order.orderId
                    )
                )
                finish()
            }
        }

        // Only the first returned guest is kept, replacing the contents of guestList. An empty
        // list leaves the blank placeholder. selectCount is not changed, which keeps it at 1 for
        // that single row.
        viewModel.guestListResult.observe(this) { res ->
            res.data?.let {
                if (it.size > 0) {
                    guestList.clear()
                    guestList.add(it.first())
                    guestAdapter.submitList(guestList)
                } else {
                    guestAdapter.submitList(guestList)
                }
            }
        }

        viewModel.bookingDetailResult.observe(this) { result ->
            result.data?.let { bookingDetailEntity ->
                if (!bookingDetailEntity.isAvailable) {
                    toastOnUi(this, bookingDetailEntity.unavailableMessage)
                }
                // Stored so the next date-picker launch gets the server's day count.
                days = bookingDetailEntity.days
                binding.roomInfo.text = "${bookingDetailEntity.modelArea}m\u00B2 床型${bedSize} ${windowType}"
                binding.roomName.text = bookingDetailEntity.modelTitle
                binding.roomNameTitle.text = hotelName
                // Type 1 shows a cancel deadline date; type 2 treats cancelDeadline as a number of
                // minutes. Any other type leaves the previous text and freeCancelType unchanged.
                when (bookingDetailEntity.refundRuleType) {
                    1 -> {
                        freeCancelType = 1
                        binding.freeCancel.text =
                            "${bookingDetailEntity.cancelDeadline} ${bookingDetailEntity.checkOutTime}前可免费取消"
                        binding.outPolicyInfo.text =
                            "支付完成后，房间将保留至${bookingDetailEntity.checkOutDate} ${bookingDetailEntity.checkOutTime}；${bookingDetailEntity.cancelDeadline}前可免费取消；之后不可取消且无法退款。"
                    }

                    2 -> {
                        freeCancelType = 2
                        binding.freeCancel.text =
                            "预订后${bookingDetailEntity.cancelDeadline}分钟不可取消及退款"
                        binding.outPolicyInfo.text =
                            "支付完成后，房间将保留至${bookingDetailEntity.checkOutDate} ${bookingDetailEntity.checkOutTime}；${bookingDetailEntity.cancelDeadline ?: ""}分钟内可免费取消；之后不可取消且无法退款。"
                    }
                }
                // Whether newGuestTipTv is visible is later read and passed to BillInfoPop.
                binding.newGuest.text =
                    if (bookingDetailEntity.discountType == 1) "新客优惠" else "无优惠"
                binding.newGuestTipTv.visibleOrGone(bookingDetailEntity.discountType == 1)
                binding.newGuestTip.visibleOrGone(bookingDetailEntity.discountType == 1)
                // Amounts are divided by 100 before display, and the same scaling is used for the
                // strings passed to the bill popup.
                binding.newGuestPrice.text =
                    "-¥${bookingDetailEntity.totalDiscountAmount / 100}"
                binding.discountPrice.text =
                    "已优惠¥${bookingDetailEntity.totalDiscountAmount / 100}"
                binding.price.text = "${bookingDetailEntity.totalPrice / 100}"
                originalPrice = "${bookingDetailEntity.originalPrice / 100}"
                originalTotalPrice = "${bookingDetailEntity.originalTotalPrice / 100}"
                totalDiscountAmount =
                    (bookingDetailEntity.totalDiscountAmount / 100).toString()
                // The low-stock warning appears only when 3 or fewer rooms remain.
                binding.noRoomTip.visibleOrGone(bookingDetailEntity.availableRoomCount <= 3)
                if (bookingDetailEntity.availableRoomCount <= 3) {
                    binding.noRoomTip.text =
                        "房量紧张 当前房量仅剩${bookingDetailEntity.availableRoomCount}间"
                }

                // Reused by FreeCancelPop and RoomTypeInfoActivity, so it must be built before
                // either is opened.
                checkInRuleStr =
                    "酒店于入住当日${bookingDetailEntity.checkInTime}点开始办理入住，如提前到店，酒店视当前客房情况决定是否为您提前办理入住\n" +
                            "\n" +
                            "在线完成支付的订单我们将为您保留房间至入住日第二天${bookingDetailEntity.checkOutTime}\n" +
                            "\n" +
                            "到店支付订单若在入住当日${bookingDetailEntity.maxInTime}未办理入住，酒店有权视情况取消您的预订\n" +
                            "\n" +
                            "退房时间为离店当日${bookingDetailEntity.checkOutTime}"

                // Runs after layout via post, so the TextView is measured before MyMoreText is
                // applied with a limit of 1 and the expand and collapse labels.
                binding.inPolicyInfo.post {
                    MyMoreText().setButtonColors(
                        Color.parseColor("#2D6641"), Color.parseColor("#2D6641")
                    ).setButtonTexts("展开", "收起")
                        .getLastIndexForLimit(binding.inPolicyInfo, 1, checkInRuleStr)
                }
            }
        }

    }

    /**
     * Checks the arrival time first, then requires a name on every row. The return inside the
     * inline forEach exits initParams itself, so one empty name stops the order.
     */
    private fun initParams() {
        if (expectedArrivalTime.isNotEmpty()) {
            guestAdapter.items.forEach {
                if (it.guestName.isNullOrEmpty()) {
                    toastOnUi(this, "入住人信息不能为空")
                    return
                }
            }
            createOrder()
        } else {
            toastOnUi(this, "请选择到店时间")
        }
    }

    /**
     * Each guest is sent as just its guestInfoId. roomCount is always 1, and hotelId falls back to
     * 0 when the extra is missing. Meal keys follow the same rule as the detail request.
     */
    private fun createOrder() {
        val guests = ArrayList<PostRoomGuestEntity>()
        guestAdapter.items.forEach { guests.add(PostRoomGuestEntity(it.guestInfoId)) }
        val paramsMap = HashMap<String, Any>().apply {
            put("guestList", guests)
            put("checkInDate", checkInDate)
            put("checkOutDate", checkOutDate)
            put("guestCount", selectCount)
            put("houseId", houseId)
            put("hotelId", intent.getIntExtra("hotelId", 0))
            put("houseType", houseType)
            put("expectedArrivalTime", expectedArrivalTime)
            put("modelId", modelId)
            put("orderSource", 1)
            put("remark", remark)
            put("roomCount", 1)
            put("invoice", if (binding.rcbCheckInvoice.isSelected) 1 else 0)
        }
        if (isEat != "-1") {
            paramsMap["isEat"] = isEat
        }
        if (eatId != -1) {
            paramsMap["eatId"] = eatId
        }
        // 根据 isEat 决定是否传递 eatPersonCount
        if (isEat == "1" || isEat == "2") {
            paramsMap["eatPersonCount"] = eatPersonCount
        }
        viewModel.createOrder(paramsMap)
    }

    /**
     * All four observers are tied to this activity's lifecycle.
     */
    override fun observeLiveBus() {
        // Copies the picked guest into the existing row at clickItem and redraws only that row;
        // the count stays the same.
        LiveEventBus.get("select_guest", RoomGuestEntity::class.java)
            .observe(this) { guestEntity ->
                val item = guestAdapter.items[guestEntity.clickItem]
                item.guestName = guestEntity.guestName
                item.guestPhone = guestEntity.guestPhone
                item.guestIdCard = guestEntity.guestIdCard
                item.guestInfoId = guestEntity.guestInfoId
                guestAdapter.notifyItemChanged(guestEntity.clickItem)
            }
        // Activates the delete icon on the first addition, then raises the count and appends the
        // row so both stay in step.
        LiveEventBus.get("ADD_GUEST", RoomGuestEntity::class.java)
            .observe(this) { guestEntity ->
                if (!canDel) {
                    binding.guestDel.setImageResource(R.mipmap.icon_room_food_del)
                    canDel = true
                }
                selectCount++
                binding.guestCount.text = "${selectCount}人"
                guestAdapter.add(guestEntity)
            }
        // Resets the guest section to one blank row.
        LiveEventBus.get("no_guest", Int::class.javaObjectType)
            .observe(this) {
                noGuest()
            }
        // Drops rows whose guestInfoId matches and lowers the count by one, never below 1. When
        // only one row is left, it resets to the placeholder instead.
        LiveEventBus.get("del_guest", Int::class.javaObjectType)
            .observe(this) { id: Int ->
                val guestList = guestAdapter.items
                if (guestList.size > 1) {
                    val guests: MutableList<RoomGuestEntity> = ArrayList()
                    for (guestEntity in guestAdapter.items) {
                        if (guestEntity.guestInfoId != id) {
                            guests.add(guestEntity)
                        }
                    }
                    guestAdapter.submitList(guests)

                    if (selectCount == 1) {
                        binding.guestDel.setImageResource(R.mipmap.icon_room_food_del_grey)
                        canDel = false
                    } else {
                        selectCount--
                        if (selectCount == 1) {
                            binding.guestDel.setImageResource(R.mipmap.icon_room_food_del_grey)
                            canDel = false
                        }
                        binding.guestCount.text = "${selectCount}人"
                    }
                } else {
                    noGuest()
                }
            }
    }

    /**
     * Resets the count to 1, greys the delete icon and shows one blank row. The blank row's empty
     * name blocks submission until a guest is picked.
     */
    private fun noGuest() {
        binding.guestDel.setImageResource(R.mipmap.icon_room_food_del_grey)
        canDel = false
        selectCount = 1
        binding.guestCount.text = "${selectCount}人"
        val guests: ArrayList<RoomGuestEntity> =
            arrayListOf(RoomGuestEntity(0, 0, 0, "", "", "", false))
        guestAdapter.submitList(guests)
    }

}
