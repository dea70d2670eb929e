/*
 * Searches homestay listings and shows the results as a paged list. All filter values are mutable
 * fields of the activity. Each filter change writes its fields, resets page to 1 and calls
 * searchRoom. This happens from the popups, the type chips, the date and city picker results, the
 * clear button and pull-to-refresh. searchRoom packs every field into one request map. The
 * dwellingListResult observer then replaces the list on page 1 or appends on later pages, and
 * settles the refresh/load-more state. Option lists for the popups come from view-model requests
 * fired once in onActivityCreated and collected by observers, or from fixed local data.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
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
import com.teltavik.pmvideo.databinding.ActivityHomeStaySearchRoomBinding
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayCityEntity
import com.teltavik.pmvideo.ui.sojourn.entity.PeopleBedEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.ui.sojourn.page.calendar.SelectDayActivity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.HomerStayTypeAdapter
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.SelectHoneStayListAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.pop.HomeStayCityPop
import com.teltavik.pmvideo.ui.sojourn.pop.HomeStayPricePop
import com.teltavik.pmvideo.ui.sojourn.pop.HomeStayRecommendSortPop
import com.teltavik.pmvideo.ui.sojourn.pop.HomeStayRoomPop
import com.teltavik.pmvideo.utils.ActivityMessenger
import com.teltavik.pmvideo.utils.GhostFragment
import com.teltavik.pmvideo.utils.putExtras
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Also acts as the callback for every popup it opens, so a dismissal can clear the selected state
 * of the tab that opened it.
 */
class HomeStaySearchRoomActivity :
    VMBaseActivity<ActivityHomeStaySearchRoomBinding, HotelViewModel>(), XPopupCallback {
    override val viewModel by viewModels<HotelViewModel>()

    /**
     * Inflated once on first access and reused as the activity's root view and for every view
     * lookup below.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityHomeStaySearchRoomBinding.inflate(layoutInflater)
    }

    /**
     * One-based page number sent as pageNo. Every filter change resets it to 1, load-more
     * increments it, and a failed load-more steps it back.
     */
    private var page = 1
    /**
     * The option lists below are handed to the popups when a tab is clicked. If their request has
     * not answered yet, the popup gets an empty list.
     */
    private val hotelPriceList = ArrayList<RoomMenuEntity>()
    private val homeStayCityList = ArrayList<HomeStayCityEntity>()
    private val roomTypeList = ArrayList<RoomMenuEntity>()
    private val dwellingCornFacilityList = ArrayList<RoomMenuEntity>()
    private val homeStayTypeList = ArrayList<RoomMenuEntity>()
    private val canInNumList = ArrayList<PeopleBedEntity>()
    private val bedNumList = ArrayList<PeopleBedEntity>()
    /**
     * Check-in and check-out as epoch milliseconds, read from the launching intent or the date
     * picker. 0 when absent.
     */
    private var startDate = 0L
    private var endDate = 0L
    /**
     * yyyy-MM-dd strings derived from startDate/endDate with YMDFormat. These, not the millisecond
     * values, go into the search request.
     */
    private var startTime = ""
    private var endTime = ""
    private val YMDFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val MDFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
    /**
     * Both default to 1 and are only put into the request when greater than zero.
     */
    var canInNum: Int = 1
    var numSize: Int = 1
    /**
     * The "-1" defaults never reach a request here: initIntentParams runs before the first search
     * and overwrites them with "" when the intent lacks the extra.
     */
    private var bedType: String = "-1"
    private var isEat: String = "-1"
    var rentType: String = "-1"
    private var dayChange: String = "-1"
    /**
     * Location filters. The location popup clears cityCode and streetCode and keeps only areaCode;
     * the city picker sets cityCode and areaCode.
     */
    var cityCode: String = ""
    var areaCode: String = ""
    var streetCode: String = ""

    companion object {
        /**
         * A page holding fewer rows than this is taken as the last one.
         */
        private const val PAGE_SIZE = 10
    }

    /**
     * Value of the currently selected type chip, sent as specialSearch.
     */
    private var specialSearch: String = ""
    var numRoom: String = ""
    var facilityStr: String = ""
    /**
     * "-1" until the sort popup picks something, and again if it returns null.
     */
    var sortType = "-1"
    /**
     * Empty until the price popup returns a range.
     */
    var priceStart: String = ""
    var priceEnd: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.run {
            // Pushes the top row down by the status bar height so it is not drawn under the status
            // bar.
            BarUtils.addMarginTopEqualStatusBarHeight(topRcl)
            back.setOnClickListener {
                finish()
            }

            dateCl.setOnClickListener {
                startActivity(Intent(this@HomeStaySearchRoomActivity, SelectDayActivity::class.java).putExtras())
            }
            // Does nothing when the field is already empty. Otherwise it drops areaCode but keeps
            // cityCode, so the next search narrows only by city.
            clearImg.setOnClickListener {
                if (searchKey.text.isNotEmpty()) {
                    searchKey.text = ""
                    areaCode = ""
                    page = 1
                    searchRoom()
                }
            }
            // Opens the stay picker with the current dates. No result is awaited, so returning
            // from it does not change this search.
            searchKey.setOnClickListener {
                startActivity(
                    Intent(this@HomeStaySearchRoomActivity, SelectHomeStayDetailActivity::class.java).putExtras(
                        "checkInDate" to startDate,
                        "checkOutDate" to endDate,
                        "startTime" to startTime,
                        "endTime" to endTime
                    )
                )
            }
            // Launches the date picker through a headless GhostFragment that delivers the returned
            // Intent to the lambda. The result is null when nothing was returned.
            dateCl.setOnClickListener {
                val dateIntent =
                    Intent(this@HomeStaySearchRoomActivity, SelectDayActivity::class.java).putExtras()
                val fm = supportFragmentManager
                val fragment = GhostFragment()
                // Bumps the shared counter so each launch gets a request code of its own.
                ActivityMessenger.sRequestCode += 1
                fragment.init(ActivityMessenger.sRequestCode, dateIntent) { result ->
                    if (result != null) {
                        handleDateResult(result)
                    }
                    // The fragment removes itself after any outcome, so repeated taps do not pile
                    // up fragments. The state-loss commits avoid an exception if the state is
                    // already saved.
                    fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                fm.beginTransaction().add(fragment, "GhostFragment").commitAllowingStateLoss()
            }
            // Passes the current city and area to the picker. On a result, missing extras become
            // "", and the returned area name is shown both as the city label and as the search
            // text before searching again.
            map.setOnClickListener {
                val cityIntent = Intent(
                    this@HomeStaySearchRoomActivity,
                    HomeStaySelectCityActivity::class.java
                ).putExtras(
                    "cityName" to cityName.text.toString(),
                    "cityCode" to cityCode,
                    "areaCode" to areaCode
                )
                val fm = supportFragmentManager
                val fragment = GhostFragment()
                ActivityMessenger.sRequestCode += 1
                fragment.init(ActivityMessenger.sRequestCode, cityIntent) { result ->
                    if (result != null) {
                        val areaName = result.getStringExtra("areaName") ?: ""
                        cityCode = result.getStringExtra("cityCode") ?: ""
                        areaCode = result.getStringExtra("areaCode") ?: ""
                        cityName.text = areaName
                        searchKey.text = areaName
                        page = 1
                        searchRoom()
                    }
                    fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                fm.beginTransaction().add(fragment, "GhostFragment").commitAllowingStateLoss()
            }
            // One builder shared by all four filter tabs, anchored below recommendSort.
            // setPopupCallback(this) is what routes each dismissal to onDismiss.
            val popupView = XPopup.Builder(this@HomeStaySearchRoomActivity).hasShadowBg(false)
                .isLightStatusBar(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .setPopupCallback(this@HomeStaySearchRoomActivity)
                .popupPosition(PopupPosition.Bottom)
                .atView(this.recommendSort)

            // The tab stays highlighted while its popup is open; onDismiss switches it off.
            recommendSort.setOnClickListener {
                this.recommendSort.isSelected = true
                popupView.asCustom(
                    HomeStayRecommendSortPop(
                        recommendSort.text.toString(),
                        this@HomeStaySearchRoomActivity
                    ) {
                        // A null choice blanks the label and resets sortType to "-1".
                        recommendSort.text = it?.title ?: ""
                        sortType = it?.sortType ?: "-1"
                        page = 1
                        searchRoom()
                    }
                ).show()
            }
            // The price popup reports its range as two strings, stored unchanged as priceStart and
            // priceEnd.
            priceSort.setOnClickListener {
                this.priceSort.isSelected = true
                popupView.asCustom(
                    HomeStayPricePop(this@HomeStaySearchRoomActivity, hotelPriceList) { sPrice, ePrice ->
                        priceStart = sPrice
                        priceEnd = ePrice
                        page = 1
                        searchRoom()
                    }
                ).show()
            }
            // The chosen value replaces areaCode, and the city and street codes are cleared so the
            // request filters by that area alone.
            locationSort.setOnClickListener {
                this.locationSort.isSelected = true
                popupView.asCustom(
                    HomeStayCityPop(this@HomeStaySearchRoomActivity, homeStayCityList) {
                        cityCode = ""
                        streetCode = ""
                        areaCode = it
                        page = 1
                        searchRoom()
                    }
                ).show()
            }
            // The callback order matters: the third value is stored in canInNum and the fourth in
            // numSize, alongside rent type, room count and facilities.
            comprehensiveSort.setOnClickListener {
                this.comprehensiveSort.isSelected = true
                popupView.asCustom(
                    HomeStayRoomPop(
                        this@HomeStaySearchRoomActivity,
                        roomTypeList,
                        homeStayTypeList,
                        canInNumList,
                        bedNumList,
                        dwellingCornFacilityList
                    ) { rentTypes, roomNumInfo, bedNum, canInNumInfo, facilityRoomInfo ->
                        rentType = rentTypes
                        numRoom = roomNumInfo
                        canInNum = bedNum
                        numSize = canInNumInfo
                        facilityStr = facilityRoomInfo
                        page = 1
                        searchRoom()
                    }
                ).show()
            }
            // Refresh reloads page 1, which the result observer treats as a full replacement of
            // the list.
            smart.setOnRefreshListener {
                page = 1
                searchRoom()
            }
            // Load-more asks for the next page. On success the rows are appended; on a null result
            // the observer decrements page again, so the next attempt requests the same page.
            smart.setOnLoadMoreListener {
                page += 1
                searchRoom()
            }
        }
        // Order matters. The adapters must exist before any observer uses them, and the observers
        // must be registered before initIntentParams fires the first search. The option requests
        // then fill the lists that the popups read.
        initTypeRec()
        initSearchRec()
        initObserve()
        initIntentParams()
        viewModel.hotelPriceEnum()
        viewModel.hotAreaCodeList()
        viewModel.rentTypeEnum()
        viewModel.dwellingCornFacilityEnum()
        // Appends to the fixed option lists, so it relies on being called once per activity.
        initLocationData()
    }

    private fun initLocationData() {
        // Room-count options whose values "1" to "4" are sent as numRoom; "4" carries the label
        // for four or more rooms.
        homeStayTypeList.run {
            add(RoomMenuEntity(false, "一室", "1", ""))
            add(RoomMenuEntity(false, "两室", "2", ""))
            add(RoomMenuEntity(false, "三室", "3", ""))
            add(RoomMenuEntity(false, "四室及以上", "4", ""))
        }
        canInNumList.run {
            // Capacity choices from 1 to 10, plus 99.
            addAll(
                arrayListOf(
                    PeopleBedEntity(false, 1),
                    PeopleBedEntity(false, 2),
                    PeopleBedEntity(false, 3),
                    PeopleBedEntity(false, 4),
                    PeopleBedEntity(false, 5),
                    PeopleBedEntity(false, 6),
                    PeopleBedEntity(false, 7),
                    PeopleBedEntity(false, 8),
                    PeopleBedEntity(false, 9),
                    PeopleBedEntity(false, 10),
                    PeopleBedEntity(false, 99),
                )
            )
        }
        bedNumList.run {
            addAll(
                arrayListOf(
                    PeopleBedEntity(false, 1),
                    PeopleBedEntity(false, 2),
                    PeopleBedEntity(false, 3),
                    PeopleBedEntity(false, 4),
                    PeopleBedEntity(false, 5),
                    PeopleBedEntity(false, 6),
                    PeopleBedEntity(false, 7),
                    PeopleBedEntity(false, 8),
                    PeopleBedEntity(false, 9),
                    PeopleBedEntity(false, 10),
                    PeopleBedEntity(false, 99),
                )
            )
        }
    }

    private lateinit var typeAdapter: HomerStayTypeAdapter

    private fun initTypeRec() {
        binding.run {
            conditionRec.layoutManager = LinearLayoutManager(
                this@HomeStaySearchRoomActivity, LinearLayoutManager.HORIZONTAL,
                false
            )
            // Marks only the tapped chip as selected, takes its value as specialSearch and redraws
            // all chips. Tapping the selected chip again keeps it selected and still searches from
            // page 1.
            typeAdapter = HomerStayTypeAdapter { position ->
                typeAdapter.items.forEachIndexed { index, homeStayTypeEntity ->
                    homeStayTypeEntity.isSelect = index == position
                    if (index == position) {
                        specialSearch = homeStayTypeEntity.value
                    }
                }
                typeAdapter.notifyDataSetChanged()
                page = 1
                searchRoom()
            }
            conditionRec.adapter = typeAdapter
            // Requests the chip list; the dwellingSpecialSearchEnum observer submits it into
            // typeAdapter.
            viewModel.dwellingSpecialSearchEnum()
        }

    }

    private lateinit var adapter: SelectHoneStayListAdapter

    private fun initSearchRec() {
        // saveType true sends collect type 2 and, once the call succeeds, sets isSave to 0. False
        // sends 1 and sets isSave to 1. The row is then updated with the "refresh_collect" payload
        // instead of a full rebind.
        adapter = SelectHoneStayListAdapter({ houseId, saveType, index ->
            viewModel.collectHotel(houseId, if (saveType) 2 else 1) {
                adapter.items[index].isSave = if (saveType) 0 else 1
                adapter.notifyItemChanged(
                    index, "refresh_collect"
                )
            }
        }) { id ->
            if (id != -1) {
                startActivity(
                    Intent(
                        this@HomeStaySearchRoomActivity,
                        SojournInfoActivity::class.java
                    ).putExtras("villageId" to id)
                )
            }
        }
        // A row tap opens the stay detail with the current check-in/out milliseconds and that
        // row's houseId.
        adapter.setOnItemClickListener { _, _, index ->
            val houseId = adapter.items[index].houseId
            startActivity(
                Intent(this, HomeStayDetailActivity::class.java).putExtras(
                    "checkInDate" to startDate,
                    "checkOutDate" to endDate,
                    "houseId" to houseId
                )
            )
        }
        // Inflated against a throwaway FrameLayout, which supplies layout params without attaching
        // the view anywhere.
        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.layout_empty_view, FrameLayout(this), false).apply {
                findViewById<TextView>(R.id.tv_empty_hint).text = "未查询到数据～"
                findViewById<ImageView>(R.id.iv_empty_img)
                    .setImageResource(R.mipmap.icon_publish_video_empty)
            }
        adapter.isEmptyViewEnable = true
        adapter.emptyView = emptyView
        binding.rec.adapter = adapter
        binding.rec.layoutManager = LinearLayoutManager(this)
    }

    private fun initObserve() {
        viewModel.run {
            // Each emission is appended to the existing list rather than replacing it.
            dwellingCornFacilityEnumResult.observe(this@HomeStaySearchRoomActivity) {
                it.data?.let { c ->
                    dwellingCornFacilityList.addAll(c)
                }
            }
            rentTypeEnumResult.observe(this@HomeStaySearchRoomActivity) {
                it.data?.let { c ->
                    roomTypeList.addAll(c)
                    // Preselects rent types whose value contains the current rentType. With the
                    // intent default "" nothing is marked. Because the check is a contains,
                    // rentType "1" also marks a value such as "1,3".
                    roomTypeList.forEach { menuEntity ->
                        if (rentType.isNotEmpty() && menuEntity.value.contains(rentType)) {
                            menuEntity.isSelect = true
                        }
                    }
                }
            }
            hotAreaCodeListResult.observe(this@HomeStaySearchRoomActivity) {
                it.data?.let { c ->
                    homeStayCityList.addAll(c)
                }
            }
            hotelPriceEnumResult.observe(this@HomeStaySearchRoomActivity) {
                it.data?.let { c ->
                    hotelPriceList.addAll(c)
                }
            }
            dwellingSpecialSearchEnum.observe(this@HomeStaySearchRoomActivity) { list ->
                list.data?.let { c ->
                    typeAdapter.submitList(c)
                }
            }
            dwellingListResult.observe(this@HomeStaySearchRoomActivity) {
                // A null payload counts as a failure: refresh ends unsuccessfully, and a pending
                // load-more is rolled back one page before it is closed.
                if (it.data == null) {
                    binding.smart.finishRefresh(false)
                    if (binding.smart.isLoading) {
                        page--
                        binding.smart.finishLoadMore(false)
                    }
                }
                it.data?.let { c ->
                    binding.run {
                        if (smart.isRefreshing) smart.finishRefresh()
                        if (smart.isLoading) smart.finishLoadMore()
                        // Example: a page of 7 rows turns off further loading. Exactly 10 rows
                        // keeps it on, even if the next page turns out empty.
                        if (c.list.size < PAGE_SIZE) {
                            binding.smart.setNoMoreData(true)
                        } else {
                            binding.smart.setNoMoreData(false)
                        }
                    }
                    // Page 1 replaces the whole list, which also clears stale rows after a filter
                    // change; later pages are appended.
                    if (page == 1) {
                        adapter.submitList(c.list)
                    } else {
                        adapter.addAll(c.list)
                    }
                }
            }
        }
    }

    /**
     * Reads the picked range (0 when an extra is missing), shows it as MM-dd, keeps the yyyy-MM-dd
     * form for the request and searches again from page 1.
     */
    fun handleDateResult(result: Intent) {
        startDate = result.getLongExtra("startDate", 0L)
        endDate = result.getLongExtra("endDate", 0L)
        binding.inTime.text = MDFormat.format(startDate)
        binding.outTime.text = MDFormat.format(endDate)
        page = 1
        startTime = YMDFormat.format(startDate)
        endTime = YMDFormat.format(endDate)
        searchRoom()
    }

    /**
     * The extras "startTime" and "endTime" carry milliseconds into startDate and endDate. Every
     * string filter falls back to "" when its extra is absent.
     */
    private fun initIntentParams() {
        intent.run {
            canInNum = getIntExtra("canInNum", 1)
            numSize = getIntExtra("numSize", 1)
            startDate = getLongExtra("startTime", 0L)
            endDate = getLongExtra("endTime", 0L)
            bedType = getStringExtra("bedType") ?: ""
            isEat = getStringExtra("isEat") ?: ""
            rentType = getStringExtra("rentType") ?: ""
            dayChange = getStringExtra("dayChange") ?: ""
            cityCode = getStringExtra("cityCode") ?: ""
            areaCode = getStringExtra("areaCode") ?: ""
            binding.run {
                cityName.text = getStringExtra("cityName") ?: ""
                searchKey.text = getStringExtra("keyword") ?: ""
            }
        }
        // Formatted before the first search so the request carries the dates given by the
        // launching screen.
        startTime = YMDFormat.format(startDate)
        endTime = YMDFormat.format(endDate)
        searchRoom()
    }

    //搜索房源
    fun searchRoom() {
        // Sends every filter field on each call, so one request map reflects the whole current
        // state. pageNo is the current page and pageSize is fixed at 10.
        viewModel.dwellingList(
            hashMapOf<String, Any>().apply {
                put("startTime", startTime)
                put("endTime", endTime)
                put("bedType", bedType)
                put("isEat", isEat)
                put("rentType", rentType)
                put("dayChange", dayChange)
                put("cityCode", cityCode)
                put("areaCode", areaCode)
                put("streetCode", streetCode)
                put("sortType", sortType)
                put("priceStart", priceStart)
                put("priceEnd", priceEnd)
                put("specialSearch", specialSearch)
                put("numRoom", numRoom)
                put("facilityStr", facilityStr)
                // A count of zero or less is left out of the map entirely instead of being sent.
                if (canInNum > 0) {
                    put("canInNum", canInNum)
                }
                if (numSize > 0) {
                    put("numSize", numSize)
                }
                put("pageNo", page)
                put("pageSize", PAGE_SIZE)
            }
        )
    }

    override fun beforeShow(popupView: BasePopupView?) {
    }

    override fun onShow(popupView: BasePopupView?) {
    }

    /**
     * Matches the closed popup by type and turns off the highlight of the tab that opened it.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        binding.run {
            when (popupView) {
                is HomeStayRecommendSortPop -> {
                    recommendSort.isSelected = false
                }
                is HomeStayCityPop -> {
                    locationSort.isSelected = false
                }
                is HomeStayPricePop -> {
                    priceSort.isSelected = false
                }
                is HomeStayRoomPop -> {
                    comprehensiveSort.isSelected = false
                }
            }
        }
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
    }

    /**
     * Returning false leaves the back key to the popup's own handling.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return false
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
    }

    override fun onClickOutside(popupView: BasePopupView?) {
    }

    override fun onCreated(popupView: BasePopupView?) {
    }
}
