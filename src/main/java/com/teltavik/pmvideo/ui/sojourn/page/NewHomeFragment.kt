/*
 * Builds a home screen out of several sections, each run by a helper object bound to an included
 * layout, and opens detail screens when those sections report clicks. Data loading is a chain: the
 * province request's observer stores the list, passes it to the sections and then asks for tags,
 * whose observer fills the day and target sections. Section clicks come back through
 * HomeHelpImplClick, and each one checks login before starting an activity. Choosing a city for
 * the target section first runs a location-permission flow, then shows a city picker filled from a
 * region tree and the current location.
 */
package com.teltavik.pmvideo.ui.sojourn.page

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseFragment
import com.teltavik.pmvideo.databinding.FragmentNewHomeBinding
import com.teltavik.pmvideo.databinding.ItemTypeAllNetListBinding
import com.teltavik.pmvideo.databinding.ItemTypeBuildingBinding
import com.teltavik.pmvideo.databinding.ItemTypeNewSojournBinding
import com.teltavik.pmvideo.databinding.ItemTypeSojournDayBinding
import com.teltavik.pmvideo.databinding.ItemTypeSojournTargetBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.recmmend.TopRecommendAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.NewHomeTopVillageEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ProvinceEntity
import com.teltavik.pmvideo.ui.sojourn.entity.StayDaysEntity
import com.teltavik.pmvideo.ui.sojourn.entity.StayTargetEntity
import com.teltavik.pmvideo.ui.sojourn.help.AllNetListHelperImpl
import com.teltavik.pmvideo.ui.sojourn.help.BuildingHelperImpl
import com.teltavik.pmvideo.ui.sojourn.help.HomeHelpImplClick
import com.teltavik.pmvideo.ui.sojourn.help.NewSojournHelperImpl
import com.teltavik.pmvideo.ui.sojourn.help.SojournDaysHelperImpl
import com.teltavik.pmvideo.ui.sojourn.help.SojournTargetHelperImpl
import com.teltavik.pmvideo.ui.sojourn.model.MessageViewModel
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.BuildingInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.NewSojournInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournDayRankInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournTargetActivity
import com.teltavik.pmvideo.ui.sojourn.page.message.AllMessageActivity
import com.teltavik.pmvideo.ui.sojourn.page.search.SearchSojournActivity
import com.teltavik.pmvideo.ui.sojourn.pop.SelectCityPop
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.isLogin
import com.teltavik.pmvideo.utils.location.LocationHelper
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.permissionUtils.PermissionManager
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingFragment

/**
 * Acts as the shared view model owner, the click receiver for every section helper and the
 * receiver of location-permission results.
 */
class NewHomeFragment :
    VMBaseFragment<NewHomeViewModel>(R.layout.fragment_new_home),
    HomeHelpImplClick,
    PermissionManager.PermissionCallback {

    /**
     * Stays false until the first onPause, so the first onResume skips the section refresh and
     * only later resumes reload the sections.
     */
    private var firstLoad = false
    private val binding by viewBindingFragment(FragmentNewHomeBinding::bind)

    override val viewModel: NewHomeViewModel by viewModels()
    private val messageViewModel by viewModels<MessageViewModel>()

    private lateinit var recommendAdapter: TopRecommendAdapter
    private lateinit var buildingHelper: BuildingHelperImpl
    private var stayDays: MutableList<StayDaysEntity>? = null
    private var stayPurpose: MutableList<StayTargetEntity>? = null
    private lateinit var sojournTargetsHelper: SojournTargetHelperImpl
    private lateinit var sojournDaysHelper: SojournDaysHelperImpl
    private lateinit var allNetListHelper: AllNetListHelperImpl
    private lateinit var newSojournHelper: NewSojournHelperImpl
    /**
     * Assigned only in the province observer, which requests tags afterwards, so the tag observer
     * can read it; it must hold at least one entry there because first() is called on it.
     */
    private lateinit var provinceList: List<ProvinceEntity>
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Holds the city passed to onTargetAllNetClicked across the permission request, so
     * onPermissionsGranted can open the picker with it.
     */
    private var defaultCityName = ""
    /**
     * The launcher is registered here, when the fragment is created, because the permission
     * request later launches through it.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // 初始化权限启动器
        permissionLauncher = PermissionManager.registerForActivityResult(this, this)

        // Pushes the message icon below the status bar by adding a top margin equal to the bar's
        // height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.newHomeChar)
        binding.search.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), SearchSojournActivity::class.java))
            }
        }

        binding.newHomeChar.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), AllMessageActivity::class.java))
            }
        }

        // Only pull-to-refresh is enabled; it reloads three sections and ends the spinner at once
        // without waiting for their responses.
        binding.smart.setEnableLoadMore(false)
        binding.smart.setOnRefreshListener {
            allNetListHelper.refreshData()
            sojournDaysHelper.refreshData()
            sojournTargetsHelper.refreshData()
            binding.smart.finishRefresh()
        }
        // The helpers must exist before initResult attaches observers and before any refresh,
        // because their properties are lateinit and every observer calls them.
        initHelp()
        initRecommendRec()
        // Starts the loading chain; everything after it depends on the province result handled in
        // initResult.
        viewModel.getProvince()
        initResult()
    }

    /**
     * Styles the recommendation grid, creates its adapter and loads its three entries.
     */
    private fun initRecommendRec() {
        // Applies a rounded left-to-right gradient as the grid's own background.
        GradientBuilder(binding.recommendRec)
            .setGradient(R.color.color_CFF6DE, R.color.color_F3F8D0)
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setRadiusDp(12f)
            .apply()

        // Built but not applied; the drawable goes to the adapter for its items to use.
        val gradientDrawableTip = GradientBuilder(binding.recommendRec)
            .setGradient(R.color.color_9FFFEB, R.color.color_FEEFB4)
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setRadiusDp(3f)
            .build()

        // Three columns, matching the three entries submitted in the result observer.
        binding.recommendRec.layoutManager = GridLayoutManager(requireContext(), 3)
        recommendAdapter = TopRecommendAdapter(gradientDrawableTip)
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            if (isLogin()) {
                // The entry is read as nullable, so a missing item at that position opens nothing.
                val item =
                    recommendAdapter.items[position] as NewHomeTopVillageEntity?
                if (item != null) {
                    activity?.let { activity ->
                        activity.startActivity(
                            Intent(
                                activity,
                                HomeRecommendVillageActivity::class.java
                            ).putExtras("villageType" to item.villageType)
                        )
                    }
                }
            }
        }
        binding.recommendRec.adapter = recommendAdapter
        viewModel.getTopVillageRecommendResult.observe(this) {
            if (checkCode(requireActivity(), it.status, it.msg)) {
                val data = it.data
                if (data != null) {
                    // The order is fixed: lvJuVillage first, then village4A, then village5A, one
                    // per grid cell.
                    val list = arrayListOf(data.lvJuVillage, data.village4A, data.village5A)
                    recommendAdapter.submitList(list)
                }
            }
        }
        viewModel.getTopVillageRecommend()
    }


    /**
     * Each helper gets a binding made from the root of an included layout, plus the view model and
     * this fragment as its click receiver.
     */
    private fun initHelp() {
        allNetListHelper = AllNetListHelperImpl(
            ItemTypeAllNetListBinding.bind(binding.typeAllNet.root),
            viewModel,
            this,
            requireContext(),
            this
        )
        sojournDaysHelper = SojournDaysHelperImpl(
            ItemTypeSojournDayBinding.bind(binding.typeDay.root),
            viewModel,
            requireContext(),
            this
        )

        sojournTargetsHelper = SojournTargetHelperImpl(
            ItemTypeSojournTargetBinding.bind(binding.typeTarget.root),
            viewModel,
            this,
            requireContext(),
            this
        )

        newSojournHelper = NewSojournHelperImpl(
            ItemTypeNewSojournBinding.bind(binding.typeNew.root),
            viewModel,
            requireContext(),
            this,
            this
        )

        buildingHelper = BuildingHelperImpl(
            ItemTypeBuildingBinding.bind(binding.typeBuilding.root),
            viewModel,
            this,
            this
        )
    }

    private fun initResult() {
        viewModel.getProvinceListResult.observe(this) {
            if (checkCode(requireActivity(), it.status, it.msg)) {
                val data = it.data
                if (data != null) {
                    provinceList = data
                    allNetListHelper.setProvinceList(data)
                    sojournDaysHelper.setProvinceList(data)
                    // The target section gets one fixed entry labelled 全网 instead of the loaded
                    // list.
                    sojournTargetsHelper.setProvince(ProvinceEntity(false, "", "全网"))
                    viewModel.getTagList()
                }
            }
        }

        viewModel.getTagListResult.observe(this) {
            if (checkCode(requireActivity(), it.status, it.msg)) {
                val data = it.data
                if (data != null) {
                    stayDays = data.stayDays.toMutableList()
                    stayPurpose = data.stayPurpose.toMutableList()
                    // The day section uses the first loaded province's name as its starting
                    // selection.
                    sojournDaysHelper.setDaysList(data.stayDays, provinceList.first().provinceName)
                    sojournTargetsHelper.setTargetList(data.stayPurpose)
                }
            }
        }

        messageViewModel.messageCountResult.observe(this) {
            if (checkCode(requireActivity(), it.status, it.msg)) {
                val data = it.data
                if (data != null) {
                    // The badge shows only for a positive count and is capped: 0 hides it, 5 shows
                    // "5", 150 shows "99+".
                    visibleOrGone(binding.tipCount, data.totalUnreadCount > 0)
                    if (data.totalUnreadCount > 0) {
                        binding.tipCount.text =
                            if (data.totalUnreadCount > 99) "99+" else data.totalUnreadCount.toString()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the new-sojourn runnable on every resume; onPause stops it, so it only runs while
        // the screen is visible.
        newSojournHelper.startRunnable()
        // The unread count and the refreshes run only when the stored login flag is set.
        if (getPrefBoolean("isLogin")) {
            messageViewModel.messageCount()
            // Leaves after the message count on the first resume; later resumes reload all five
            // sections.
            if (!firstLoad) return
            allNetListHelper.refreshData()
            sojournDaysHelper.refreshData()
            sojournTargetsHelper.refreshData()
            newSojournHelper.refreshData()
            buildingHelper.refreshData()
        }
    }

    override fun onPause() {
        super.onPause()
        newSojournHelper.stopRunnable()
        firstLoad = true
    }

    /**
     * Opens the rank screen with the province as Gson JSON; showRank is true for the all-network
     * section and false for the stay-days section.
     */
    private fun startToRankAct(showRank: Boolean, province: ProvinceEntity, title: String) {
        if (isLogin()) {
            activity?.let { activity ->
                activity.startActivity(
                    Intent(activity, SojournDayRankInfoActivity::class.java).putExtras(
                        "showRank" to showRank,
                        "province" to Gson().toJson(province),
                        "title" to title
                    )
                )
            }
        }
    }

    /**
     * Shared by every data click: opens the detail screen for the given village id.
     */
    private fun startToInfo(villageId: Int) {
        if (isLogin()) {
            activity?.let { activity ->
                activity.startActivity(
                    Intent(activity, SojournInfoActivity::class.java)
                        .putExtras("villageId" to villageId)
                )
            }
        }
    }

    override fun onAllNetListClicked(province: ProvinceEntity) {
        if (isLogin()) {
            startToRankAct(true, province, "")
        }
    }

    override fun onNetCityDataClicked(id: Int) {
        if (isLogin()) {
            startToInfo(id)
        }
    }

    override fun onSojournDayClicked(province: ProvinceEntity, title: String) {
        if (isLogin()) {
            startToRankAct(false, province, title)
        }
    }

    override fun onSojournDataClicked(id: Int) {
        if (isLogin()) {
            startToInfo(id)
        }
    }

    override fun onTargetDataClicked(id: Int) {
        if (isLogin()) {
            startToInfo(id)
        }
    }

    override fun onTargetMoreClicked(province: ProvinceEntity, title: String) {
        if (isLogin()) {
            activity?.let { activity ->
                activity.startActivity(
                    Intent(activity, SojournTargetActivity::class.java)
                        .putExtras("province" to Gson().toJson(province), "title" to title)
                )
            }
        }
    }

    /**
     * Saves the city, then opens the picker at once if location permission is held; otherwise it
     * shows a rationale dialog whose positive button starts the request.
     */
    override fun onTargetAllNetClicked(cityName: String) {
        if (isLogin()) {
            defaultCityName = cityName
            val context = requireContext()
            if (!PermissionManager.hasPermissions(context, PermissionManager.PermissionType.LOCATION)) {
                // 权限检查和请求 - 如果未授予权限
                PermissionManager.showPermissionRationaleDialog(
                    context,
                    "获取位置信息需要位置权限",
                    "获取位置信息需要位置权限，请允许权限申请",
                    onPositive = {
                        requestLocationPermissions()
                    }
                )
            } else {
                showAllNetPop(defaultCityName)
            }
        }
    }

    /**
     * 请求位置权限
     */
    private fun requestLocationPermissions() {
        // The outcome comes back asynchronously through the three permission callbacks below.
        PermissionManager.requestPermissions(
            permissionLauncher,
            PermissionManager.PermissionType.LOCATION
        )
    }

    /**
     * Uses the city saved before the request, since the click's argument is gone by now.
     */
    override fun onPermissionsGranted() {
        showAllNetPop(defaultCityName)
    }

    /**
     * Shows the same rationale again, so the user can retry as many times as they keep refusing.
     */
    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        val context = requireContext()
        // 显示用户友好的权限说明对话框
        PermissionManager.showPermissionRationaleDialog(
            context,
            "获取位置信息需要位置权限",
            "获取位置信息需要位置权限，请允许权限申请",
            onPositive = {
                requestLocationPermissions()
            }
        )
    }

    /**
     * A new request would not prompt again, so the dialog sends the user to the app's settings
     * screen.
     */
    override fun onPermissionsPermanentlyDenied(deniedPermissions: List<String>) {
        val context = requireContext()
        // 权限被永久拒绝
        PermissionManager.showPermissionExplanationDialog(
            context,
            "您已永久拒绝该权限，请到设置中开启",
            "获取位置信息需要位置权限，您已永久拒绝该权限，请到设置中开启",
            onPositive = {
                // 打开应用设置页面让用户手动开启权限
                PermissionManager.openAppSettings(requireContext())
            }
        )
    }

    /**
     * The picker's selection goes to the target section through switchCity.
     */
    private fun showAllNetPop(cityName: String) {
        val selector = SelectCityPop(
            requireActivity(), cityName
        ) { province, city ->
            sojournTargetsHelper.switchCity(province, city)
        }
        // The region tree loads asynchronously; if it comes back null, no popup appears and
        // nothing else happens.
        viewModel.getRegionTree {
            if (it != null) {
                selector.setList(it)
                XPopup.Builder(requireActivity())
                    .moveUpToKeyboard(false)
                    .autoFocusEditText(false).asCustom(selector)
                    .show()

                // Location is looked up only after the popup is shown, so the picker opens with
                // the passed city and then switches to the detected city and province.
                LocationHelper.getInstance().getCurrentCity { locationInfo, errorCode ->
                    if (locationInfo?.city != null) {
                        selector.setCityName(locationInfo.city)
                        selector.setProvince(locationInfo.province ?: "")
                    } else {
                        // Without a city, the user sees a toast with the error code, and the
                        // picker keeps its earlier city.
                        toastOnUi("定位失败，错误码: $errorCode")
                    }
                }
            }
        }
    }

    /**
     * The more buttons open full list screens, while item clicks go through startToInfo with a
     * village id.
     */
    override fun onNewSojournMoreClicked() {
        if (isLogin()) {
            startActivity(Intent(requireContext(), NewSojournInfoActivity::class.java))
        }
    }

    override fun onNewSojournDataClicked(id: Int) {
        if (isLogin()) {
            startToInfo(id)
        }
    }

    override fun onBuildingMoreClicked() {
        if (isLogin()) {
            startActivity(Intent(requireContext(), BuildingInfoActivity::class.java))
        }
    }

    override fun onBuildingDataClicked(id: Int) {
        if (isLogin()) {
            startToInfo(id)
        }
    }
}
