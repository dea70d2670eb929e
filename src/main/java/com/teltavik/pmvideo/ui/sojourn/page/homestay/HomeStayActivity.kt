/*
 * Drives a homestay search screen: filter choices (dates, guests and beds, meals, rent type, bed
 * type, stay length, city and district) are kept in fields of the activity and sent as extras to
 * HomeStaySearchRoomActivity when a search is started. On creation it sets default dates, builds
 * four single-choice horizontal filter lists filled from view-model requests, and loads a
 * recommendation list. The location path runs loadCacheLocation or initLocation, then
 * changLocationUI, then viewModel.searchCityList. The observer then resolves cityCode and areaCode
 * and calls homeStayRecommendList, whose result is submitted to the recommendation adapter. The
 * permission launcher is assigned in onActivityCreated, and every later location permission
 * request uses it.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityHomeStayBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyView
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyViewEnable
import com.teltavik.pmvideo.ui.sojourn.page.calendar.SelectDayActivity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.HomeStayAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.SelectParamsAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.address.AddressParser
import com.teltavik.pmvideo.ui.sojourn.pop.PeopleBedPop
import com.teltavik.pmvideo.ui.widget.recycler.HorizontalItemDecoration
import com.teltavik.pmvideo.utils.location.LocationCacheManager
import com.teltavik.pmvideo.utils.location.LocationEntity
import com.teltavik.pmvideo.utils.location.LocationHelper
import com.teltavik.pmvideo.utils.permissionUtils.PermissionManager
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.startActivityForResult
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements PermissionCallback so that PermissionManager can report the result of the launcher
 * back through the three overrides at the end of the class.
 */
class HomeStayActivity : VMBaseActivity<ActivityHomeStayBinding, HotelViewModel>(),
    PermissionManager.PermissionCallback {

    override val viewModel by viewModels<HotelViewModel>()
    override val binding by viewBindingActivity(ActivityHomeStayBinding::inflate)

    /**
     * Assigned in onActivityCreated; the collect callback reads and refreshes its items by
     * position.
     */
    private lateinit var recommendAdapter: HomeStayAdapter
    /**
     * Assigned in onActivityCreated; requestLocationPermissions reads it, so it must not run
     * before that assignment.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Stay at 0 until the PeopleBedPop callback stores the two numbers the user picked.
     */
    private var canInNum = 0
    private var numSize = 0
    /**
     * Epoch milliseconds. They are set by setDefaultDates and handleDateResult, and endDate is
     * also set by updateDateForDayChange.
     */
    private var startDate: Long = 0L
    private var endDate: Long = 0L
    /**
     * "-1" matches the value of the "全部" entry placed first in each filter list, so an untouched
     * filter is sent as "-1".
     */
    private var bedType = "-1"
    private var isEat = "-1"
    private var rentType = "-1"
    private var dayChange = "-1"
    /**
     * Used for recommendations when no location is resolved. The city-list observer or the city
     * picker overwrites it, and the picker sets it to "" when its extra is absent.
     */
    private var cityCode = "1101"
    private var areaCode = ""
    /**
     * Compared with the areaName of entries returned by searchCityList to find the city code and
     * the district code.
     */
    private var cityName = ""
    private var areaName = ""
    /**
     * Shared month/day formatter for the date labels; setDefaultDates builds its own formatter
     * with the same pattern.
     */
    private val MDFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())

    private val locationHelper = LocationHelper.getInstance()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.run {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener {
                finish()
            }
            // 初始化权限管理器
            permissionLauncher = PermissionManager.registerForActivityResult(
                this@HomeStayActivity, this@HomeStayActivity
            )
            selectRoom.setOnClickListener {
                searchRoom()
            }
            searchTv.setOnClickListener {
                searchRoom()
            }
            locationRightImg.setOnClickListener {
                // Without permission, the rationale dialog's action starts the request, and
                // onPermissionsGranted then calls initLocation.
                if (!PermissionManager.hasPermissions(this@HomeStayActivity, PermissionManager.PermissionType.LOCATION)) {
                    PermissionManager.showPermissionRationaleDialog(
                        this@HomeStayActivity,
                        "获取位置信息需要位置权限",
                        "获取位置信息需要位置权限，请允许权限申请",
                        { requestLocationPermissions() }
                    )
                } else {
                    initLocation()
                }
            }
            locationTv.setOnClickListener {
                startToSelectCity()
            }
            dateLl.setOnClickListener {
                // A null result intent is ignored, so the current dates are kept.
                startActivityForResult<SelectDayActivity> {
                    it?.let {
                        handleDateResult(it)
                    }
                }
            }
            // The popup returns a display label plus two counts, which are stored for searchRoom.
            peopleBed.setOnClickListener {
                XPopup.Builder(this@HomeStayActivity)
                    .asCustom(PeopleBedPop(this@HomeStayActivity) { k, num1, num2 ->
                        peopleBed.text = k
                        canInNum = num1
                        numSize = num2
                    })
                    .show()
            }
            recommendRec.layoutManager = LinearLayoutManager(this@HomeStayActivity)
            recommendAdapter = HomeStayAdapter(
                {
                    startActivity(
                        Intent(this@HomeStayActivity, HomeStayDetailActivity::class.java)
                            .putExtras("houseId" to it!!.houseId)
                    )
                },
                { houseId, save, position ->
                    viewModel.collectHotel(houseId, if (save) 2 else 1) {
                        recommendAdapter.items[position].isSave = if (!save) 1 else 0
                        recommendAdapter.notifyItemChanged(
                            position, HomeStayAdapter.REFRESH_COLLECT
                        )
                    }
                }
            )
            recommendAdapter.setEmptyViewEnable(true)
            recommendAdapter.setEmptyView(LayoutInflater.from(this@HomeStayActivity).inflate(R.layout.layout_empty_view, FrameLayout(this@HomeStayActivity), false).apply {
                findViewById<TextView>(R.id.tv_empty_hint).text = "房源准备中～"
                findViewById<ImageView>(R.id.iv_empty_img).setImageResource(R.mipmap.icon_publish_video_empty)
            })
            recommendRec.adapter = recommendAdapter
        }
        setDefaultDates()
        initHorRec()
        initObserver()

        // 尝试获取位置信息
        if (PermissionManager.hasPermissions(this@HomeStayActivity, PermissionManager.PermissionType.LOCATION)) {
            loadCacheLocation()
        } else {
            viewModel.homeStayRecommendList(cityCode)
        }
    }

    /**
     * Both observers are attached before any request in onActivityCreated is issued.
     */
    private fun initObserver() {
        viewModel.searchCityListResult.observe(this) {
            it.data?.run {
                synchronized(this) {
                    // Takes the entry matching the located city, and then the entry matching the
                    // parsed district within that result.
                    val entity = firstOrNull { areaEntity ->
                        areaEntity.areaName == cityName && !areaEntity.areaName.contains("区")
                    }
                    entity?.let { areaEntity ->
                        cityCode = areaEntity.areaCode
                        areaCode = firstOrNull { district ->
                            district.areaName == areaName && district.areaName.contains("区")
                        }?.areaCode ?: ""
                    }
                }
            }
            // Runs even when the result has no data, so a list is always requested with the
            // current cityCode.
            viewModel.homeStayRecommendList(cityCode)
        }
        viewModel.homeStayRecommendListResult.observe(this) {
            // Null data leaves the adapter's current list in place.
            it.data?.run {
                recommendAdapter.submitList(this)
            }
        }
    }

    /**
     * Each of the four adapters behaves as a single choice: a click marks only the clicked index
     * as selected, copies its value into the matching field, and redraws the whole list.
     */
    private fun initHorRec() = binding.run {
        val tempList = arrayListOf(
            RoomMenuEntity(true, "全部", "-1"),
            RoomMenuEntity(false, "包三餐", "1"),
            RoomMenuEntity(false, "不含餐", "0")
        )

        val roomInfoAdapter = SelectParamsAdapter()
        roomInfoAdapter.setOnItemClickListener { _, _, position ->
            roomInfoAdapter.items.forEachIndexed { index, item ->
                item.isSelect = index == position
            }
            // The first list (roomInfoRec) writes rentType, the second writes isEat, the third
            // writes dayChange and the fourth writes bedType.
            rentType = roomInfoAdapter.items[position].value
            roomInfoAdapter.notifyDataSetChanged()
        }
        val foodInfoAdapter = SelectParamsAdapter()
        foodInfoAdapter.setOnItemClickListener { _, _, position ->
            foodInfoAdapter.items.forEachIndexed { index, item ->
                item.isSelect = index == position
            }
            isEat = foodInfoAdapter.items[position].value
            foodInfoAdapter.notifyDataSetChanged()
        }
        val daysAdapter = SelectParamsAdapter()
        daysAdapter.setOnItemClickListener { _, _, position ->
            daysAdapter.items.forEachIndexed { index, item ->
                item.isSelect = index == position
            }
            dayChange = daysAdapter.items[position].value

            // 根据选择的入住天数更新离店日期
            if (dayChange != "-1") {
                // A preset passes its desc, whose second comma-separated field is the number of
                // nights. "全部" passes "1,1", which resets the stay to one night.
                updateDateForDayChange(daysAdapter.items[position].name, daysAdapter.items[position].desc)
            } else {
                updateDateForDayChange("", "1,1")
            }

            daysAdapter.notifyDataSetChanged()
        }
        val bedTypeAdapter = SelectParamsAdapter()
        bedTypeAdapter.setOnItemClickListener { _, _, position ->

            bedTypeAdapter.items.forEachIndexed { index, item ->
                item.isSelect = index == position
            }
            bedType = bedTypeAdapter.items[position].value
            bedTypeAdapter.notifyDataSetChanged()
        }
        roomInfoRec.layoutManager = LinearLayoutManager(this@HomeStayActivity, LinearLayoutManager.HORIZONTAL, false)
        roomInfoRec.addItemDecoration(HorizontalItemDecoration(24))
        foodInfoRec.layoutManager = LinearLayoutManager(this@HomeStayActivity, LinearLayoutManager.HORIZONTAL, false)
        foodInfoRec.addItemDecoration(HorizontalItemDecoration(24))
        sojournDayInfoRec.layoutManager = LinearLayoutManager(this@HomeStayActivity, LinearLayoutManager.HORIZONTAL, false)
        sojournDayInfoRec.addItemDecoration(HorizontalItemDecoration(24))
        roomTypeInfoRec.layoutManager = LinearLayoutManager(this@HomeStayActivity, LinearLayoutManager.HORIZONTAL, false)
        roomTypeInfoRec.addItemDecoration(HorizontalItemDecoration(24))
        roomInfoRec.adapter = roomInfoAdapter
        foodInfoRec.adapter = foodInfoAdapter
        sojournDayInfoRec.adapter = daysAdapter
        roomTypeInfoRec.adapter = bedTypeAdapter

        // The meal filter uses this fixed local list; the other three lists come from the
        // view-model requests below.
        foodInfoAdapter.submitList(tempList)

        viewModel.houseDayChangeEnumResult.observe(this@HomeStayActivity) { result ->
            result.data?.toMutableList()?.let { list ->
                list.forEach { it.isSelect = false }
                // 添加"全部"选项
                list.add(0, RoomMenuEntity(true, "全部", "-1"))
                // Entries named "自定义" are dropped; custom ranges come only from SelectDayActivity
                // through handleDateResult.
                list.removeIf { it.name == "自定义" }
                daysAdapter.submitList(list)
            }
        }
        viewModel.rentTypeEnumResult.observe(this@HomeStayActivity) { result ->
            result.data?.toMutableList()?.let { list ->
                list.forEach { it.isSelect = false }
                // 添加"全部"选项
                list.add(0, RoomMenuEntity(true, "全部", "-1"))
                roomInfoAdapter.submitList(list)
            }
        }
        viewModel.hotelBedTypeEnumResult.observe(this@HomeStayActivity) { result ->
            result.data?.toMutableList()?.let { list ->
                list.forEach { it.isSelect = false }
                // 添加"全部"选项
                list.add(0, RoomMenuEntity(true, "全部", "-1"))
                bedTypeAdapter.submitList(list)
            }
        }

        // These are issued after the observers above are attached, so their results reach the
        // adapters.
        viewModel.rentTypeEnum()
        viewModel.hotelBedTypeEnum()
        viewModel.houseDayChangeEnum()
    }

    /**
     * 根据选择的入住天数更新离店日期
     */
    private fun updateDateForDayChange(dayDescription: String, desc: String) {
        try {
            // Example: desc "a,3" parses 3, sets endDate to startDate plus three days and shows "3
            // 晚". With fewer than two fields nothing changes. A non-numeric field throws, the
            // exception is printed, and nothing changes. leftDate is never touched here.
            val contents = desc.split(",")
            if (contents.size >= 2) {
                val userSelectDays = contents[1].toInt()
                // 根据用户选择更新离店日期
                val calendar = Calendar.getInstance()
                // Counting from startDate rather than from the current endDate keeps repeated
                // picks from adding up.
                calendar.timeInMillis = startDate
                calendar.add(Calendar.DAY_OF_MONTH, userSelectDays)
                val newEndDate = calendar.timeInMillis

                // 更新离店日期显示
                binding.rightDate.text = MDFormat.format(newEndDate)
                // 计算入住天数
                binding.dayCount.text = "$userSelectDays 晚"

                endDate = newEndDate
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Check-in is the current moment and check-out is exactly one day later, shown as "1 晚".
     */
    private fun setDefaultDates() {
        // 默认入住日期为当天
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())

        // 设置默认入住日期为当天
        startDate = calendar.timeInMillis
        binding.leftDate.text = dateFormat.format(Date(startDate))

        // 默认离店日期为第二天
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        endDate = calendar.timeInMillis
        binding.rightDate.text = dateFormat.format(Date(endDate))

        binding.dayCount.text = "1 晚"
    }

    private fun searchRoom() {
        // cityName and keyword are sent as the text shown in locationTv and searchTv, not as the
        // cityName field.
        startActivity(
            Intent(this, HomeStaySearchRoomActivity::class.java).putExtras(
                "canInNum" to canInNum,
                "numSize" to numSize,
                "startTime" to startDate,
                "endTime" to endDate,
                "bedType" to bedType,
                "isEat" to isEat,
                "rentType" to rentType,
                "dayChange" to dayChange,
                "cityCode" to cityCode,
                "areaCode" to areaCode,
                "cityName" to binding.locationTv.text,
                "keyword" to binding.searchTv.text
            )
        )
    }

    private fun handleDateResult(result: Intent) {
        // Missing extras become 0 for both dates and 0 for the night count.
        startDate = result.getLongExtra("startDate", 0L)
        endDate = result.getLongExtra("endDate", 0L)
        val daysCount = result.getIntExtra("daysCount", 0)

        // 更新UI显示
        binding.leftDate.text = MDFormat.format(startDate)
        binding.rightDate.text = MDFormat.format(endDate)
        binding.dayCount.text = "$daysCount 晚"

        // 当使用自定义日期时，重置dayChange为"-1"
        resetDayChangeSelection()
    }

    /**
     * 重置dayChange选择，选中第一项"全部"
     */
    private fun resetDayChangeSelection() {
        dayChange = "-1"
        // If the adapter is not a SelectParamsAdapter, nothing happens. Index 0 is "全部" once the
        // stay-length list has loaded.
        val adapter = binding.sojournDayInfoRec.adapter as? SelectParamsAdapter
        adapter?.items?.forEachIndexed { index, item ->
            item.isSelect = index == 0 // 显示第一项"全部"
        }
        adapter?.notifyDataSetChanged()
    }

    private fun startToSelectCity() {
        // The city picker opens only after location permission is held; otherwise the same
        // rationale flow as the location button runs.
        if (!PermissionManager.hasPermissions(this@HomeStayActivity, PermissionManager.PermissionType.LOCATION)) {
            PermissionManager.showPermissionRationaleDialog(
                this@HomeStayActivity,
                "获取位置信息需要位置权限",
                "获取位置信息需要位置权限，请允许权限申请",
                { requestLocationPermissions() }
            )
        } else {
            startActivityForResult<HomeStaySelectCityActivity>(
                "cityName" to cityName,
                "cityCode" to cityCode,
                "areaCode" to areaCode,
            ) { intent ->
                intent?.let {
                    // The picker's "areaName" extra becomes cityName, and any missing extra
                    // becomes "". Recommendations are reloaded from the new cityCode directly,
                    // without going through searchCityList.
                    cityName = it.getStringExtra("areaName") ?: ""
                    cityCode = it.getStringExtra("cityCode") ?: ""
                    areaCode = it.getStringExtra("areaCode") ?: ""
                    binding.searchTv.text = cityName
                    binding.locationTv.text = cityName
                    viewModel.homeStayRecommendList(cityCode)
                }
            }
        }
    }

    private fun initLocation() {
        // A null entity or a null city loads recommendations for the current cityCode; otherwise
        // the located city drives changLocationUI. The callback's second argument is not used.
        locationHelper.getCurrentCity { locationEntity, _ ->
            locationEntity?.run {
                if (city == null) {
                    viewModel.homeStayRecommendList(cityCode)
                    return@run
                }
                changLocationUI(this)
            } ?: viewModel.homeStayRecommendList(cityCode)
        }
    }

    private fun loadCacheLocation() {
        // A cached location avoids a fresh lookup, and initLocation runs only when there is no
        // cached location.
        LocationCacheManager.getLastLocation()?.run {
            changLocationUI(this)
        } ?: run { initLocation() }
    }

    private fun changLocationUI(locationEntity: LocationEntity) {
        cityName = locationEntity.city ?: ""
        // The address is split by AddressParser; its district becomes areaName, and the district
        // plus the detail fill the search field.
        val addressInfo = AddressParser.parseAddress(locationEntity.address ?: "")
        areaName = addressInfo.district
        binding.searchTv.text = "${addressInfo.district}${addressInfo.detail}"
        binding.locationTv.text = cityName
        // The codes are resolved asynchronously by the searchCityListResult observer, which then
        // loads the recommendations.
        viewModel.searchCityList(cityName)
    }

    private fun requestLocationPermissions() {
        // Uses the launcher registered in onActivityCreated; its outcome arrives through the three
        // callbacks below.
        PermissionManager.requestPermissions(permissionLauncher, PermissionManager.PermissionType.LOCATION)
    }

    override fun onPermissionsGranted() {
        // A grant triggers the same fresh location lookup as the location button.
        initLocation()
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        // On a plain denial the rationale is shown again, and its action can repeat the request.
        PermissionManager.showPermissionRationaleDialog(
            this,
            "获取位置信息需要位置权限",
            "获取位置信息需要位置权限，请允许权限申请",
            { requestLocationPermissions() }
        )
    }

    override fun onPermissionsPermanentlyDenied(deniedPermissions: List<String>) {
        // Once the permission is permanently denied, a new request is not made; the dialog's
        // action opens the app's system settings instead.
        PermissionManager.showPermissionExplanationDialog(
            this,
            "您已永久拒绝该权限，请到设置中开启",
            "获取位置信息需要位置权限，您已永久拒绝该权限，请到设置中开启",
            { PermissionManager.openAppSettings(this) }
        )
    }
}
