/*
 * Shows a paged, pull-to-refresh list of building entries filtered by province and city, and opens
 * SojournInfoActivity for a tapped entry. The fields page, provinceName and cityName are shared
 * state. Refresh, load-more and the city picker each update them and then call
 * viewModel.getBuildingData. A single observer of getBuildingDataResult ends the refresh or
 * load-more state, then either replaces or appends the adapter's list. Tapping the region label
 * needs the province list to have arrived and location permission. The permission callbacks open
 * the picker, which is filled from the region tree and preselected from the device's current
 * location.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homeinfo

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityBuildingInfoBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.adapter.homeinfo.BuildingInfoDataAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.ProvinceEntity
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.ui.sojourn.pop.SelectCityPop
import com.teltavik.pmvideo.ui.widget.recycler.VerticalItemDecoration
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.location.LocationHelper
import com.teltavik.pmvideo.utils.permissionUtils.PermissionManager
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyView
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyViewEnable
import com.lxj.xpopup.XPopup

class BuildingInfoActivity : VMBaseActivity<ActivityBuildingInfoBinding, NewHomeViewModel>(),
    PermissionManager.PermissionCallback {
    override val viewModel: NewHomeViewModel by viewModels()
    override val binding by viewBindingActivity<ActivityBuildingInfoBinding>()
    /**
     * One-based page index. Load-more raises it before requesting, and the result observer lowers
     * it again on failure, so the next load-more asks for the same page.
     */
    private  var page = 1
   private var provinceName: String = ""
    private var cityName: String = ""
    /**
     * Assigned at the start of onActivityCreated, because the Activity Result API requires
     * launchers to be registered before the activity is started.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<out String>>
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        permissionLauncher = PermissionManager.registerForActivityResult(this, this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        binding.backImg.setOnClickListener {
            finish()
        }
        binding.allNet.setOnClickListener {

            // provinceList stays null until getProvinceListResult delivers successful data, so
            // taps before then do nothing.
            provinceList?.let {
                // Without location permission, a rationale dialog is shown whose confirm button
                // requests it. The outcome arrives through the PermissionCallback methods below.
                if (!PermissionManager.hasPermissions(this, PermissionManager.PermissionType.LOCATION)) {
                    PermissionManager.showPermissionRationaleDialog(this,
                        "获取位置信息需要位置权限","获取位置信息需要位置权限，请允许权限申请", onConfirm = {requestLocationPermissions()})
                } else {
                    showPop()
                }


            }

        }
        binding.rec.layoutManager =
            LinearLayoutManager(this)
        binding.rec.addItemDecoration(
            VerticalItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dp_12),
            ),
        )
        val adapter = BuildingInfoDataAdapter().apply {
            // Passes the villageId of the item at the tapped position as an extra to the detail
            // screen.
            setOnItemClickListener { adapter, view, position ->
                this@BuildingInfoActivity.startActivity(
                    Intent(this@BuildingInfoActivity, SojournInfoActivity::class.java)
                        .putExtras("villageId" to items[position].villageId)
                )
            }
        }
        adapter.setEmptyViewEnable(isEnable = true)
        adapter.setEmptyView(
            LayoutInflater.from(this).inflate(
                R.layout.layout_empty_view,
                FrameLayout(this), false
            ).apply {
                findViewById<TextView>(com.teltavik.pmvideo.R.id.tv_empty_hint).text = "新村准备中"
                findViewById<ImageView>(com.teltavik.pmvideo.R.id.iv_empty_img)
                    .setImageResource(com.teltavik.pmvideo.R.mipmap.icon_publish_video_empty)
            }
        )

        binding.rec.adapter = adapter
        GradientBuilder(binding.main).setGradient(
            R.color.color_D6EFDA,
            R.color.color_F2F8F2
        ).setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).apply()
        binding.smart.setOnLoadMoreListener {
            page += 1
            viewModel.getBuildingData(provinceName,page,cityName)
        }
        binding.smart.setOnRefreshListener {
            // Resetting to page 1 makes the observer replace the list instead of appending to it.
            page = 1
            viewModel.getBuildingData(provinceName,page,cityName)
        }
        viewModel.getProvince()
        // The first request uses empty province and city names and page 1.
        viewModel.getBuildingData(provinceName,page,cityName)
        viewModel.getBuildingDataResult.observe(this
        ) {
            val ok = checkCode(it.status, it.msg)
            // Runs on a failed status or missing data. Example: loading page 3 fails, page drops
            // back to 2, and the next load-more requests 3 again.
            if (!ok || it.data == null) {
                if (binding.smart.isRefreshing) {
                    binding.smart.finishRefresh(false)
                } else if (binding.smart.isLoading) {
                    page -= 1
                    binding.smart.finishLoadMore(false)
                }
            }
            if (ok) {
                it.data?.let {
                    if (binding.smart.isRefreshing) {
                        binding.smart.finishRefresh()
                    } else if (binding.smart.isLoading) {
                        // Only load-more results are checked here. A page shorter than 10 items,
                        // for example 7, is treated as the last one and disables further loading.
                        if (it.list.size < 10) {
                            binding.smart.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.smart.finishLoadMore()
                        }
                    }

                    // Page 1 comes from the first load, a refresh or a new city choice, so it
                    // replaces the list; later pages are appended.
                    if (page==1) {
                        adapter.submitList(it.list)
                    } else {
                        adapter.addAll(it.list)
                    }
                }
            }
        }
        viewModel.getProvinceListResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                it.data?.let {
                    provinceList = it
                }
            }
        }
    }

    /**
     * Filled only by a successful province response and never cleared.
     */
    private var provinceList: List<ProvinceEntity>? = null
    fun requestLocationPermissions() {
        PermissionManager.requestPermissions(
            permissionLauncher,
            PermissionManager.PermissionType.LOCATION
        )
    }

    /**
     * Reached after the launcher's request succeeds, so the picker opens without another tap.
     */
    override fun onPermissionsGranted() {
        showPop()
    }

    /**
     * Declined requests loop back to the same rationale dialog until the user grants or
     * permanently denies.
     */
    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        PermissionManager.showPermissionRationaleDialog(
            this,
            "获取位置信息需要位置权限",
            "获取位置信息需要位置权限，请允许权限申请",
            onConfirm = { requestLocationPermissions() }
        )
    }

    /**
     * The system no longer shows the request, so the only route offered is the app settings
     * screen.
     */
    override fun onPermissionsPermanentlyDenied(deniedPermissions: List<String>) {
        PermissionManager.showPermissionExplanationDialog(
            this,
            "您已永久拒绝该权限，请到设置中开启",
            "获取位置信息需要位置权限，您已永久拒绝该权限，请到设置中开启",
            onConfirm = {
                PermissionManager.openAppSettings(this)
            }
        )
    }

    private fun showPop() {
        // The picker starts from the label's current text. Choosing a city resets paging to page 1
        // and clears the no-more-data flag, so load-more works again after an earlier filter
        // reached its end.
        val pop = SelectCityPop(this, binding.allNet.text.toString(), onResult = { it, city ->
            cityName = city
            page = 1
            provinceName = it.provinceName
            binding.allNet.text = it.showName
            binding.smart.setNoMoreData(false)
            viewModel.getBuildingData(provinceName, page,cityName)
        })
        // The picker is only shown when the region tree is non-null; otherwise the tap has no
        // visible effect.
        viewModel.getRegionTree {
            if (it != null) {
                pop.setList(it)
                XPopup.Builder(this)
                    // 开启后弹窗内的 EditText 自动获取焦点
                    .moveUpToKeyboard(false)
                    .autoFocusEditText(false)
                    .asCustom(pop).show()
                // Location is looked up after the picker is shown and preselects the city and
                // province, with the province falling back to an empty string. When no city is
                // found, a toast shows the error code.
                LocationHelper.getInstance().getCurrentCity { location, errorCode ->
                    if (location?.city != null) {

                        location.city?.let {
                            pop.setCityName(it)
                        }
                        pop.setProvince(location.province ?: "")

                    } else {
                        toastOnUi("定位失败，错误码: $errorCode")
                    }
                }
            }
        }


    }
}
