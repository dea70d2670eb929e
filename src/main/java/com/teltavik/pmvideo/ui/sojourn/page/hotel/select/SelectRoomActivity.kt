/*
 * Shows a paged list of hotel rooms filtered by stay dates, location, price, star rating and many
 * facility and service options, and lets the user change any filter through dropdown popups or a
 * date picker. The filter state lives in this activity's fields. Every filter change writes those
 * fields, resets page to 1 and calls searchRoom, which packs them into a request map for
 * HotelViewModel. Results come back through LiveData observers registered in initObserve; they
 * fill the room adapter and the option lists the popups read. onActivityCreated sets up listeners,
 * the recycler, launch extras and observers, runs the first search, then loads options and
 * districts.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.select

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivitySelectRoomBinding
import com.teltavik.pmvideo.ui.sojourn.entity.ComprehensiveChildEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ComprehensiveEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HotelChildEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity
import com.teltavik.pmvideo.ui.sojourn.page.calendar.SelectDayActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.ReservationRoomInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.SelectRoomAdapter
import com.teltavik.pmvideo.ui.sojourn.pop.ComprehensiveSortPop
import com.teltavik.pmvideo.ui.sojourn.pop.LocationSortPop
import com.teltavik.pmvideo.ui.sojourn.pop.PriceStarSortPop
import com.teltavik.pmvideo.ui.sojourn.pop.RecommendSortPop
import com.teltavik.pmvideo.utils.ActivityMessenger
import com.teltavik.pmvideo.utils.GhostFragment
import com.teltavik.pmvideo.utils.checkCode
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.putExtras
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements XPopupCallback itself so each filter popup reports its dismissal here, letting the
 * matching tab drop its highlighted state.
 */
class SelectRoomActivity : VMBaseActivity<ActivitySelectRoomBinding, HotelViewModel>(),
    XPopupCallback {

    override val viewModel by viewModels<HotelViewModel>()
    /**
     * The binding is inflated once, on first access, under a lock.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySelectRoomBinding.inflate(layoutInflater)
    }
    /**
     * Check-in and check-out as epoch milliseconds; passed unchanged to the search detail and
     * booking screens.
     */
    private var startDate = 0L
    private var endDate = 0L
    /**
     * One-based page number sent as pageNo; page 1 replaces the list, higher pages append to it.
     */
    private var page = 1
    /**
     * The full-date form feeds startTime/endTime for the request; the month-day form is what the
     * two date buttons show.
     */
    private val YMDFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val MDFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
    /**
     * Request-side copies of the dates as yyyy-MM-dd strings, rewritten whenever startDate/endDate
     * change.
     */
    private var startTime = ""
    private var endTime = ""
    var priceStart = ""
    var priceEnd = ""
    private var keyword = ""
    /**
     * "-1" is the value these filters carry when nothing is chosen; the sort popup falls back to
     * it, and the star list's 全部 entry carries it.
     */
    var bedType = "-1"
    var isEat = "-1"
    private var modelType = "-1"
    var startType = "-1"
    /**
     * searchRoom includes startTime and endTime only while this equals "-1".
     */
    private var dayChange = "-1"
    var cityCode = ""
    var areaCode = ""
    var streetCode = ""
    var sortType = "-1"
    var oneselfManageStatus = "-1"
    var facilityStr = ""
    var modelAreaStart = ""
    var houseScoreStart = ""
    var hotelService: String = ""
    var businessService: String = ""
    var transportService: String = ""
    var eatService: String = ""
    var childrenService: String = ""
    var commFacilityService: String = ""
    var playService: String = ""
    var healthService: String = ""

    /**
     * The same list objects are handed to the popups, and the observers fill them in place as
     * option responses arrive.
     */
    private val comprehensiveList = arrayListOf<ComprehensiveEntity>()
    private val hotelPriceList = arrayListOf<RoomMenuEntity>()
    private val hotelStarList = arrayListOf<RoomMenuEntity>()
    /**
     * Serializes the street callbacks' writes into districtsList.
     */
    private val districtsListLock = Object()
    /**
     * Districts of cityCode, each later given its streets as children; passed to the location
     * popup.
     */
    private var districtsList = ArrayList<SearchCityEntity>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.apply {
            // Pushes the top bar down by the status bar height.
            BarUtils.addMarginTopEqualStatusBarHeight(topRcl)
            back.setOnClickListener {
                finish()
            }
            GradientBuilder(topBg)
                .setGradient(R.color.color_BEE2CD, R.color.color_F2F9F3)
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).apply()
            isCounty.setOnClickListener {
                isCounty.isSelected = !isCounty.isSelected
            }
            searchTv.setOnClickListener {
                // Opens the search detail screen with the dates in both timestamp and string form.
                startActivity(
                    Intent(this@SelectRoomActivity, SelectRoomDetailActivity::class.java).putExtras(
                        "checkInDate" to startDate,
                        "checkOutDate" to endDate,
                        "startTime" to startTime,
                        "endTime" to endTime
                    )
                )
            }
            clearImg.setOnClickListener {
                // Acts only when there is text to clear, so tapping on an empty box sends no
                // request; the selected area is dropped along with the text.
                if (searchTv.text.isNotEmpty()) {
                    searchTv.text = ""
                    areaCode = ""
                    page = 1
                    searchRoom()
                }
            }
            recommendSort.setOnClickListener {
                // Each tab is highlighted when its popup opens and un-highlighted in onDismiss.
                recommendSort.isSelected = true
                XPopup.Builder(this@SelectRoomActivity)
                    .hasShadowBg(false)
                    .isLightStatusBar(true)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                    .setPopupCallback(this@SelectRoomActivity)
                    .popupPosition(PopupPosition.Bottom)
                    .atView(binding.recommendSort)
                    .asCustom(RecommendSortPop(this@SelectRoomActivity.sortType, this@SelectRoomActivity) {
                        binding.recommendSort.text = it?.title ?: ""
                        sortType = it?.sortType ?: "-1"
                        page = 1
                        searchRoom()
                    }).show()
            }
            locationSort.setOnClickListener {
                locationSort.isSelected = true
                XPopup.Builder(this@SelectRoomActivity)
                    .hasShadowBg(false)
                    .isLightStatusBar(true)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                    .setPopupCallback(this@SelectRoomActivity)
                    .popupPosition(PopupPosition.Bottom)
                    .atView(binding.recommendSort)
                    .asCustom(LocationSortPop(cityCode, areaCode, streetCode, districtsList, this@SelectRoomActivity) { city, area, street ->
                        areaCode = area
                        // The popup returns city, area and street codes together, and all three
                        // replace the location filter before the search restarts from page 1.
                        streetCode = street
                        cityCode = city
                        page = 1
                        searchRoom()
                    }).show()
            }
            priceStarSort.setOnClickListener {
                priceStarSort.isSelected = true
                XPopup.Builder(this@SelectRoomActivity)
                    .hasShadowBg(false)
                    .isLightStatusBar(true)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                    .setPopupCallback(this@SelectRoomActivity)
                    .popupPosition(PopupPosition.Bottom)
                    .atView(binding.recommendSort)
                    .asCustom(
                        PriceStarSortPop(
                            hotelPriceList,
                            hotelStarList,
                            startType,
                            this@SelectRoomActivity
                        ) { priceStart, priceEnd, startType ->
                            this@SelectRoomActivity.priceStart = priceStart ?: ""
                            // A null price bound becomes an empty string and a null star becomes
                            // "-1", so clearing a choice in this popup clears the filter.
                            this@SelectRoomActivity.priceEnd = priceEnd ?: ""
                            this@SelectRoomActivity.startType = startType ?: "-1"
                            page = 1
                            searchRoom()
                        }).show()
            }
            comprehensiveSort.setOnClickListener {
                comprehensiveSort.isSelected = true
                XPopup.Builder(this@SelectRoomActivity)
                    .hasShadowBg(false)
                    .isLightStatusBar(true)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                    .setPopupCallback(this@SelectRoomActivity)
                    .popupPosition(PopupPosition.Bottom)
                    .atView(binding.recommendSort)
                    .asCustom(
                        ComprehensiveSortPop(
                            this@SelectRoomActivity.bedType,
                            this@SelectRoomActivity.isEat,
                            this@SelectRoomActivity.oneselfManageStatus,
                            this@SelectRoomActivity.facilityStr,
                            this@SelectRoomActivity.modelAreaStart,
                            this@SelectRoomActivity.houseScoreStart,
                            this@SelectRoomActivity.hotelService,
                            this@SelectRoomActivity.businessService,
                            this@SelectRoomActivity.transportService,
                            this@SelectRoomActivity.eatService,
                            this@SelectRoomActivity.childrenService,
                            this@SelectRoomActivity.commFacilityService,
                            this@SelectRoomActivity.playService,
                            this@SelectRoomActivity.healthService,
                            comprehensiveList,
                        this@SelectRoomActivity
                        ) { oneselfManageStatus, bedType, facilityStr, isEat, modelAreaStart, houseScoreStart, hotelServiceStr,
                            businessServiceStr, transportServiceStr, eatServiceStr, childrenServiceStr, commFacilityServiceStr, playServiceStr, healthServiceServiceStr ->
                            this@SelectRoomActivity.oneselfManageStatus =
                                oneselfManageStatus ?: this@SelectRoomActivity.oneselfManageStatus
                            // Unlike the other popups, a null value here keeps the field's
                            // previous value instead of resetting it.
                            this@SelectRoomActivity.bedType =
                                bedType ?: this@SelectRoomActivity.bedType
                            this@SelectRoomActivity.facilityStr =
                                facilityStr ?: this@SelectRoomActivity.facilityStr
                            this@SelectRoomActivity.isEat =
                                isEat ?: this@SelectRoomActivity.isEat
                            this@SelectRoomActivity.modelAreaStart =
                                modelAreaStart ?: this@SelectRoomActivity.modelAreaStart
                            this@SelectRoomActivity.houseScoreStart =
                                houseScoreStart ?: this@SelectRoomActivity.houseScoreStart

                            this@SelectRoomActivity.hotelService = hotelServiceStr ?: this@SelectRoomActivity.hotelService
                            this@SelectRoomActivity.businessService = businessServiceStr ?: this@SelectRoomActivity.businessService
                            this@SelectRoomActivity.transportService = transportServiceStr ?: this@SelectRoomActivity.transportService
                            this@SelectRoomActivity.eatService = eatServiceStr ?: this@SelectRoomActivity.eatService
                            this@SelectRoomActivity.childrenService = childrenServiceStr ?: this@SelectRoomActivity.childrenService
                            this@SelectRoomActivity.commFacilityService = commFacilityServiceStr ?: this@SelectRoomActivity.commFacilityService
                            this@SelectRoomActivity.playService = playServiceStr ?: this@SelectRoomActivity.playService
                            this@SelectRoomActivity.healthService = healthServiceServiceStr ?: this@SelectRoomActivity.healthService
                            page = 1

                            searchRoom()
                        }).show()
            }
            // Pull-to-refresh restarts at page 1; load-more advances the page first, so the
            // observer appends the response.
            smart.setOnRefreshListener {
                page = 1
                searchRoom()
            }
            smart.setOnLoadMoreListener {
                ++page
                searchRoom()
            }
            inTime.setOnClickListener {
                val intent = Intent(this@SelectRoomActivity, SelectDayActivity::class.java).putExtras()
                val fragmentManager = this@SelectRoomActivity.supportFragmentManager
                val ghostFragment = GhostFragment()
                // Each launch takes the next value of the shared request counter. A headless
                // GhostFragment carries the picker result back, and the callback removes that
                // fragment whether or not a result arrived.
                ghostFragment.init(++ActivityMessenger.sRequestCode, intent) { result ->
                    //在这里处理返回值
                    result?.let {
                        handleDateResult(it)
                    }
                    fragmentManager.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
                }
                // Added only after init, so the result callback is already set when the fragment
                // joins the manager; state-loss-tolerant commits avoid exceptions after
                // onSaveInstanceState.
                fragmentManager.beginTransaction().add(ghostFragment, "GhostFragment").commitAllowingStateLoss()


            }
            outTime.setOnClickListener {
                // Same flow as inTime: both buttons open one picker, and its result sets both
                // dates.
                val intent = Intent(this@SelectRoomActivity, SelectDayActivity::class.java).putExtras()
                val fragmentManager = this@SelectRoomActivity.supportFragmentManager
                val ghostFragment = GhostFragment()
                ghostFragment.init(++ActivityMessenger.sRequestCode, intent) { result ->
                    //在这里处理返回值
                    result?.let {
                        handleDateResult(it)
                    }
                    fragmentManager.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
                }
                fragmentManager.beginTransaction().add(ghostFragment, "GhostFragment").commitAllowingStateLoss()
            }
        }
        // Launch extras must be read before the first search and the district load, since
        // searchRoom uses the dates and filter codes and initCityChildData uses cityCode.
        initRoomRec()
        initPageParams()
        initObserve()
        searchRoom()
        initCityChildData()
        initPriceAndStar()
        initComprehensiveData()
    }

    //处理时间回调
    fun handleDateResult(result: Intent) {
        // A missing extra reads as 0 and is formatted like any other timestamp; afterwards the
        // search restarts at page 1 with the new dates.
        startDate = result.getLongExtra("startDate", 0L)
        endDate = result.getLongExtra("endDate", 0L)
        // SimpleDateFormat.format accepts the Long as a Number of milliseconds.
        binding.inTime.text = MDFormat.format(startDate)
        binding.outTime.text = MDFormat.format(endDate)
        startTime = YMDFormat.format(startDate)
        endTime = YMDFormat.format(endDate)
        page = 1
        searchRoom()
    }

    private lateinit var adapter: SelectRoomAdapter
    private fun initRoomRec() {
        adapter = SelectRoomAdapter()
        // A tap opens booking info for that row's houseId, with the current stay dates.
        adapter.setOnItemClickListener { _, _, position ->
            val detailEntity = adapter.items[position]
            startActivity(
                Intent(this@SelectRoomActivity, ReservationRoomInfoActivity::class.java).putExtras(
                    "checkInDate" to startDate,
                    "checkOutDate" to endDate,
                    "houseId" to detailEntity.houseId
                )
            )
        }
        // Inflated against a throwaway FrameLayout so the root's layout params resolve, but not
        // attached to it.
        val emptyView: View = LayoutInflater.from(this)
            .inflate(
                R.layout.layout_empty_view,
                FrameLayout(this),
                false
            )
        emptyView.findViewById<TextView>(R.id.tv_empty_hint).text = "未查询到数据～"
        emptyView.findViewById<ImageView>(R.id.iv_empty_img)
            .setImageResource(R.mipmap.icon_publish_video_empty)

        // The adapter shows this view whenever its item list is empty.
        adapter.isEmptyViewEnable = true
        adapter.emptyView = emptyView
        binding.rec.adapter = adapter
        binding.rec.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Dates arrive as milliseconds under the keys startTime and endTime. Missing string extras
     * become "", not "-1"; for example, a launch without dayChange sends dayChange "" and
     * searchRoom then leaves both dates out.
     */
    private fun initPageParams() {
        intent.run {
            startDate = getLongExtra("startTime", 0L)
            endDate = getLongExtra("endTime", 0L)
            val YMDFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val MDFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
            binding.inTime.text = MDFormat.format(Date(startDate))
            binding.outTime.text = MDFormat.format(Date(endDate))
            startTime = YMDFormat.format(Date(startDate))
            endTime = YMDFormat.format(Date(endDate))
            bedType = getStringExtra("bedType") ?: "" // 床型编码
            isEat = getStringExtra("isEat") ?: "" // 是否含餐
            modelType = getStringExtra("modelType") ?: ""// 酒店类型编码
            startType = getStringExtra("startType") ?: ""// 酒店星级
            dayChange = getStringExtra("dayChange") ?: ""
            cityCode = getStringExtra("cityCode") ?: ""// 省/市/区 编码
            // The incoming keyword only fills the search box text.
            binding.searchTv.text = getStringExtra("keyword") ?: ""
        }
    }

    /**
     * Builds one request map from every filter field plus paging and hands it to
     * viewModel.hotelList; the response arrives through hotelListResult. Page size is fixed at 10,
     * the same number the observer uses to spot the last page.
     */
    fun searchRoom() {
        HashMap<String, Any>().apply {
            // Example: with dayChange "-1", startTime and endTime are sent; with any other value,
            // including "", only dayChange is sent and neither date is.
            if (dayChange == "-1") {
                put("startTime", startTime)
                put("endTime", endTime)
            }
            put("bedType", bedType)
            put("isEat", isEat)
            put("modelType", modelType)
            put("startType", startType)
            put("dayChange", dayChange)
            put("cityCode", cityCode)
            put("areaCode", areaCode)
            put("streetCode", streetCode)
            put("sortType", sortType)
            put("keyword", keyword)
            put("priceStart", priceStart)
            put("priceEnd", priceEnd)
            put("oneselfManageStatus", oneselfManageStatus)
            put("facilityStr", facilityStr)
            put("modelAreaStart", modelAreaStart)
            put("houseScoreStart", houseScoreStart)
            put("hotelService", hotelService)
            put("businessService", businessService)
            put("transportService", transportService)
            put("eatService", eatService)
            put("childrenService", childrenService)
            put("playService", playService)
            put("commFacilityService", commFacilityService)
            put("healthService", healthService)
            put("pageNo", page)
            put("pageSize", 10)

            viewModel.hotelList(this)
        }
    }

    /**
     * Builds the fixed section layout of the comprehensive popup, then requests the option lists.
     * Order matters: observers write into sections 0 (hotel type), 1 (bed type) and 2
     * (facilities), and into serviceList positions 0 to 7 of section 3. Reordering these adds
     * breaks that index mapping.
     */
    private fun initComprehensiveData() {
        val serviceList = arrayListOf<ComprehensiveChildEntity>()
        serviceList.add(ComprehensiveChildEntity("前台礼宾服务", false, arrayListOf()))
        serviceList.add(ComprehensiveChildEntity("商务服务", false, arrayListOf()))
        serviceList.add(ComprehensiveChildEntity("交通服务", false, arrayListOf()))
        serviceList.add(ComprehensiveChildEntity("餐饮服务", false, arrayListOf()))
        serviceList.add(ComprehensiveChildEntity("儿童设施服务", false, arrayListOf()))
        serviceList.add(ComprehensiveChildEntity("酒店通用设施服务", false, arrayListOf()))
        serviceList.add(ComprehensiveChildEntity("休闲游乐设施服务", false, arrayListOf()))
        serviceList.add(ComprehensiveChildEntity("康体设施", false, arrayListOf()))

        comprehensiveList.add(ComprehensiveEntity("酒店类型", false, arrayListOf()))
        comprehensiveList.add(ComprehensiveEntity("住宿床型", false, arrayListOf()))
        comprehensiveList.add(ComprehensiveEntity("酒店设施", false, arrayListOf()))
        comprehensiveList.add(ComprehensiveEntity("特色服务", false, arrayListOf(), serviceList))
        // These three sections need no server data; their options and codes are listed inline.
        comprehensiveList.add(
            ComprehensiveEntity(
                "是否含餐",
                false,
                arrayListOf(
                    RoomMenuEntity(
                        false,
                        "包含三餐",
                        "1",
                        ""
                    ),
                    RoomMenuEntity(
                        false,
                        "不含三餐",
                        "0",
                        ""
                    )
                )
            )
        )
        comprehensiveList.add(
            ComprehensiveEntity(
                "房间面积",
                false,
                arrayListOf(
                    RoomMenuEntity(
                        false,
                        "≥25m²",
                        "25",
                        ""
                    ),
                    RoomMenuEntity(
                        false,
                        "≥40m²",
                        "40",
                        ""
                    )
                )
            )
        )
        comprehensiveList.add(
            ComprehensiveEntity(
                "点评",
                false,
                arrayListOf(
                    RoomMenuEntity(
                        false,
                        "4.8分以上",
                        "4.8",
                        ""
                    ),
                    RoomMenuEntity(
                        false,
                        "4.5分以上",
                        "4.5",
                        ""
                    ),
                    RoomMenuEntity(
                        false,
                        "4.0分以上",
                        "4.0",
                        ""
                    )
                )
            )
        )
        // Each request's response is routed by its own observer to the section or service slot
        // built above.
        viewModel.apply {
            hotelTypeEnum() //酒店类型
            hotelBedTypeEnum()
            hotelFacilityEnum()
            hotelGiftServiceEnum() // 前台礼宾服务
            hotelBusinessServiceEnum() // 商务服务
            hotelTransportServiceEnum() // 交通服务
            hotelCateringServiceEnum() // 餐饮服务
            hotelChildrenServiceEnum() // 儿童设施服务
            hotelCommFacilityEnum() // 酒店通用设施服务
            hotelPlayServiceEnum() // 休闲游乐设施服务
            hotelHealthServiceEnum() // 康体设施
        }
    }

    /**
     * Fills the lists handed to PriceStarSortPop.
     */
    private fun initPriceAndStar() {
        viewModel.apply {
            hotelStartEnum()
            hotelPriceEnum()
        }
    }

    /**
     * Districts for the launch cityCode; the districts observer then fetches streets for each one.
     */
    private fun initCityChildData() {
        viewModel.getDistrictsList(cityCode)
    }

    /**
     * Fires one street request per district. Each callback locates its parent by the id it returns
     * rather than by loop position, and a parent no longer in the list is skipped. A failing
     * status goes through checkCode and attaches nothing.
     */
    private fun getStreetData(list: List<SearchCityEntity>) {
        for (item in list) {
            viewModel.getStreetList(item.areaCode) { parendId, result ->
                synchronized(districtsListLock) {
                    if (this@SelectRoomActivity.checkCode(result.status, result.msg)) {
                        result.data?.let { child ->
                            val parentIndex = districtsList.indexOfFirst {
                                it.areaCode == parendId
                            }
                            if (parentIndex >= 0) {
                                districtsList[parentIndex].children = child
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each observer ignores responses with null data, leaving the previous options in place.
     */
    private fun initObserve() {
        viewModel.hotelTypeEnumResult.observe(this) {
            it.data?.let { data ->
                comprehensiveList[0].list = data
            }
        }
        viewModel.hotelBedTypeEnumResult.observe(this) {
            it.data?.let { data ->
                comprehensiveList[1].list = data
            }
        }
        viewModel.hotelFacilityEnumResult.observe(this) {
            it.data?.let { data ->
                comprehensiveList[2].list = data
            }
        }
        viewModel.hotelGiftServiceEnumResult.observe(this) {
            it.data?.let { data ->
                comprehensiveList[3].serviceList?.get(0)?.list = data
            }
        }
        viewModel.hotelBusinessServiceEnumResult.observe(this) {
            it.data?.let { data ->
                comprehensiveList[3].serviceList?.get(1)?.list = data
            }
        }
        viewModel.hotelTransportServiceEnumResult.observe(this) {
            it.data?.let { data ->
                comprehensiveList[3].serviceList?.get(2)?.list = data
            }
        }
        viewModel.hotelCateringServiceEnumResult.observe(this) {
            it.data?.let { data ->
                comprehensiveList[3].serviceList?.get(3)?.list = data
            }
        }
        viewModel.hotelChildrenServiceEnumResult.observe(this) {
            it.data?.let { data ->
                comprehensiveList[3].serviceList?.get(4)?.list = data
            }
        }
        viewModel.hotelCommFacilityEnumResult.observe(this) {
            it.data?.let { data ->
                comprehensiveList[3].serviceList?.get(5)?.list = data
            }
        }
        viewModel.hotelPlayServiceEnumResult.observe(this) {
            it.data?.let { data ->
                comprehensiveList[3].serviceList?.get(6)?.list = data
            }
        }
        viewModel.hotelHealthServiceEnumResult.observe(this) {
            it.data?.let { data ->
                comprehensiveList[3].serviceList?.get(7)?.list = data
            }
        }
        // Appends into the list object shared with PriceStarSortPop.
        viewModel.hotelPriceEnumResult.observe(this) {
            it.data?.let { data ->
                hotelPriceList.addAll(data)
            }
        }
        viewModel.hotelStartEnumResult.observe(this) {
            // A preselected 全部 entry with code "-1" goes first; for example, five star levels from
            // the server become six entries with 全部 at index 0.
            it.data?.toMutableList()?.let { data ->
                data.add(0, RoomMenuEntity(true, "全部", "-1", ""))
                hotelStarList.addAll(data)
            }
        }
        viewModel.getDistrictsListResult.observe(this) {
            it.data?.let { data ->
                districtsList.clear()
                areaCode = ""
                streetCode = ""
                districtsList.addAll(data)
                getStreetData(districtsList)
            }
        }

        viewModel.hotelListResult.observe(this) {
            it.data?.let { data ->
                if (binding.smart.isRefreshing) {
                    binding.smart.finishRefresh()
                }
                if (binding.smart.isLoading) {
                    binding.smart.finishLoadMore()
                }
                // Fewer rows than the page size of 10 marks the last page: 7 rows disables
                // load-more, while 10 rows keeps it enabled.
                if (data.list.size < 10)
                    binding.smart.setNoMoreData(true)
                else binding.smart.setNoMoreData(false)

                // Page 1, from a refresh or any filter change, replaces the list; later pages
                // append.
                if (page == 1)
                    adapter.submitList(data.list)
                else
                    adapter.addAll(data.list)
            }
        }

    }

    /**
     * This callback and the other empty ones below exist only because XPopupCallback requires
     * them.
     */
    override fun onShow(popupView: BasePopupView) {
    }

    /**
     * Clears the tab highlight set when the popup opened, choosing the tab by popup type.
     */
    override fun onDismiss(popupView: BasePopupView) {
        binding.apply {
            when (popupView) {
                is RecommendSortPop -> {
                    recommendSort.isSelected = false
                }

                is LocationSortPop -> {
                    locationSort.isSelected = false
                }

                is PriceStarSortPop -> {
                    priceStarSort.isSelected = false
                }

                is ComprehensiveSortPop -> {
                    comprehensiveSort.isSelected = false
                }
            }
        }

    }

    override fun beforeShow(popupView: BasePopupView) {
    }

    override fun beforeDismiss(popupView: BasePopupView) {
    }

    override fun onBackPressed(popupView: BasePopupView): Boolean {
        return false
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
    }

    override fun onDrag(
        popupView: BasePopupView,
        value: Int,
        percent: Float,
        upOrLeft: Boolean
    ) {
    }

    override fun onClickOutside(popupView: BasePopupView) {
    }

    override fun onCreated(popupView: BasePopupView) {
    }
}
