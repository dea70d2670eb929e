/*
 * Shows one homestay's details and lets the guest pick dates and a meal package before booking. It
 * reads houseId from the launching intent, asks HotelViewModel for the detail, and the detail
 * observer fills the private fields, the banner, the facts and the package rows. It then starts
 * the follow-up requests for availability, statistics and the house list, whose observers fill the
 * remaining sections. The fields written by that observer are later read by the pops, the map
 * button, the comment screen and toCreateOrder. Several adapters are created in delayed posts, so
 * the requests that feed them are timed to run after those posts.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.base.base.widget.view.HomeStayDetailInHouseTextView
import com.teltavik.pmvideo.databinding.ActivityHomeStayDetailBinding
import com.teltavik.pmvideo.ui.amap.MapUtils
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.weidget.banner.Banner
import com.teltavik.pmvideo.ui.newpage.weidget.banner.transformer.TransitionEffect
import com.teltavik.pmvideo.ui.sojourn.entity.DwellingBOEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayDetailFoodListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.getOtherImageList
import com.teltavik.pmvideo.ui.sojourn.page.calendar.CalendarDataGenerator
import com.teltavik.pmvideo.ui.sojourn.page.calendar.SelectDayActivity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.HomeStayDetailCommentAdapter
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.HomeStayInfoFoodListAdapter
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.HomerStayDetailRecommendAdapter
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.HomerStayDetailServiceAdapter
import com.teltavik.pmvideo.ui.sojourn.page.homestay.order.CreateHomeStayOrderActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.comment.RoomCommentActivity
import com.teltavik.pmvideo.ui.sojourn.pop.HomeStayDetailRoomPop
import com.teltavik.pmvideo.ui.sojourn.pop.HomeStayDetailRulePop
import com.teltavik.pmvideo.utils.ActivityMessenger
import com.teltavik.pmvideo.utils.GhostFragment
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.parsePrivateEatSale
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.withNumberSize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HomeStayDetailActivity : VMBaseActivity<ActivityHomeStayDetailBinding, HotelViewModel>() {
    override val viewModel: HotelViewModel by viewModels()
    override val binding: ActivityHomeStayDetailBinding by lazy { ActivityHomeStayDetailBinding.inflate(layoutInflater) }
    /**
     * These fields stay empty or zero until the detail observer fills them. Before that, the map
     * opens at 0.0/0.0 with an empty name, and the pops show blanks.
     */
    private var houseName = ""
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Filled from houseDesc, houseNight and roundDesc, and passed in this order to
     * HomeStayDetailRoomPop.
     */
    private var oneText = ""
    private var twoText = ""
    private var threeText = ""
    /**
     * Set from the dwelling's cashPledge. The detail screen shows the pledge price only when this
     * is 1. The value is also passed to the rule pop and to the order screen.
     */
    private var cashPledge = 0
    private var cashPledgePrice = ""
    private var addUser_ = ""
    private var inHouseRuleStr = ""
    private var rule = ""
    /**
     * Check-in as yyyy-MM-dd. It is sent as "startDate" to SelectDayActivity and is rewritten by
     * setDate and handleDateResult.
     */
    private var inDate = ""
    private var inTime = ""
    /**
     * Starts at -1, but onActivityCreated replaces it with the intent extra, which defaults to 0
     * when the extra is missing.
     */
    private var houseId = -1
    /**
     * Check-in and check-out as epoch milliseconds. A value of 0 means unset, and setDate then
     * falls back to today and tomorrow.
     */
    private var checkInDate = 0L
    private var checkOutDate = 0L
    /**
     * The number of days from check-in to check-out that reSetStartAndEndTime applies. It is 1
     * until the detail supplies its own value.
     */
    private var dayChangeYestaday = 1
    /**
     * Both stay -1 until the detail arrives, and toCreateOrder refuses to open the order screen
     * while either one is still -1.
     */
    private var houseType = -1
    private var dwellingId = -1
    /**
     * A summary string built in the detail observer and passed to the order screen as
     * "houseInfoStr".
     */
    private var houseInfoStr = ""
    /**
     * These formatters are given Long millis directly. DateFormat.format(Object) accepts a Number
     * and treats it as epoch milliseconds.
     */
    private val MDFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
    private val YMDFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Keeps check-in and moves check-out to dayChangeYestaday days later, then asks for
     * availability over that range and refreshes the labels. For example, a value of 2 with
     * check-in on the 5th asks for the 5th to the 7th. The availability result rebuilds the
     * package list, so allFoodList must already be filled when this runs.
     */
    private fun reSetStartAndEndTime() {
        checkOutDate = CalendarDataGenerator.addDays(checkInDate, dayChangeYestaday)
        viewModel.dwellingNumList(houseId, YMDFormat.format(checkInDate), YMDFormat.format(checkOutDate))
        setDate()
    }

    /**
     * Builds the order screen's extras from the tapped package plus the activity's date and house
     * fields. Meal-specific extras are added only for packages whose isEat is "1" or "2".
     */
    private fun toCreateOrder(
        eatId: Int?,
        eatPersonCount: Int,
        remark: String,
        itemDayChangeYestaday: Int?,
        isEat: String?,
        eatType: String?
    ) {
        // The guard fails only while the detail has not arrived yet, because that observer is the
        // only place that sets houseType and dwellingId.
        if (houseType != -1 && dwellingId != -1) {
            // A package's own night count overrides the current check-out. For example, a package
            // with 3 moves check-out to three days after check-in. Labels are refreshed so the
            // screen matches the dates sent to the order.
            itemDayChangeYestaday?.let { checkOutDate = CalendarDataGenerator.addDays(checkInDate, it) }
            setDate()
            Log.e("民宿toCreateOrder", "==========================================")
            Log.e("民宿toCreateOrder", "isEat: $isEat")
            Log.e("民宿toCreateOrder", "eatType: $eatType")
            Log.e("民宿toCreateOrder", "eatId: $eatId")
            Log.e("民宿toCreateOrder", "eatPersonCount: $eatPersonCount")
            // Values are typed Any?, so putExtras receives mixed types. houseName takes the
            // title's current text (a CharSequence) rather than the houseName field.
            val intentDataMap = mutableMapOf<String, Any?>(
                "checkInDate" to checkInDate,
                "checkOutDate" to checkOutDate,
                "dwellingId" to dwellingId,
                "houseId" to houseId,
                "houseType" to houseType,
                "cashPledge" to cashPledge,
                "cashPledgePrice" to cashPledgePrice,
                "houseName" to binding.houseTitle.text,
                "houseInfoStr" to houseInfoStr,
                "remark" to remark
            )
            // "1" becomes 1, while null or a non-numeric string becomes 0. The extra "isEat" is
            // therefore always an Int.
            val isEatInt = isEat?.toIntOrNull() ?: 0
            intentDataMap["isEat"] = isEatInt
            // When eatId is null the key is left out entirely instead of being stored as null.
            eatId?.let { intentDataMap["eatId"] = it }
            // For example, isEat "0" sends neither eatPersonCount nor eatType, while "2" sends the
            // count, and sends eatType too when it is non-empty.
            if (isEat == "1" || isEat == "2") {
                intentDataMap["eatPersonCount"] = eatPersonCount
                if (!eatType.isNullOrEmpty()) {
                    intentDataMap["eatType"] = eatType
                }
                Log.e("民宿toCreateOrder", "含餐，传递参数: eatId=$eatId, eatPersonCount=$eatPersonCount, isEat=$isEatInt, eatType=$eatType")
            } else {
                Log.e("民宿toCreateOrder", "不含餐，传递参数: eatId=$eatId, isEat=$isEatInt")
            }
            Log.e("民宿toCreateOrder", "最终Intent参数: $intentDataMap")
            Log.e("民宿toCreateOrder", "==========================================")
            startActivity(
                Intent(this, CreateHomeStayOrderActivity::class.java)
                    .putExtras(*intentDataMap.toList().toTypedArray())
            )
        } else {
            toastOnUi("参数异常,请重新进入.")
        }
    }

    /**
     * Passes the rule fields as they stand at tap time, so a tap before the detail arrives shows
     * empty text and a pledge flag of 0.
     */
    private fun showRulePop() {
        XPopup.Builder(this@HomeStayDetailActivity).asCustom(
            HomeStayDetailRulePop(
                cashPledge,
                cashPledgePrice,
                addUser_,
                inHouseRuleStr,
                rule,
                inDate,
                inTime,
                this@HomeStayDetailActivity
            )
        ).show()
    }

    private fun showRoomPop() {
        XPopup.Builder(this@HomeStayDetailActivity).asCustom(
            HomeStayDetailRoomPop(
                oneText,
                twoText,
                threeText,
                this@HomeStayDetailActivity
            )
        ).show()
    }

    /**
     * Holds the comment list adapter. It is created in initRecommendAdapter and fed by the
     * houseListResult observer.
     */
    private lateinit var commendAdapter: HomeStayDetailCommentAdapter
    /**
     * Runs 1500 ms after creation. The house-list request is posted 1500 ms after the detail
     * arrives, so that request is made later than this setup.
     */
    private fun initRecommendAdapter() {
        commendAdapter = HomeStayDetailCommentAdapter()
        binding.commentRec.layoutManager = LinearLayoutManager(this)
        binding.commentRec.adapter = commendAdapter
    }

    private lateinit var recommendAdapter: HomerStayDetailRecommendAdapter
    /**
     * Builds the two-column grid of other houses. Tapping one finishes this screen and opens a
     * fresh detail for the tapped house id, so the screens replace each other instead of stacking.
     */
    private fun initCommentAdapter() {
        recommendAdapter = HomerStayDetailRecommendAdapter {
            finish()
            startActivity(Intent(this, HomeStayDetailActivity::class.java).putExtras("houseId" to it))
        }
        binding.recommendRec.layoutManager = GridLayoutManager(this, 2)
        binding.recommendRec.adapter = recommendAdapter
    }

    /**
     * The running total of facility entries across all nine categories. It is shown as the
     * facility count once the delayed fill in the detail observer has added every category.
     */
    private var serviceCount_ = 0
    private lateinit var facilityStrRecAdapter: HomerStayDetailServiceAdapter
    private lateinit var washFacilityStrRecAdapter: HomerStayDetailServiceAdapter
    private lateinit var saleFacilityRecAdapter: HomerStayDetailServiceAdapter
    private lateinit var inHouseFacilityRecAdapter: HomerStayDetailServiceAdapter
    private lateinit var famliyFacilityRecAdapter: HomerStayDetailServiceAdapter
    private lateinit var kitchenFacilityRecAdapter: HomerStayDetailServiceAdapter
    private lateinit var playFacilityRecAdapter: HomerStayDetailServiceAdapter
    private lateinit var specialFacilityRecAdapter: HomerStayDetailServiceAdapter
    private lateinit var fiveHundredFacilityRecAdapter: HomerStayDetailServiceAdapter
    /**
     * Splits a comma-separated string into grid entries and adds their count to serviceCount_. For
     * example, "a,b,c" adds three entries and 3 to the total. A null or empty string leaves the
     * grid and the count untouched.
     */
    private fun setServiceData(str: String?, adapter: HomerStayDetailServiceAdapter) {
        if (!str.isNullOrEmpty()) {
            val list = str.split(",")
            if (list.isEmpty()) {
                return
            }
            serviceCount_ += list.size
            adapter.submitList(list)
        }
    }

    /**
     * Creates nine three-column grids, each with its own adapter. This runs 1000 ms after
     * creation, and the facility data is posted 1000 ms after the detail arrives, so the adapters
     * exist before they are filled.
     */
    private fun initServiceAdapter() {
        binding.facilityStrRec.layoutManager = GridLayoutManager(this, 3)
        binding.washFacilityStrRec.layoutManager = GridLayoutManager(this, 3)
        binding.saleFacilityRec.layoutManager = GridLayoutManager(this, 3)
        binding.inHouseFacilityRec.layoutManager = GridLayoutManager(this, 3)
        binding.famliyFacilityRec.layoutManager = GridLayoutManager(this, 3)
        binding.kitchenFacilityRec.layoutManager = GridLayoutManager(this, 3)
        binding.playFacilityRec.layoutManager = GridLayoutManager(this, 3)
        binding.specialFacilityRec.layoutManager = GridLayoutManager(this, 3)
        binding.fiveHundredFacilityRec.layoutManager = GridLayoutManager(this, 3)

        facilityStrRecAdapter = HomerStayDetailServiceAdapter()
        washFacilityStrRecAdapter = HomerStayDetailServiceAdapter()
        saleFacilityRecAdapter = HomerStayDetailServiceAdapter()
        inHouseFacilityRecAdapter = HomerStayDetailServiceAdapter()
        famliyFacilityRecAdapter = HomerStayDetailServiceAdapter()
        kitchenFacilityRecAdapter = HomerStayDetailServiceAdapter()
        playFacilityRecAdapter = HomerStayDetailServiceAdapter()
        specialFacilityRecAdapter = HomerStayDetailServiceAdapter()
        fiveHundredFacilityRecAdapter = HomerStayDetailServiceAdapter()

        binding.facilityStrRec.adapter = facilityStrRecAdapter
        binding.washFacilityStrRec.adapter = washFacilityStrRecAdapter
        binding.saleFacilityRec.adapter = saleFacilityRecAdapter
        binding.inHouseFacilityRec.adapter = inHouseFacilityRecAdapter
        binding.famliyFacilityRec.adapter = famliyFacilityRecAdapter
        binding.kitchenFacilityRec.adapter = kitchenFacilityRecAdapter
        binding.playFacilityRec.adapter = playFacilityRecAdapter
        binding.specialFacilityRec.adapter = specialFacilityRecAdapter
        binding.fiveHundredFacilityRec.adapter = fiveHundredFacilityRecAdapter
    }

    /**
     * Refreshes the date labels, the day descriptions and the night count when both dates are set.
     * Otherwise it installs today and tomorrow.
     */
    private fun setDate() {
        if (checkInDate != 0L && checkOutDate != 0L) {
            val startDateString = MDFormat.format(checkInDate)
            val endDateString = MDFormat.format(checkOutDate)
            binding.checkInTv.text = startDateString.withNumberSize(16, 10)
            binding.checkOutTv.text = endDateString.withNumberSize(16, 10)
            val startDateReal = Date(checkInDate)
            val endDateReal = Date(checkOutDate)
            setDateDescription(startDateReal, endDateReal)
            val nightCount = CalendarDataGenerator.calculateDaysBetween(startDateReal, endDateReal) - 1L
            binding.nightCount.text = "$nightCount 晚"
        } else {
            setDefaultDates()
        }
        // Runs after either branch, so when the dates were unset, inDate holds the defaulted
        // check-in (today).
        inDate = YMDFormat.format(checkInDate)
    }

    private fun setDateDescription(startDate: Date, endDate: Date) {
        binding.checkInUnit.text = "${CalendarDataGenerator.getDateDescription(startDate, true)}入住"
        binding.checkOutUnit.text = "${CalendarDataGenerator.getDateDescription(endDate, false)}离店"
    }

    /**
     * Check-out is one calendar day after now, and Calendar rolls the month and year, so 31 Jan
     * becomes 1 Feb. Both values keep the current time of day. Unlike reSetStartAndEndTime, this
     * makes no availability request.
     */
    private fun setDefaultDates() {
        val calendar = Calendar.getInstance()
        val defaultFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
        checkInDate = calendar.timeInMillis
        binding.checkInTv.text = defaultFormat.format(Date(checkInDate)).withNumberSize(16, 10)
        binding.checkInUnit.text = "今天入住"
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        checkOutDate = calendar.timeInMillis
        binding.checkOutTv.text = defaultFormat.format(Date(checkOutDate)).withNumberSize(16, 10)
        binding.checkOutUnit.text = "明天离开"
        binding.nightCount.text = "1 晚"
    }

    /**
     * Called from the GhostFragment callback with SelectDayActivity's result. It reads "startDate"
     * and "endDate", defaulting each to 0, and asks for availability over the new range before
     * updating the labels.
     */
    internal fun handleDateResult(result: Intent) {
        checkInDate = result.getLongExtra("startDate", 0)
        checkOutDate = result.getLongExtra("endDate", 0)
        inDate = YMDFormat.format(checkInDate)
        // 重置空房数据
        viewModel.dwellingNumList(houseId, YMDFormat.format(checkInDate), YMDFormat.format(checkOutDate))
        binding.checkInTv.text = MDFormat.format(checkInDate)
        binding.checkOutTv.text = MDFormat.format(checkOutDate)
        val startDateReal = Date(checkInDate)
        val endDateReal = Date(checkOutDate)
        setDateDescription(startDateReal, endDateReal)
        val nightCount = CalendarDataGenerator.calculateDaysBetween(startDateReal, endDateReal) - 1L
        binding.nightCount.text = "$nightCount 晚"
    }

    /**
     * The latest available-room count from the availability result. It is handed to the package
     * adapter each time that result arrives.
     */
    private var availableCount = 0
    @SuppressLint("SetTextI18n")
    private fun initObserve() {
        viewModel.houseListResult.observe(this@HomeStayDetailActivity) {
            it.data?.let { data ->
                commendAdapter.submitList(data.list)
            }
        }
        viewModel.dewllingDetailRecommendResult.observe(this@HomeStayDetailActivity) {
            it.data?.let { data ->
                recommendAdapter.submitList(data)
            }
        }
        // Null scores display as 0.0 for the overall score and its rating bar, and as 0 for the
        // four averages.
        viewModel.houseStatisticsResult.observe(this@HomeStayDetailActivity) {
            it.data?.let { data ->
                binding.apply {
                    this.houseScore.text = "${data.overallScore ?: 0.0}"
                    this.houseScoreRating.setRating((data.overallScore ?: 0.0).toFloat())
                    this.avgHygieneScores.text = "平均卫生评分 ${data.avgHygieneScores ?: 0}"
                    this.avgFacilitiesScores.text = "平均设施评分 ${data.avgFacilitiesScores ?: 0}"
                    this.avgNetworkScores.text = "平均网络评分 ${data.avgNetworkScores ?: 0}"
                    this.avgServiceScores.text = "平均服务评分 ${data.avgServiceScores ?: 0}"
                    this.commitCountRight.text = "${data.totalReviewCount}条评论"
                }
            }
        }
        // Rebuilds the visible package rows from allFoodList, which the detail observer fills
        // before it triggers this request through reSetStartAndEndTime.
        viewModel.dwellingNumListResult.observe(this@HomeStayDetailActivity) {
            it.data?.let { data ->
                availableCount = data.availableCount ?: 0
                Log.e("民宿详情-可用房间数", "==========================================")
                Log.e("民宿详情-可用房间数", "availableCount: $availableCount")
                Log.e("民宿详情-可用房间数", "allFoodList.size: ${allFoodList.size}")
                Log.e("民宿详情-可用房间数", "==========================================")
                // More than 3 packages shows the first 3 with showMore visible. For example, 5
                // rows show 3 plus the button, 4 rows show 3 plus the button, and 3 rows show 3
                // with no button.
                val list = if (allFoodList.size > 3) {
                    allFoodList.subList(0, 3)
                } else {
                    allFoodList.toList()
                }
                binding.showMore.visibleOrGone(allFoodList.size > 3)
                foodListAdapter.setHouseCount(availableCount)
                foodListAdapter.submitList(list)
            }
        }
        // The central observer. It stores the detail into the activity fields and fills the static
        // views. It builds the packages before calling reSetStartAndEndTime, fills the facilities
        // after 1000 ms, requests the house list after 1500 ms, and requests the statistics at
        // once.
        viewModel.dewllingDetailResult.observe(this@HomeStayDetailActivity) {
            it.data?.let { data ->
                data.dwellingBO?.let { bo ->
                    val images = arrayListOf<String>().apply {
                        add(bo.coverImage)
                        addAll(bo.getOtherImageList())
                    }
                    initBanner(images)
                    binding.apply {
                        houseType = data.houseType
                        dwellingId = bo.dwellingId
                        // A null village id becomes -1, and the comment-row click then does
                        // nothing.
                        villageId = data.villageId ?: -1
                        this.ziYing.visibleOrGone(data.isZy == 1)
                        houseName = data.houseTitle
                        latitude = data.latitude
                        longitude = data.longitude
                        oneText = data.houseDesc ?: ""
                        twoText = data.houseNight ?: ""
                        threeText = data.roundDesc ?: ""
                        cashPledge = bo.cashPledge
                        cashPledgePrice = bo.cashPledgePrice ?: ""
                        addUser_ = data.addCustFee ?: ""
                        rule = data.warningContent ?: ""
                        inHouseRuleStr = bo.options.inHouseRuleStr ?: ""
                        inTime = bo.options.minInTime ?: ""
                        this.houseTitle.text = data.houseTitle
                        initInHouseFacility(bo.options.inHouseFacility ?: "")
                        this.houseInfoTitle.text = bo.options.rentType
                        this.houseInfoSubTitle.text = "${bo.options.rentType}·${bo.rentArea}m²"
                        this.roomInfoTitle.text = bo.options.numRoom
                        this.roomInfoSubTitle.text = bo.options.numOffice +
                                bo.options.numWc +
                                bo.options.numKitchen
                        // The count starts at 0 and adds every entry's numSize, with null counting
                        // as 0. For example, entries of 1 and 2 give 3, and no entries give 0.
                        var bedCount = 0
                        bo.bedCashBOList?.forEach {
                            bedCount += it.numSize ?: 0
                        }
                        // For example, a bed count of 3 and canInNum of 4 give "3床4人".
                        this.bedInfoTitle.text = "${bedCount}床${bo.canInNum}人"
                        this.bedInfoSubTitle.text = data.addCustFee
                        // The room, office, kitchen, WC and balcony values are joined with no
                        // separators between them, followed by the bed count.
                        houseInfoStr = bo.options.rentType + bo.rentArea + "m²" +
                                "·" + bo.options.numRoom + bo.options.numOffice + bo.options.numKitchen +
                                bo.options.numWc + bo.options.numBalcony + bedCount +
                                "床·宜居${bo.canInNum}人"
                        this.villageName.text = data.villageName ?: ""
                        this.addressTv.text =
                            "${data.cityCodeName}${data.areaCodeName}${data.streetCodeName}${data.detailAddress}"
                        this.newHouse.visibleOrGone(bo.newHouseFlag == 1)
                        // Uses only the first bed entry, and a null numSize shows as 1. Without
                        // bed entries the string is empty, and it becomes the info line of every
                        // package row.
                        val bedInfoStr = if (bo.bedCashBOList?.size?.let { it > 0 } == true) {
                            val bedInfo = bo.bedCashBOList?.first()
                            "${bedInfo?.numSize ?: 1}张${bedInfo?.options?.bedSize},米${bedInfo?.options?.bedType} ${bo.canInNum}人${bo.options.rentType}${bo.rentArea}m²"
                        } else {
                            ""
                        }
                        // Must come before reSetStartAndEndTime, because the availability result
                        // that call triggers reads allFoodList.
                        initFoodData(bo, bedInfoStr)
                        // A null value falls back to 1 day, so check-out defaults to the day after
                        // check-in.
                        dayChangeYestaday = bo.dayChangeYestaday ?: 1
                        reSetStartAndEndTime()
                        // The nine categories are filled after 1000 ms, and the count label is set
                        // only once every category has been added.
                        this.houseTitle.postDelayed({
                            setServiceData(bo.options.facilityStr, facilityStrRecAdapter)
                            setServiceData(bo.options.washFacility, washFacilityStrRecAdapter)
                            setServiceData(bo.options.saleFacility, saleFacilityRecAdapter)
                            setServiceData(bo.options.inHouseFacility, inHouseFacilityRecAdapter)
                            setServiceData(bo.options.famliyFacility, famliyFacilityRecAdapter)
                            setServiceData(bo.options.kitchenFacility, kitchenFacilityRecAdapter)
                            setServiceData(bo.options.playFacility, playFacilityRecAdapter)
                            setServiceData(bo.options.specialFacility, specialFacilityRecAdapter)
                            setServiceData(bo.options.fiveHundredFacility, fiveHundredFacilityRecAdapter)
                            this.serviceCount.text = "${serviceCount_}项设施"
                        }, 1000)
                        binding.highlightTv.text = data.houseNight
                        this.houseTitle.postDelayed({

                        }, 1500)
                        this.inHouseTv.text =
                            "${bo.options.minInTime}-${bo.options.maxInTime}入住，${bo.options.maxOutTime}前可退房(以当地城市时区为主)"
                        this.onLineTv.text =
                            if (bo.cashPledge == 1) "¥${bo.cashPledgePrice}" else "不收取押金"
                        this.addUserTv.text = data.addCustFee ?: ""
                        this.houseMasterTv.text = bo.options.inHouseRuleStr ?: ""
                        setTextWithIcon(
                            "已超过免费取消时间:若取消订单，将扣除100% 房费。查看详情    ",
                            R.mipmap.icon_arrow_green
                        )
                        // The heart is selected only when isFacorite is exactly 1.
                        this.collect.isSelected = data.isFacorite == 1
                        this.houseTitle.postDelayed({
                            viewModel.houseList(dwellingId, "ALL", 1, 1, 1)
                        }, 1500)
                        // Asked immediately, whereas the house list waits 1500 ms so that its
                        // adapter, created in a delayed post, exists first.
                        viewModel.houseStatistics(dwellingId, 2)
                    }
                }

            }
        }
    }

    /**
     * Appends one space and places the drawable over it. For a content of length 10, the span
     * covers index 10 to 11. If the drawable cannot be loaded, cancelRuleTv keeps its previous
     * text.
     */
    private fun setTextWithIcon(content: String, resId: Int) {
        val spannableString = SpannableString(content + " ")
        val drawable: Drawable? = ContextCompat.getDrawable(this, resId)
        drawable?.apply {
            // An ImageSpan needs bounds, and the drawable's intrinsic size is used as is.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val imageSpan = ImageSpan(this, ImageSpan.ALIGN_BASELINE)
            spannableString.setSpan(imageSpan, content.length, content.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.cancelRuleTv.text = spannableString
        }
    }

    private lateinit var foodListAdapter: HomeStayInfoFoodListAdapter
    /**
     * Every package row for the current detail. It is cleared and rebuilt by initFoodData. The
     * first three rows are shown until showMore submits the whole list.
     */
    private val allFoodList = arrayListOf<HomeStayDetailFoodListEntity>()
    /**
     * Builds the package rows from two sources. When eatSetBOList is non-empty, each set becomes
     * one row. Otherwise rows are derived from the dwelling's isEat and rentType. Afterwards the
     * cheapest row is chosen as the default selection.
     */
    private fun initFoodData(dwellingBO: DwellingBOEntity, info: String) {
        allFoodList.clear()
        if (!dwellingBO.eatSetBOList.isNullOrEmpty()) {
            dwellingBO.eatSetBOList?.forEach { eatSet ->
                val isEat = eatSet.isEat ?: "0"
                val eatType = eatSet.eatType?.toString()
                val dayChange = eatSet.dayChange ?: ""
                // When both night fields are present the title reads "N天M晚". For example, 3 and 2
                // give "3天2晚". Otherwise the title is dayChange.
                val dayInfo = if (eatSet.dayChangeNight != null && eatSet.dayChangeYestaday != null)
                    "${eatSet.dayChangeNight}天${eatSet.dayChangeYestaday}晚" else dayChange
                // 检查 eatSaleCustList 是否为空
                if (eatSet.eatSaleCustList.isNullOrEmpty()) {
                    allFoodList.add(
                        HomeStayDetailFoodListEntity(
                            cover = dwellingBO.coverImage,
                            title = dayInfo,
                            info = info,
                            price = eatSet.realSale,
                            despPrice = eatSet.realDespSale,
                            currentEatPersonCount = 0,
                            dayChange = dayChange,
                            eatId = eatSet.eatId,
                            eatSaleCustList = null,
                            earCount = 1,
                            dayChangeNight = eatSet.dayChangeNight,
                            dayChangeYestaday = eatSet.dayChangeYestaday,
                            isEat = isEat,
                            eatType = eatType
                        )
                    )
                } else {
                    // Uses the smallest custNum that has a value. For example, counts 2 and 4 pick
                    // 2 and that entry's eatRealSale. If no entry has a custNum, 1 is used, and
                    // when nothing matches the price falls back to realSale and then to 0.
                    val minCustNum = eatSet.eatSaleCustList.mapNotNull { it.custNum }.minOrNull() ?: 1
                    val priceDetail = eatSet.eatSaleCustList.find { it.custNum == minCustNum }
                    val finalPrice = priceDetail?.eatRealSale ?: eatSet.realSale
                    allFoodList.add(
                        HomeStayDetailFoodListEntity(
                            cover = dwellingBO.coverImage,
                            title = dayInfo,
                            info = info,
                            price = finalPrice ?: 0,
                            despPrice = priceDetail?.eatRealDespSale,
                            currentEatPersonCount = minCustNum,
                            dayChange = dayChange,
                            eatId = eatSet.eatId,
                            eatSaleCustList = eatSet.eatSaleCustList,
                            earCount = minCustNum,
                            dayChangeNight = eatSet.dayChangeNight,
                            dayChangeYestaday = eatSet.dayChangeYestaday,
                            isEat = isEat,
                            eatType = eatType
                        )
                    )
                }
            }
        } else {
            // isEat 0 gives only the no-meal row. isEat 1 gives that row plus meal rows. isEat 2
            // gives only meal rows. Meal rows come from privateEatSale when rentType is 1 or 2,
            // and a single row from publicEatSale when it is 3. Any other rentType adds no meal
            // rows.
            val isEat = dwellingBO.isEat?.toIntOrNull() ?: 0
            val rentType = dwellingBO.rentType
            val realSale = dwellingBO.realSale?.toString() ?: "0"
            val sale = dwellingBO.publicEatSale?.toString()
            // dayChange is taken from the dwelling, then from its options, and finally falls back
            // to "".
            val dayChange = dwellingBO.dayChange ?: dwellingBO.options.dayChange ?: ""
            when (isEat) {
                0 -> {
                    allFoodList.add(
                        HomeStayDetailFoodListEntity(
                            cover = dwellingBO.coverImage,
                            title = "不含三餐",
                            info = info,
                            price = realSale.toInt(),
                            despPrice = null,
                            currentEatPersonCount = 0,
                            dayChange = dayChange,
                            eatId = null,
                            eatSaleCustList = null,
                            earCount = 1,
                            dayChangeNight = null,
                            dayChangeYestaday = null
                        )
                    )
                }
                1 -> {
                    allFoodList.add(
                        HomeStayDetailFoodListEntity(
                            cover = dwellingBO.coverImage,
                            title = "不含三餐",
                            info = info,
                            price = realSale.toInt(),
                            despPrice = null,
                            currentEatPersonCount = 0,
                            dayChange = dayChange,
                            eatId = null,
                            eatSaleCustList = null,
                            earCount = 1,
                            dayChangeNight = null,
                            dayChangeYestaday = null
                        )
                    )
                    when (rentType) {
                        1, 2 -> {
                            allFoodList.addAll(
                                getPrivateEatSaleList(
                                    dwellingBO.coverImage,
                                    info,
                                    dwellingBO.privateEatSale ?: "",
                                    dayChange
                                )
                            )
                        }
                        3 -> {
                            allFoodList.add(
                                HomeStayDetailFoodListEntity(
                                    cover = dwellingBO.coverImage,
                                    title = "单人含三餐",
                                    info = info,
                                    price = sale?.toInt() ?: 0,
                                    despPrice = null,
                                    currentEatPersonCount = 1,
                                    dayChange = dayChange,
                                    eatId = null,
                                    eatSaleCustList = null,
                                    earCount = 1,
                                    dayChangeNight = null,
                                    dayChangeYestaday = null
                                )
                            )
                        }
                    }
                }
                2 -> {
                    when (rentType) {
                        1, 2 -> {
                            allFoodList.addAll(
                                getPrivateEatSaleList(
                                    dwellingBO.coverImage,
                                    info,
                                    dwellingBO.privateEatSale ?: "",
                                    dayChange
                                )
                            )
                        }
                        3 -> {
                            allFoodList.add(
                                HomeStayDetailFoodListEntity(
                                    cover = dwellingBO.coverImage,
                                    title = "单人含三餐",
                                    info = info,
                                    price = sale?.toInt() ?: 0,
                                    despPrice = null,
                                    currentEatPersonCount = 1,
                                    dayChange = dayChange,
                                    eatId = null,
                                    eatSaleCustList = null,
                                    earCount = 1,
                                    dayChangeNight = null,
                                    dayChangeYestaday = null
                                )
                            )
                        }
                    }
                }
            }
        }

        // 取最低价套餐作为默认选中项
        if (allFoodList.isNotEmpty()) {
            // A null price counts as 0 and so wins. For example, rows priced 300 and 280 make 280
            // the default.
            val minPricePackage = allFoodList.minByOrNull { pkg -> 
                pkg.price ?: 0 
            }
            if (minPricePackage != null) {
                // Repeats the per-person rule used when the rows were built: take the smallest
                // custNum, or 1, and prefer the price at that count.
                val minCustNum = minPricePackage.eatSaleCustList?.takeIf { it.isNotEmpty() }
                    ?.let { custList ->
                        custList.mapNotNull { it.custNum }.minOrNull() ?: 1
                    } ?: 1
                val priceDetail = minPricePackage.eatSaleCustList?.find { it.custNum == minCustNum }
                val finalPrice = priceDetail?.eatRealSale ?: minPricePackage.price ?: 0
                // These fields follow the currently selected package. They are set here for the
                // default and again whenever the person count changes in the adapter.
                hotelMinePrice = finalPrice.toString()
                eatCount = minPricePackage.currentEatPersonCount
                reMarke = minPricePackage.title
                currentEatId = minPricePackage.eatId
                currentDayChangeYestaday = minPricePackage.dayChangeYestaday
            }
        }
    }

    /**
     * Turns the parsed per-person price map into rows. Keys "1" and "2" get fixed titles, and
     * other keys are used in the title as they stand. A null input yields an empty list, although
     * the callers pass "" in place of null.
     */
    private fun getPrivateEatSaleList(cover: String, info: String, privateEatSale: String?, dayChange: String): List<HomeStayDetailFoodListEntity> {
        val list = arrayListOf<HomeStayDetailFoodListEntity>()
        if (privateEatSale != null) {
            try {
                val privateEatMap = privateEatSale.parsePrivateEatSale()
                privateEatMap?.let { map ->
                    var index = 1
                    map.forEach { (key, value) ->
                        val priceValue = value ?: "0"
                        val item = if (key == "1") {
                            HomeStayDetailFoodListEntity(
                                cover = cover,
                                title = "单人含三餐",
                                info = info,
                                price = priceValue.toInt(),
                                despPrice = null,
                                currentEatPersonCount = 1,
                                dayChange = dayChange,
                                eatId = null,
                                eatSaleCustList = null,
                                earCount = 1,
                                dayChangeNight = null,
                                dayChangeYestaday = null
                            )
                        } else if (key == "2") {
                            HomeStayDetailFoodListEntity(
                                cover = cover,
                                title = "双人含三餐",
                                info = info,
                                price = priceValue.toInt(),
                                despPrice = null,
                                currentEatPersonCount = 2,
                                dayChange = dayChange,
                                eatId = null,
                                eatSaleCustList = null,
                                earCount = 1,
                                dayChangeNight = null,
                                dayChangeYestaday = null
                            )
                        } else {
                            HomeStayDetailFoodListEntity(
                                cover = cover,
                                title = "${key}人含三餐",
                                info = info,
                                price = priceValue.toInt(),
                                despPrice = null,
                                currentEatPersonCount = key.toIntOrNull() ?: index,
                                dayChange = dayChange,
                                eatId = null,
                                eatSaleCustList = null,
                                earCount = 1,
                                dayChangeNight = null,
                                dayChangeYestaday = null
                            )
                        }
                        list.add(item)
                        index++
                    }
                }
            } catch (e: Exception) {
                // An exception stops the loop, but the rows added before it are kept and returned.
                e.printStackTrace()
            }
        }
        return list
    }

    /**
     * The first callback books the tapped row by passing its fields to toCreateOrder. The second
     * runs when the person count changes: it recomputes the price and updates the selection
     * fields.
     */
    private fun initFoodAdapter() {
        foodListAdapter = HomeStayInfoFoodListAdapter(
            { foodItem ->
                val primaryPackageId = foodItem?.eatId
                val guestCount = foodItem?.currentEatPersonCount ?: 0
                val packageIsEat: String? = foodItem?.isEat

                toCreateOrder(
                    eatId = primaryPackageId,
                    eatPersonCount = guestCount,
                    remark = foodItem?.title ?: "",
                    itemDayChangeYestaday = foodItem?.dayChangeYestaday,
                    isEat = packageIsEat,
                    eatType = foodItem?.eatType
                )
            },
            { d ->
                // 选人数变化
                if (d != null) {
                    // The price is looked up at the row's current person count, falling back to
                    // the row price and then to 0. For example, with custNum 3 selected, that
                    // entry's eatRealSale is used.
                    val realSale = if (!d.eatSaleCustList.isNullOrEmpty()) {
                        val custNum = d.currentEatPersonCount
                        val mealDetail = d.eatSaleCustList?.find { it.custNum == custNum }
                        (mealDetail?.eatRealSale ?: d.price) ?: 0
                    } else {
                        d.price ?: 0
                    }

                    hotelMinePrice = realSale.toString()
                    reMarke = d.title
                    eatCount = d.currentEatPersonCount
                    currentEatId = d.eatId
                    currentDayChangeYestaday = d.dayChangeYestaday
                }
            }
        )
        binding.foodList.layoutManager = LinearLayoutManager(this)
        binding.foodList.adapter = foodListAdapter
    }

    /**
     * The selected package's price as text. It is sent as "price" to RoomCommentActivity and stays
     * "0" until a default package is chosen.
     */
    private var hotelMinePrice = "0"
    private var reMarke = ""
    private var currentEatId: Int? = null
    private var currentDayChangeYestaday: Int? = null
    private var eatCount = 0
    /**
     * An empty string returns early and leaves any earlier tags in place. Otherwise the container
     * is cleared and one tag view is added per comma-separated item.
     */
    private fun initInHouseFacility(facility: String) {
        if (facility.isEmpty()) return
        binding.inHouseFacilityFl.removeAllViews()
        val inHouseArray = facility.split(",")
        inHouseArray.forEach { inHouse ->
            val inHouseView = HomeStayDetailInHouseTextView(this).apply {
                setText(inHouse)
            }
            binding.inHouseFacilityFl.addView(inHouseView)
        }
    }

    /**
     * Binds each image URL into the cover view, keeps the counter text as position+1 over the
     * total, and auto-plays every 3000 ms with a depth transition while still allowing manual
     * swipes.
     */
    private fun initBanner(images: ArrayList<String>) {
        binding.apply {
            banner.setAdapter(object : Banner.Adapter<View, Any> {
                override fun fillBannerItem(banner: Banner?, itemView: View, model: Any?, position: Int) {
                    // Any model that is not a String leaves that page unbound.
                    val url = (model as? String) ?: return
                    val cover = itemView.findViewById<ImageView>(R.id.cover)
                    cover.loadNormalImage(this@HomeStayDetailActivity, url)
                }
            })
            val total = images.size
            currentPage.text = "1/$total"
            banner.setData(R.layout.banner_item_image_no_indicator, images, null)
            banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    currentPage.text = "${position + 1}/$total"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            banner.setAutoPlayInterval(3000)
            banner.setTransitionEffect(TransitionEffect.Depth)
            banner.setAllowUserScrollable(true)
        }
    }

    /**
     * The setup order matters. It reads houseId, wires the listeners, creates the package adapter,
     * schedules the delayed adapters, applies the dates from the intent, registers the observers,
     * and only then requests the detail.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        houseId = intent.getIntExtra("houseId", 0)
        with(binding) {
            // Pushes the back and favourite buttons below the status bar by adding its height as a
            // top margin.
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            BarUtils.addMarginTopEqualStatusBarHeight(collect)
            backImg.setOnClickListener { finish() }
            mapCl.setOnClickListener {
                MapUtils.openOtherMap(this@HomeStayDetailActivity, latitude, longitude, houseName)
            }
            // Opens the date picker for this house, passing the current check-in as a yyyy-MM-dd
            // string. The result arrives through a GhostFragment added without a view, and that
            // fragment removes itself after handing the intent to handleDateResult.
            dateRcl.setOnClickListener {
                val intent = Intent(this@HomeStayDetailActivity, SelectDayActivity::class.java).putExtras(
                    "checkDayRoom" to true,
                    "houseId" to houseId,
                    "houseType" to 2,
                    "startDate" to inDate
                )
                // 借助无界面 Fragment 接收选择日期的结果
                val fragmentManager = supportFragmentManager
                val fragment = GhostFragment()
                // Incremented before use, so each launch gets a request code one higher than the
                // previous one.
                ActivityMessenger.sRequestCode += 1
                fragment.init(ActivityMessenger.sRequestCode, intent) { result ->
                    result?.let { handleDateResult(it) }
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                fragmentManager.beginTransaction().add(fragment, "GhostFragment").commitAllowingStateLoss()
            }
            // Reveals every package: the button hides itself, the adapter is told not to collapse,
            // and the full list replaces the first three.
            showMore.setOnClickListener {
                showMore.gone()
                foodListAdapter.setIsClose(false)
                foodListAdapter.submitList(allFoodList)
            }
            collect.setOnClickListener {
                // Sends 2 while currently selected and 1 otherwise. The callback runs only on
                // success (with the opType sent), so a failed request leaves the icon unchanged.
                viewModel.collectHotel(
                    houseId,
                    if (collect.isSelected) 2 else 1
                ) {
                    if (it > 0) {
                        collect.isSelected = !collect.isSelected
                    }
                }
            }
            houseCommentRcl.setOnClickListener {
                // Opens the village page only after the detail has set a village id.
                if (villageId != -1) {
                    startActivity(
                        Intent(this@HomeStayDetailActivity, SojournInfoActivity::class.java).putExtras(
                            "villageId" to villageId
                        )
                    )
                }
            }
            // Opens the reviews for the dwelling with the currently selected package price and a
            // houseType of 2.
            commitCountRight.setOnClickListener {
                startActivity(
                    Intent(this@HomeStayDetailActivity, RoomCommentActivity::class.java).putExtras(
                        "price" to hotelMinePrice,
                        "houseType" to 2,
                        "houseId" to dwellingId
                    )
                )
            }
            initFoodAdapter()
            // The service grids are created after 1000 ms. The comment and recommend lists are
            // created after 1500 ms, and the recommend request is sent in the same post.
            this.houseTitle.postDelayed({
                initServiceAdapter()
            }, 1000)
            this.houseTitle.postDelayed({
                initRecommendAdapter()
                viewModel.dewllingDetailRecommend(houseId)
            }, 1500)
            this.houseTitle.postDelayed({
                initCommentAdapter()
            }, 1500)
            this.highlight.setOnClickListener {
                showRoomPop()
            }
            this.highlightRcv.setOnClickListener {
                showRoomPop()
            }
            this.allRule.setOnClickListener {
                showRulePop()
            }
            this.ruleRcl.setOnClickListener {
                showRulePop()
            }
        }
        // Either date missing from the intent leaves it at 0, so setDate installs today and
        // tomorrow instead.
        checkInDate = intent.getLongExtra("checkInDate", 0)
        checkOutDate = intent.getLongExtra("checkOutDate", 0)
        setDate()
        initObserve()
        // Requested last, so the observers and the package adapter already exist when the result
        // arrives.
        viewModel.dewllingDetail(houseId)
    }

    /**
     * Set by the detail observer. It is -1 until then or when the detail has no village.
     */
    private var villageId = -1
}
