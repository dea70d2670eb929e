/*
 * Drives a hotel search screen that shows check-in and check-out dates, five rows of single-choice
 * filters and a two-column list of recommended rooms for a city. On creation it builds the views,
 * sets today and tomorrow as the dates, asks the view model for filter options and config, then
 * picks a city from a cached or fresh location or falls back to the default cityCode. A located
 * city name goes to searchCityList, and that result's observer turns it into a cityCode before
 * calling hotelRecommendList, so in that path recommendations wait for the city lookup. The
 * mutable fields hold the current date and filter state, which date picks and filter clicks keep
 * updated and which searchRoom hands to SelectRoomActivity.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityAllNetHotelBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.ui.sojourn.page.calendar.CalendarDataGenerator
import com.teltavik.pmvideo.ui.sojourn.page.calendar.SelectDayActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.AllNetRoomAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.SelectParamsAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.address.AddressParser
import com.teltavik.pmvideo.ui.sojourn.page.hotel.select.RoomSelectCityActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.select.SelectRoomActivity
import com.teltavik.pmvideo.ui.widget.recycler.HorizontalItemDecoration
import com.teltavik.pmvideo.utils.ActivityMessenger
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.location.LocationCacheManager
import com.teltavik.pmvideo.utils.location.LocationEntity
import com.teltavik.pmvideo.utils.location.LocationHelper
import com.teltavik.pmvideo.utils.permissionUtils.PermissionManager
import com.teltavik.pmvideo.utils.putExtras
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements PermissionCallback so the launcher registered in onActivityCreated reports location
 * permission outcomes to the three callbacks at the end of the class.
 */
class AllNetHotelActivity : VMBaseActivity<ActivityAllNetHotelBinding, HotelViewModel>(),
    PermissionManager.PermissionCallback {
    override val viewModel: HotelViewModel by viewModels()
    /**
     * Inflated on first access and reused afterwards, so every binding reference works on the same
     * view tree.
     */
    override val binding: ActivityAllNetHotelBinding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAllNetHotelBinding.inflate(layoutInflater)
    }

    /**
     * Assigned early in onActivityCreated, before any click handler can reach
     * requestLocationPermissions; touching it before that would fail because it is lateinit.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var recommendAdapter: AllNetRoomAdapter

    // 筛选参数变量
    private var startDate: Long = 0
    /**
     * startDate and endDate are epoch milliseconds taken from Calendar; they stay 0 until
     * setDefaultDates runs and are then replaced by date picks and day-change clicks.
     */
    private var endDate: Long = 0
    /**
     * Each filter holds the value of the selected entry in its row; every row starts with a "全部"
     * entry whose value is "-1", so "-1" is the unfiltered starting state.
     */
    private var bedType = "-1"
    private var isEat = "-1"
    private var modelType = "-1"
    private var startType = "-1"
    private var dayChange = "-1"

    /**
     * Used for recommendations when location permission is missing or location fails, and replaced
     * by a matched or picked city code.
     */
    private var cityCode = "1101"
    /**
     * cityName is the located or picked city and areaName the district parsed from the address;
     * both are compared with the searchCityList results.
     */
    private var cityName = ""
    private var areaName = ""

    /**
     * Turns millisecond timestamps into month-day text for the date labels updated after the first
     * load.
     */
    private val MDFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
    private val locationHelper = LocationHelper.getInstance()

    /**
     * Order matters: setDefaultDates runs before initHorRec so day-change clicks add nights to a
     * real startDate, and the observers in initHorRec and initObserver are registered before the
     * requests that fill them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        binding.backImg.setOnClickListener { finish() }
        permissionLauncher =
            PermissionManager.registerForActivityResult(this@AllNetHotelActivity, this)
        GradientBuilder(binding.topBg).setGradient(
            R.color.color_BEE2CD,
            R.color.color_F2F9F3
        ).setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .apply()

        binding.selectRoom.setOnClickListener { searchRoom() }
        binding.searchTv.setOnClickListener { searchRoom() }
        // Without permission this shows a rationale whose confirm button requests it; with
        // permission it fetches a fresh location instead of using the cache.
        binding.locationRightImg.setOnClickListener {
            if (!PermissionManager.hasPermissions(this@AllNetHotelActivity, PermissionManager.PermissionType.LOCATION))
                PermissionManager.showPermissionRationaleDialog(
                    this@AllNetHotelActivity,
                    "获取位置信息需要位置权限",
                    "获取位置信息需要位置权限，请允许权限申请",
                    { requestLocationPermissions() }
                )
            else
                initLocation()
        }
        binding.locationTv.setOnClickListener { startToSelectCity() }
        binding.dateLl.setOnClickListener {
            // Only a non-null result from the date picker updates the dates.
            ActivityMessenger.startActivityForResult<SelectDayActivity>(this@AllNetHotelActivity) { data ->
                if (data != null) {
                    handleDateResult(data)
                }
            }
        }

        binding.recommendRec.layoutManager =
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        // Opens the room details with the current dates; a null houseId is sent as 0.
        recommendAdapter = AllNetRoomAdapter { roomEntity ->
            startActivity(
                Intent(
                    this@AllNetHotelActivity,
                    ReservationRoomInfoActivity::class.java
                ).putExtras(
                    "checkInDate" to startDate,
                    "checkOutDate" to endDate,
                    "houseId" to (roomEntity.houseId ?: 0)
                )
            )
        }

        // Inflated against a throwaway FrameLayout with attachToRoot false so its layout params
        // resolve without attaching it anywhere.
        val emptyView = LayoutInflater.from(this).inflate(
            R.layout.layout_empty_view,
            FrameLayout(this),
            false
        ).apply {
            val textView = findViewById<TextView>(R.id.tv_empty_hint)
            textView.text = "房源准备中～"
            findViewById<ImageView>(R.id.iv_empty_img).setImageResource(R.mipmap.icon_publish_video_empty)
        }
        // The adapter shows this view while its list is empty, for example before recommendations
        // arrive or when none exist.
        recommendAdapter.isEmptyViewEnable = true
        recommendAdapter.emptyView = emptyView
        binding.recommendRec.adapter = recommendAdapter
        setDefaultDates()
        initHorRec()
        viewModel.houseModelTypeEnum()
        viewModel.hotelStartEnum()
        viewModel.hotelBedTypeEnum()
        viewModel.houseDayChangeEnum()
        initObserver()
        viewModel.commConfig()
        // With permission the cached location is tried first; without it the default cityCode
        // loads recommendations straight away.
        if (PermissionManager.hasPermissions(this, PermissionManager.PermissionType.LOCATION)) loadCacheLocation()
        else viewModel.hotelRecommendList(cityCode)
    }

    private fun initObserver() {
        viewModel.run {
            commConfigResult.observe(this@AllNetHotelActivity) {
                it.data?.apply {
                    if (newCustomerTip != null) {
                        // An empty tip hides the discount text, a non-empty one shows it, and a
                        // null tip leaves the view as it was.
                        val tipVisibly = newCustomerTip.isNotEmpty()
                        visibleOrGone(binding.discountTv, tipVisibly)
                        if (tipVisibly) binding.discountTv.text = newCustomerTip
                    }
                }
            }
            searchCityListResult.observe(this@AllNetHotelActivity) { baseEntity ->
                baseEntity.data?.apply {
                    synchronized(this) {
                        // The first city whose areaName equals the located city or district wins.
                        // If nothing matches, cityCode stays as it was and the recommend list is
                        // reloaded with it.
                        val entity = firstOrNull { searchCityEntity ->
                            searchCityEntity.areaName == cityName ||
                                    searchCityEntity.areaName == areaName
                        }
                        if (entity != null) {
                            cityCode = entity.areaCode
                        }
                        viewModel.hotelRecommendList(cityCode)
                    }
                }
            }
            hotelRecommendListResult.observe(this@AllNetHotelActivity) { baseEntity ->
                baseEntity.data?.apply {
                    recommendAdapter.submitList(this)
                }
            }
        }
    }

    /**
     * All five filter rows share one click pattern: mark only the clicked index as selected, copy
     * its value into the matching filter field, then redraw the row.
     */
    private fun initHorRec() = with(binding) {
        val pamsList = arrayListOf(
            RoomMenuEntity(isSelect = true, name = "全部", value = "-1"),
            RoomMenuEntity(isSelect = false, name = "包三餐", value = "1"),
            RoomMenuEntity(isSelect = false, name = "不含餐", value = "0")
        )
        val roomInfoAdapter = SelectParamsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                items?.forEachIndexed { index, roomMenuEntity ->
                    roomMenuEntity.isSelect = index == position
                }
                modelType = items[position].value
                notifyDataSetChanged()
            }
        }
        val foodInfoAdapter = SelectParamsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                items?.forEachIndexed { index, roomMenuEntity ->
                    roomMenuEntity.isSelect = index == position
                }
                isEat = items[position].value
                notifyDataSetChanged()
            }
        }
        val daysAdapter = SelectParamsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                items?.forEachIndexed { index, roomMenuEntity ->
                    roomMenuEntity.isSelect = index == position
                }
                dayChange = items[position].value
                // The "全部" entry is sent with desc "1,1", which sets the stay back to one night
                // after startDate; other entries pass their own desc.
                if (dayChange != "-1") {
                    updateDateForDayChange(
                        items[position].name,
                        items[position].desc
                    )
                } else {
                    updateDateForDayChange("", "1,1")
                }
                notifyDataSetChanged()
            }
        }
        val bedTypeAdapter = SelectParamsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                items?.forEachIndexed { index, roomMenuEntity ->
                    roomMenuEntity.isSelect = index == position
                }
                bedType = items[position].value
                notifyDataSetChanged()
            }
        }
        val roomStarAdapter = SelectParamsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                items?.forEachIndexed { index, roomMenuEntity ->
                    roomMenuEntity.isSelect = index == position
                }
                startType = items[position].value
                notifyDataSetChanged()
            }
        }

        roomInfoRec.layoutManager =
            LinearLayoutManager(this@AllNetHotelActivity, LinearLayoutManager.HORIZONTAL, false)
        roomInfoRec.addItemDecoration(HorizontalItemDecoration(24))
        foodInfoRec.layoutManager =
            LinearLayoutManager(this@AllNetHotelActivity, LinearLayoutManager.HORIZONTAL, false)
        foodInfoRec.addItemDecoration(HorizontalItemDecoration(24))
        sojournDayInfoRec.layoutManager =
            LinearLayoutManager(this@AllNetHotelActivity, LinearLayoutManager.HORIZONTAL, false)
        sojournDayInfoRec.addItemDecoration(HorizontalItemDecoration(24))
        roomTypeInfoRec.layoutManager =
            LinearLayoutManager(this@AllNetHotelActivity, LinearLayoutManager.HORIZONTAL, false)
        roomTypeInfoRec.addItemDecoration(HorizontalItemDecoration(24))
        roomStarInfoRec.layoutManager =
            LinearLayoutManager(this@AllNetHotelActivity, LinearLayoutManager.HORIZONTAL, false)
        roomStarInfoRec.addItemDecoration(HorizontalItemDecoration(24))

        roomInfoRec.adapter = roomInfoAdapter
        foodInfoRec.adapter = foodInfoAdapter
        sojournDayInfoRec.adapter = daysAdapter
        roomTypeInfoRec.adapter = bedTypeAdapter
        roomStarInfoRec.adapter = roomStarAdapter

        // Only the meal row is filled locally; the other four rows are filled from view model
        // results below.
        foodInfoAdapter?.submitList(pamsList)

        viewModel.run {
            houseDayChangeEnumResult.observe(this@AllNetHotelActivity) { baseEntity ->
                val list = baseEntity.data?.toMutableList()

                // The data is copied into a mutable list, every entry is unselected and "全部" is
                // put first as the selected default.
                list?.apply {
                    forEach { it.isSelect = false }
                    add(0, RoomMenuEntity(isSelect = true, name = "全部", value = "-1"))
                    // Runs after the insert, so any "自定义" entries leave the row while the "全部"
                    // entry, which has a different name, stays.
                    removeIf { it.name == "自定义" }
                    daysAdapter.submitList(list)
                }
            }
            houseModelTypeEnumResult.observe(this@AllNetHotelActivity) { baseEntity ->
                baseEntity.data?.toMutableList()?.apply {
                    forEach { it.isSelect = false }
                    add(0, RoomMenuEntity(isSelect = true, name = "全部", value = "-1"))
                    roomInfoAdapter.submitList(this)
                }
            }
            hotelStartEnumResult.observe(this@AllNetHotelActivity) { baseEntity ->
                baseEntity.data?.toMutableList()?.apply {
                    forEach { it.isSelect = false }
                    add(0, RoomMenuEntity(isSelect = true, name = "全部", value = "-1"))
                    roomStarAdapter.submitList(this)
                }
            }
            hotelBedTypeEnumResult.observe(this@AllNetHotelActivity) { baseEntity ->
                baseEntity.data?.toMutableList()?.apply {
                    forEach { it.isSelect = false }
                    add(0, RoomMenuEntity(isSelect = true, name = "全部", value = "-1"))
                    bedTypeAdapter.submitList(this)
                }
            }
        }
    }

    /**
     * Reads desc as "a,b" and sets endDate to startDate plus b days; with desc "0,7" the check-out
     * becomes seven days after check-in and the count reads "7 晚". A desc with fewer than two
     * parts returns with no change.
     */
    private fun updateDateForDayChange(dayDescription: String, desc: String) {
        try {
            val split = desc.split(",")
            if (split.size < 2) return
            // Only parsed, not stored, so a non-numeric first part throws into the catch before
            // any date or label changes; the same holds for the second part.
            split[0].toInt()
            val dateChanged = split[1].toInt()
            // 计算新的离店日期
            val calendar = Calendar.getInstance().apply {
                timeInMillis = startDate
                // Adding to Calendar.DATE rolls over month and year ends, so a stay that crosses a
                // month boundary still gets the right check-out day.
                add(Calendar.DATE, dateChanged)
            }
            val newDate = calendar.timeInMillis
            // 更新右侧时间文本
            binding.rightDate.text = MDFormat.format(newDate)
            binding.rightDay.text =
                CalendarDataGenerator.getDateDescription(Date(newDate), false)
            binding.dayCount.text = "$dateChanged 晚"
            endDate = newDate
            setDateDescription(Date(startDate), Date(endDate))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Check-in is the current moment and check-out the same time a day later; the "今天" and "明天"
     * labels and the one-night count are set directly rather than computed.
     */
    private fun setDefaultDates() {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("MM月dd日", Locale.getDefault())
        // 设置默认日期
        startDate = calendar.timeInMillis
        binding.leftDate.text = sdf.format(Date(startDate))
        binding.leftDay.text = "今天"
        calendar.add(Calendar.DATE, 1)
        endDate = calendar.timeInMillis
        binding.rightDate.text = sdf.format(Date(endDate))
        binding.rightDay.text = "明天"
        binding.dayCount.text = "1 晚"
    }

    /**
     * The keyword sent is whatever searchTv currently shows, which can be the located district and
     * detail or a picked city name.
     */
    private fun searchRoom() {
        val intent = Intent(this@AllNetHotelActivity, SelectRoomActivity::class.java).apply {
            putExtras(
                "startTime" to startDate,
                "endTime" to endDate,
                "bedType" to bedType,
                "isEat" to isEat,
                "modelType" to modelType,
                "startType" to startType,
                "dayChange" to dayChange,
                "cityCode" to cityCode,
                "keyword" to binding.searchTv.text
            )
        }

        startActivity(intent)

    }

    /**
     * 处理从SelectDayActivity返回的日期结果
     */
    private fun handleDateResult(data: Intent) {
        // Missing extras become 0 for both dates and for the night count.
        startDate = data.getLongExtra("startDate", 0)
        endDate = data.getLongExtra("endDate", 0)
        val daysCount = data.getIntExtra("daysCount", 0)

        // 更新UI显示
        binding.leftDate.text = MDFormat.format(startDate)
        // The night count comes from the picker's extra and is not recomputed from the two dates.
        binding.rightDate.text = MDFormat.format(endDate)
        binding.dayCount.text = "$daysCount 晚"

        // 更新描述文本
        setDateDescription(Date(startDate), Date(endDate))

        // 重置天数变化选择
        resetDayChangeSelection()

    }

    /**
     * 设置日期描述文本
     */
    private fun setDateDescription(startDate: Date, endDate: Date) {
        binding.leftDay.text =
            CalendarDataGenerator.getDateDescription(startDate, true)
        binding.rightDay.text =
            CalendarDataGenerator.getDateDescription(endDate, false)
    }

    /**
     * 重置天数变化选择
     */
    private fun resetDayChangeSelection() {
        // Index 0 is the "全部" entry that the day-change observer puts first, so the row and
        // dayChange go back to "-1" together and a date pick replaces any day-change choice.
        dayChange = "-1"
        // 重置天数变化选择列表
        val adapter = binding.sojournDayInfoRec.adapter as? SelectParamsAdapter
        adapter?.items?.forEachIndexed { index, item ->
            item.isSelect = index == 0 // 默认选择第一项
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * The city picker is only opened once location permission is granted; otherwise the same
     * rationale dialog as the location icon is shown.
     */
    private fun startToSelectCity() {
        if (!PermissionManager.hasPermissions(this, PermissionManager.PermissionType.LOCATION))
            PermissionManager.showPermissionRationaleDialog(
                this@AllNetHotelActivity,
                "获取位置信息需要位置权限",
                "获取位置信息需要位置权限，请允许权限申请",
                { requestLocationPermissions() }
            )
        else
            ActivityMessenger.startActivityForResult<RoomSelectCityActivity>(
                this@AllNetHotelActivity,
                "cityName" to cityName,
                "cityCode" to cityCode
            ) { data ->
                data?.run {
                    // The picker returns the name under "areaName" and the code under "cityCode";
                    // a missing extra becomes an empty string.
                    cityName = getStringExtra("areaName") ?: ""
                    cityCode = getStringExtra("cityCode") ?: ""
                    // Both views show the picked city, replacing any address text set from
                    // location.
                    binding.searchTv.text = cityName
                    binding.locationTv.text = cityName
                    viewModel.hotelRecommendList(cityCode)
                }
            }
    }


    /**
     * A fresh location with a city goes through changLocationUI; otherwise recommendations load
     * with the current cityCode, so the list still fills when location fails.
     */
    private fun initLocation() = locationHelper.getCurrentCity { location, errorCode ->

        if (location != null && location.city != null) {
            changLocationUI(location)
        } else {
            viewModel.hotelRecommendList(cityCode)
        }
    }

    /**
     * 加载缓存中的当前定位, 更新UI
     */
    private fun loadCacheLocation() {
        // A cache miss falls back to a fresh location request.
        val cacheLocation = LocationCacheManager.getLastLocation()
        if (cacheLocation != null) {
            changLocationUI(cacheLocation)
        } else {
            initLocation()
        }
    }

    /**
     * Stores the city and district, shows the address, and starts searchCityList, whose observer
     * resolves cityCode and loads recommendations.
     */
    private fun changLocationUI(location: LocationEntity) {
        cityName = location.city ?: ""
        // A null address is parsed as an empty string, so a district is always read from the
        // parser's result.
        val parseAddress = AddressParser.parseAddress(location.address ?: "")
        areaName = parseAddress.district
        binding.searchTv.text = "${parseAddress.district}${parseAddress.detail}"
        binding.locationTv.text = cityName
        viewModel.searchCityList(cityName)
    }

    private fun requestLocationPermissions() {
        // The outcome comes back through the PermissionCallback methods below.
        PermissionManager.requestPermissions(permissionLauncher, PermissionManager.PermissionType.LOCATION)
    }

    // PermissionManager.PermissionCallback 实现
    override fun onPermissionsGranted() {
        // After a grant a fresh location is requested rather than the cache.
        initLocation()
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        // The rationale is shown again and its confirm requests once more, so the user can keep
        // retrying until they grant or deny permanently.
        PermissionManager.showPermissionRationaleDialog(
            this,
            "获取位置信息需要位置权限",
            "获取位置信息需要位置权限，请允许权限申请",
            { requestLocationPermissions() }
        )
    }

    override fun onPermissionsPermanentlyDenied(deniedPermissions: List<String>) {
        // The system will no longer show the request, so the dialog's action opens the app
        // settings page instead.
        PermissionManager.showPermissionExplanationDialog(
            this,
            "您已永久拒绝该权限，请到设置中开启",
            "获取位置信息需要位置权限，您已永久拒绝该权限，请到设置中开启",
            { PermissionManager.openAppSettings(this) }
        )
    }
}
