/*
 * Shows a hotel's detail page (photo banner, ratings and tags, facility icons, bookable room types
 * and policy text) and passes the user on to date picking, maps, comments and order screens.
 * onActivityCreated wires the views and listeners, settles the stay dates, registers the
 * HotelViewModel observers, and only then requests the hotel detail and the room-type list for
 * those dates. The detail result supplies hotelId, which triggers the comment and statistics
 * requests, so those sections fill only after the detail arrives. checkInDate and checkOutDate are
 * shared by the header, the requests and every order intent, and choosing a room can move
 * checkOutDate before the order screen opens.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.base.base.widget.view.RoomCommentView
import com.teltavik.pmvideo.databinding.ActivityReservationRoomInfoBinding
import com.teltavik.pmvideo.ui.amap.MapUtils
import com.teltavik.pmvideo.ui.newpage.utils.MyMoreText
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visible
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.newpage.weidget.banner.Banner
import com.teltavik.pmvideo.ui.newpage.weidget.banner.transformer.TransitionEffect
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomTypeChildEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomTypeEntity
import com.teltavik.pmvideo.ui.sojourn.entity.SelectParamsEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HouseCommentListChildEntity
import com.teltavik.pmvideo.ui.sojourn.entity.getOtherImageList
import com.teltavik.pmvideo.ui.sojourn.page.calendar.CalendarDataGenerator
import com.teltavik.pmvideo.ui.sojourn.page.calendar.SelectDayActivity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomReservationRoomTypeAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomReservationTitleAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomTypeVerAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.comment.RoomCommentAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.comment.RoomCommentActivity
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.withBothTags
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.collections.ArrayList
import kotlin.text.replace
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

class ReservationRoomInfoActivity : VMBaseActivity<ActivityReservationRoomInfoBinding, HotelViewModel>() {

    override val viewModel: HotelViewModel by viewModels()
    private lateinit var roomTypeAdapter: RoomTypeVerAdapter
    /**
     * Synchronized lazy inflation creates one binding instance on first access, and every later
     * access reuses it.
     */
    override val binding: ActivityReservationRoomInfoBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityReservationRoomInfoBinding.inflate(layoutInflater)
    }
    private lateinit var roomAdapter: RoomReservationRoomTypeAdapter
    /**
     * These start at -1. houseId is replaced from the intent (0 when the extra is absent), while
     * hotelId and houseType are filled only by the hotel detail result.
     */
    private var houseId = -1
    private var hotelId = -1
    private var houseType = -1
    private lateinit var commentAdapter: RoomCommentAdapter
    /**
     * Holds every room type from the latest list result. The adapter shows at most four of them
     * until the more button submits the whole list.
     */
    private val allRoomTypeList: ArrayList<RoomTypeEntity> = arrayListOf()
    private var checkInDate: Long = 0 // 全局变量，存储入住日期
    private var checkOutDate: Long = 0 // 全局变量，存储离店日期
    /**
     * Zero means no village, and the village label only navigates when this is positive.
     */
    private var villageId = 0

    /**
     * Sends 2 when the star is currently selected and 1 otherwise. Only in the callback does it
     * flip both star icons, header and scroll header, to the opposite of the state read before the
     * call, which keeps the two in step.
     */
    private fun collectHotel(isSelect: Boolean) {
        viewModel.collectHotel(houseId,if (isSelect) 2 else 1){
            binding.starImg.isSelected = !isSelect
            binding.starImgScroll.isSelected = !isSelect
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(defaultCl)
            scrollCl.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            backImg.setOnClickListener { finish() }
            backImgScroll.setOnClickListener { finish() }
            starImg.setOnClickListener { roomStarClick() }
            starImgScroll.setOnClickListener { roomStarClick() }
        }
        // Missing date extras read as 0, which initStartAndEndTime treats as no date.
        houseId = intent.getIntExtra("houseId", 0)
        checkInDate = intent.getLongExtra("checkInDate", 0)
        checkOutDate = intent.getLongExtra("checkOutDate", 0)
        initStartAndEndTime()
        // A star tap passes that icon's current selection to collectHotel, which flips both icons
        // once the request returns.
        binding.starImg.setOnClickListener { collectHotel(binding.starImg.isSelected) }
        binding.starImgScroll.setOnClickListener { collectHotel(binding.starImgScroll.isSelected) }
        binding.villageName.setOnClickListener {
            if (villageId>0) {
                startActivity(
                    Intent(this, SojournInfoActivity::class.java).putExtras(
                        "villageId" to villageId
                    )
                )
            }
        }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The picker gets the current check-in day as yyyy-MM-dd and a fixed houseType of 1.
        binding.dayLl.setOnClickListener {//开始选择
            startActivity(
                Intent(this, SelectDayActivity::class.java).putExtras(
                    "needNewStart" to true,
                    "checkDayRoom" to true,
                    "houseId" to houseId,
                    "houseType" to 1,
                    "startDate" to format.format(checkInDate)
                )
            )
        }


        GradientBuilder(binding.villageName).setTripleGradient(
            R.color.color_E0E3D8,
            R.color.color_F5FAF6,
            R.color.color_F5FAF6
        ).setOrientation(GradientDrawable.Orientation.LEFT_RIGHT).setRadiusDp(2f).apply()
        GradientBuilder(binding.roomCommentLocationBg).setRadiusDp(8f).setSolidColor(android.R.color.transparent)
            .setBorder(0.5f, R.color.color_E0E3E1).apply()
        binding.roomTypeRec.layoutManager = LinearLayoutManager(this)
        // The first callback receives a room type's modelId and opens its detail with the stored
        // check-in rules. The second receives the chosen child offer, the breakfast flag and its
        // parent room type, and starts the order flow.
        roomAdapter = RoomReservationRoomTypeAdapter({
            startActivity(
                Intent(this, RoomTypeInfoActivity::class.java).putExtras(
                    "checkIn" to checkInRuleStr,
                    "modelId" to it
                )
            )
        }, { child, isEat, parent ->
            startToCreateOrder(child, isEat, parent)
        })
        binding.roomTypeRec.adapter = roomAdapter
        // Expands the room list by hiding the button and divider, marking the adapter as not
        // collapsed and submitting the full list.
        binding.moreRoom.setOnClickListener {
            binding.moreRoom.gone()
            binding.lineOne.gone()
            roomAdapter.setIsClose(false)
            roomAdapter.submitList(allRoomTypeList)
        }
        binding.commentRec.layoutManager = LinearLayoutManager(this)
        commentAdapter = RoomCommentAdapter(0)
        binding.commentRec.adapter = commentAdapter

        // Facility icons are laid out four per row.
        binding.hotelOverviewRec.layoutManager = GridLayoutManager(this, 4)
        roomTypeAdapter = RoomTypeVerAdapter()
        binding.hotelOverviewRec.adapter = roomTypeAdapter
        binding.scrollRec.layoutManager = GridLayoutManager(this, 4)
        val titleAdapter = RoomReservationTitleAdapter()
        // Marks only the tapped tab as selected, redraws all tabs, then scrolls to the section
        // matching the tab's index. A position above 3 only changes the selection.
        titleAdapter.addOnItemChildClickListener(R.id.item_title) { _, _, position ->
            titleAdapter.items.forEachIndexed { i, entity ->
                entity.isSelect = i == position
            }
            titleAdapter.notifyDataSetChanged()
            when (position) {
                0 -> scrollToView(binding.roomRcl)
                1 -> scrollToView(binding.hotelTitle)
                2 -> scrollToView(binding.hotelOverview)
                3 -> scrollToView(binding.policy)
            }
        }
        binding.scrollRec.adapter = titleAdapter
        titleAdapter.submitList(
            arrayListOf(
                SelectParamsEntity(true, "酒店预订"),
                SelectParamsEntity(false, "酒店点评"),
                SelectParamsEntity(false, "酒店概况"),
                SelectParamsEntity(false, "预订政策")
            )
        )
        // The compact header starts hidden and the default header fully shown, and the scroll
        // listener cross-fades them.
        binding.scrollCl.alpha = 0f

        binding.defaultCl.alpha = 1f
        // Posted so the banner has been measured. The fade completes 40 px before the banner's
        // bottom edge, so for a 600 px banner the target is 560.
        binding.banner.post {
            val targetViewHeight = binding.banner.height - 40
            setupScrollListener(targetViewHeight)
        }
        // The coordinates come from the detail result and stay 0.0 until it arrives.
        binding.rightLocationTv.setOnClickListener {
            MapUtils.openOtherMap(this, latitude, longitude, binding.roomNameTitle.text.toString())
        }
        binding.locationImg.setOnClickListener {
            MapUtils.openOtherMap(this, latitude, longitude, binding.roomNameTitle.text.toString())
        }
        binding.hotelOverviewLookAll.setOnClickListener {
            startActivity(
                Intent(this, RoomInfoActivity::class.java).putExtras(
                    "houseId" to houseId,
                    "desc" to binding.hotelOverviewInfo.text.toString()
                )
            )
        }
        // The comments screen receives hotelId, not houseId, along with hotelMinePrice. Both are
        // set by the observers and stay -1 and "0" until those results arrive.
        binding.lookAll.setOnClickListener {
            startActivity(
                Intent(this, RoomCommentActivity::class.java).putExtras(
                    "price" to hotelMinePrice,
                    "houseType" to 1,
                    "houseId" to hotelId
                )
            )
        }
        // Observers are registered before the requests are sent.
        initObserver()
        getDetailData()
    }

    /**
     * Falls back to today and tomorrow when either date is 0, so a single valid date is discarded
     * too. It then writes both dates as month and day, their descriptions, and a night count equal
     * to CalendarDataGenerator.calculateDaysBetween minus one.
     */
    private fun initStartAndEndTime() {
        // 如果没有传入有效的日期，则默认使用今天和明天
        if (checkInDate == 0L || checkOutDate == 0L) {
            setDefaultDates()
        }
        // 更新UI显示
        binding.inTimeTv.text = MDFormat.format(checkInDate)
        binding.outTimeTv.text = MDFormat.format(checkOutDate)

        // 设置日期描述
        val startDate = Date(checkInDate)
        val endDate = Date(checkOutDate)
        setDateDescription(startDate, endDate)
        // 计算住宿晚数
        val days = CalendarDataGenerator.calculateDaysBetween(startDate, endDate) - 1
        binding.nightCount.text = "$days 晚"
    }


    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Check-in rules from the detail result, passed on to the room-type and order screens.
     */
    private var checkInRuleStr = ""
    private val MDFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
    private val YMDFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Text of the first room type's realSale in the latest list result. It stays "0" until then
     * and also becomes "0" when that price is null.
     */
    private var hotelMinePrice = "0"
    /**
     * Does nothing for a null child. Otherwise it first moves checkOutDate to check-in plus the
     * child's dayChangeYestaday days (0 when null) and refreshes the header, so the extras and the
     * nightCount text read afterwards reflect that stay length.
     */
    private fun startToCreateOrder(childEntity: RoomTypeChildEntity?, isEat: String, parentEntity: RoomTypeEntity?) {
        childEntity?.let {
            reSetStartAndEndTime(it.dayChangeYestaday ?: 0)
            // 从parentEntity中获取bedSize
            val bedSize =
                if (parentEntity?.bedCashBOList.isNullOrEmpty()) "" else "${parentEntity!!.bedCashBOList!![0].options.bedSize}m"
            // 从childEntity中获取eatPersonCount
            val eatPersonCount = if (it.eatSaleCustList.isNullOrEmpty()) {
                it.count
            } else {
                it.currentEatPersonCount
            }
            
            // These diagnostics are written at error level on every order start.
            Log.e("startToCreateOrder", "==========================================")
            Log.e("startToCreateOrder", "childItem.isEat: " + it.isEat)
            Log.e("startToCreateOrder", "传递的 isEat 参数: " + isEat)
            Log.e("startToCreateOrder", "childItem.eatType: " + it.eatType)
            Log.e("startToCreateOrder", "childItem.eatId: " + it.eatId)
            Log.e("startToCreateOrder", "传递的 eatPersonCount: " + eatPersonCount)
            Log.e("startToCreateOrder", "==========================================")
            
            // Null optional fields become "", 0 or -1, so every extra is present on the order
            // screen's intent.
            startActivity(
                Intent(
                    this@ReservationRoomInfoActivity,
                    RoomReserveInfoActivity::class.java
                ).putExtras(
                    "checkInDate" to checkInDate,
                    "checkOutDate" to checkOutDate,
                    "houseId" to houseId,
                    "hotelId" to hotelId,
                    "houseType" to houseType,
                    "eatPersonCount" to eatPersonCount,  // 添加用餐人数参数
                    "isEat" to isEat, // 添加早餐参数
                    "modelId" to it.modelId, // 添加房型ID
                    "remark" to it.title, // 添加房型备注
                    "dayChange" to (it.dayChange ?: ""),
                    "days" to (it.dayChangeNight ?: 0),
                    "nights" to (it.dayChangeYestaday ?: 0),
                    "eatId" to (it.eatId ?: -1),
                    "bedSize" to bedSize,
                    "windowType" to (parentEntity?.options?.windowType ?: ""),
                    "hotelName" to binding.roomNameTitle.text.toString(),
                    "nightCount" to binding.nightCount.text.toString(),
                    "checkInRuleStr" to checkInRuleStr
                )
            )
        }
    }

    /**
     * With changeDay 2, check-out becomes check-in plus 2 days. With changeDay 0 it equals
     * check-in, and since neither value is 0, initStartAndEndTime keeps both.
     */
    private fun reSetStartAndEndTime(changeDay: Int) {
        // 从当前checkInDate加上changeDay天数作为新的离店日期
        checkOutDate = CalendarDataGenerator.addDays(checkInDate, changeDay)
        initStartAndEndTime()
    }


    /**
     * Both values keep the current time of day rather than midnight, and check-out is exactly one
     * calendar day later.
     */
    private fun setDefaultDates() {
        // 创建当前日期的Calendar实例
        val calendar = Calendar.getInstance()

        // 将checkInDate设置为今天
        checkInDate = calendar.timeInMillis

        // 将checkOutDate设置为明天
        calendar.add(Calendar.DATE, 1)
        checkOutDate = calendar.timeInMillis
    }


    /**
     * Requests the detail by houseId and the room types for the stay formatted as yyyy-MM-dd. It
     * runs once from onActivityCreated, so a date change made while ordering does not refetch the
     * list.
     */
    private fun getDetailData() {
        viewModel.hotelDetail(houseId)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val inDay = format.format(checkInDate)
        val outDay = format.format(checkOutDate)

        viewModel.hotelModelList(inDay, outDay, houseId, 1)
    }

    /**
     * 设置入住和离店的日期描述
     * @param inDate 入住日期
     * @param outDate 离店日期
     */
    private fun setDateDescription(inDate: Date, outDate: Date) {
        binding.inTv.text = "${CalendarDataGenerator.getDateDescription(inDate, true)}入住"
        binding.outTv.text = "${CalendarDataGenerator.getDateDescription(outDate, false)}离店"
    }


    private fun initObserver() {
        // With 6 room types the more button and divider are shown and the first 4 are submitted.
        // With 4 or fewer, all are shown and the button is gone.
        viewModel.hotelModelListResult.observe(this) {
            it.data?.let { list ->
                binding.moreRoom.visibleOrGone(list.size > 4)
                binding.lineOne.visibleOrGone(list.size > 4)
                allRoomTypeList.clear()
                allRoomTypeList.addAll(list)
                if (allRoomTypeList.size > 0) {
                    hotelMinePrice = (allRoomTypeList.first().realSale ?: 0).toString()
                }
                if (allRoomTypeList.size > 4) {
                    roomAdapter.submitList(allRoomTypeList.subList(0, 4))
                } else {
                    roomAdapter.submitList(allRoomTypeList)
                }
            }
        }
        // 只展示第一条点评
        viewModel.houseListResult.observe(this) {
            it.data?.let { data ->
                data.list?.let { childList ->
                    if (childList.size > 0) {
                        binding.commentRec.visible()
                        val singleList = arrayListOf<HouseCommentListChildEntity>()
                        singleList.add(childList.first())
                        commentAdapter.submitList(singleList)
                    }
                }
            }
        }

        viewModel.houseStatisticsResult.observe(this) {
            it.data?.let { data ->
                binding.commentCountTv.text = "${data.totalReviewCount}点评"
                binding.avgServiceScores.text = data.avgServiceScores ?: ""
                binding.avgFacilitiesScores.text = data.avgFacilitiesScores ?: ""
                binding.avgHygieneScores.text = data.avgHygieneScores ?: ""
                binding.avgNetworkScores.text = data.avgNetworkScores ?: ""
                binding.botRating.text = "${(data.overallScore ?: 0.0)}"
                // Invisible rather than gone, so the label keeps its space when there are no
                // reviews.
                binding.ratingTv.visibleOrInvisible(data.totalReviewCount > 0)
                // Maps the overall score to a label by thresholds: 4.6 gives "棒", and a null score
                // counts as 0.0 and gives "很差".
                binding.ratingTv.text = (data.overallScore ?: 0.0).run {
                    if (this >= 5) {
                        "很棒"
                    } else if (this >= 4) {
                        "棒"
                    } else if (this >= 3) {
                        "一般"
                    } else if (this >= 2) {
                        "较差"
                    } else {
                        "很差"
                    }
                }
                // 点评标签统计
                data.tagStatistics?.let {
                    // Cleared first so that a repeated result replaces the tags instead of
                    // duplicating them.
                    binding.commentFl.removeAllViews()
                    for (entry in it) {
                        val key = entry.key
                        val value = entry.value
                        // 创建自定义布局实例
                        val customView = RoomCommentView(this)
                        // Each tag shows as "key(value)" and has an empty click handler.
                        customView.setText("$key($value)", false) { _, _ ->

                        }
                        // 将自定义布局添加到 commentFl 中
                        binding.commentFl.addView(customView)
                    }
                }

            }
        }

        viewModel.hotelDetailResult.observe(this) {
            it.data?.let { data ->
                binding.ziYing.visibleOrGone(data.isZy == 1)
                // Both star icons start from the favourite flag, where 1 means selected.
                binding.starImg.isSelected = data.isFacorite == 1
                binding.starImgScroll.isSelected = data.isFacorite == 1
                data.hotelBO?.let {
                    val value = it.coverImage ?: ""
                    // The cover image comes first (an empty string when null), followed by the
                    // other images.
                    val bannerData = arrayListOf(value)
                    bannerData.addAll(it.getOtherImageList())
                    initBanner(bannerData)
                }
                binding.roomName.text = (data.houseTitle ?: "").withBothTags("", data.hotelBO?.options?.startType ?: "")
                binding.roomNameTitle.text = data.houseTitle ?: ""
                data.hotelBO?.options?.commFacilityService?.let {
                    // Commas in the facility string become separators, so a year of 2015 with
                    // "wifi,parking" gives "2015年开业  |  wifi  |  parking". Without a facility
                    // string only the year part is shown.
                    binding.openYear.text = (data.hotelBO?.openYear ?: "") + "年开业  |  " + it.replace(",", "  |  ")
                } ?: kotlin.run {
                    binding.openYear.text = (data.hotelBO?.openYear ?: "") + "年开业"
                }
                binding.commentRating.text = "${data.overallScore ?: ""}"
                binding.lastComment.text = data.latestGoodReview ?: "暂无评论"
                binding.commentCount.text = "${data.totalReviewCount ?: "0"}条点评"
                binding.rightLocationTv.text =
                    (data.provinceCodeName ?: "") + (data.cityCodeName ?: "") + (data.areaCodeName ?: "") + (data.streetCodeName
                        ?: "") + (data.detailAddress ?: "")
                latitude = data.latitude
                longitude = data.longitude
                houseType = data.houseType ?: 0
                binding.hotelOverviewInfo.text = data.houseDesc ?: ""
                val menuString = data.hotelBO?.options?.commFacilityService ?: ""
                // Each comma-separated facility is matched to the first app-wide icon entry with
                // an equal value, and unmatched names are skipped. When the icon list is null or
                // the string is empty, the grid is not updated.
                if (App.instance?.roomAllMenuIcon != null && menuString.isNotEmpty()) {
                    val menus = arrayListOf<RoomMenuEntity>()
                    val split = menuString.split(",")
                    split.forEach { str ->
                        App.instance?.roomAllMenuIcon?.let { entities ->
                            val first = entities.firstOrNull { entity -> entity.value == str }
                            if (first != null) {
                                menus.add(first)
                            }
                        }
                    }
                    roomTypeAdapter.submitList(menus)
                }
                // The refund and check-in rules both go through setMoreText for collapsible
                // display.
                setMoreText(binding.priceInstructionsInfo, data.refundRuleStr ?: "")
                // 设置入住描述
                checkInRuleStr = data.checkInRuleStr ?: ""
                setMoreText(binding.policyInfo, checkInRuleStr)
                // hotelId defaults to 0 without hotelBO. The comment and statistics requests are
                // sent only from here, after the detail is known.
                hotelId = data.hotelBO?.hotelId ?: 0
                viewModel.houseList(hotelId, "ALL", 1, 1, 1)
                viewModel.houseStatistics(hotelId, 1)
                // 村庄信息
                binding.villageName.visibleOrGone(!data.villageName.isNullOrEmpty())
                data.villageName?.let { name ->
                    binding.villageName.text = name
                    villageId = data.villageId ?: 0
                }
            }
        }
    }

    /**
     * Each page loads its image URL into R.id.cover. A counter such as "1/5" tracks the selected
     * page and shows "3/5" when index 2 is selected.
     */
    private fun initBanner(bannerData: java.util.ArrayList<String>) {
        binding.apply {
            banner.setAdapter(object : Banner.Adapter<View, Any> {

                override fun fillBannerItem(banner: Banner?, itemView: View, model: Any?, position: Int) {
                    // Non-string models are skipped, so that page keeps whatever its view already
                    // shows.
                    if (model == null || model !is String) return
                    val imageView = itemView.findViewById<ImageView>(R.id.cover)
                    imageView.loadNormalImage(this@ReservationRoomInfoActivity, model)

                }
            })
            val size = bannerData.size
            currentPage.text = "1/${size}"
            banner.setData(R.layout.banner_item_image_no_indicator, bannerData, null)
            banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    currentPage.text = "${position + 1}/${size}"
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // Pages auto-advance every 3000 ms with a depth transition, and users can also swipe.
            banner.setAutoPlayInterval(3000)
            banner.setTransitionEffect(TransitionEffect.Depth)
            banner.setAllowUserScrollable(true)
        }
    }


    private fun setMoreText(textView: TextView, exText: String) {
        // Posted so the TextView is laid out before MyMoreText measures it with a limit argument
        // of 1 and adds the 展开/收起 buttons.
        textView.post {
            val moreText = MyMoreText()
            moreText.setButtonColors(Color.parseColor("#2D6641"), Color.parseColor("#2D6641"))
                .setButtonTexts("展开", "收起").getLastIndexForLimit(textView, 1, exText)
        }
    }

    /**
     * Flips both star icons locally, without a request.
     */
    private fun roomStarClick() {
        // 获取当前选中状态
        val isSelected = binding.starImg.isSelected
        // 切换状态
        binding.starImg.isSelected = !isSelected
        binding.starImgScroll.isSelected = !isSelected
    }

    /**
     * Maps the scroll offset linearly onto the header fade and clamps it to 0..1. With a target of
     * 560, scrollY 280 gives 0.5 for both headers, and any scrollY of 560 or more fully shows the
     * compact header.
     */
    private fun setupScrollListener(targetViewHeight: Int) {
        binding.scroll.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            // 计算 progress，让 scroll 的值线性转换为 0 到 1 的比例
            val progress = (scrollY.toFloat() / targetViewHeight).coerceIn(0f, 1f)

            // 更新 alpha
            binding.scrollCl.alpha = progress
            binding.defaultCl.alpha = 1 - progress
        }

    }

    /**
     * Scrolls so the target's top sits just below the compact header. A top of 1200 with a 150 px
     * header scrolls to 1050, and negative offsets are clamped to 0.
     */
    private fun scrollToView(targetView: View) {
        // 确保在 ScrollView 布局完成后再执行滚动
        binding.scroll.post {
            val offset = targetView.top - (binding.scrollCl.height)
            binding.scroll.smoothScrollTo(0, offset.coerceAtLeast(0))
        }
    }


}
