/*
 * Shows a paged, pull-to-refresh list of villages that can be filtered by province, and lets the
 * user toggle a collect mark on each entry or open its detail screen. Data flows one way: click
 * and scroll handlers call NewHomeViewModel, and observers on its result LiveData update the
 * adapter and the refresh layout. The page counter, the selected province name and the last tapped
 * position are shared between the handlers and those observers. The province filter opens only
 * after the province list has loaded and location permission is held, and the permission callbacks
 * come back through PermissionManager.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homeinfo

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
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityNewSojournInfoBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.adapter.homeinfo.NewInfoDataAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ProvinceEntity
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.ui.sojourn.pop.SelectCityPop
import com.teltavik.pmvideo.ui.widget.recycler.VerticalItemDecoration
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.location.LocationHelper
import com.teltavik.pmvideo.utils.permissionUtils.PermissionManager

class NewSojournInfoActivity : VMBaseActivity<ActivityNewSojournInfoBinding, NewHomeViewModel>(), PermissionManager.PermissionCallback {
    override val viewModel: NewHomeViewModel by viewModels()

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityNewSojournInfoBinding.inflate(layoutInflater) }

    /**
     * Stays null until getProvinceListResult delivers data, and the province button does nothing
     * while it is null.
     */
    private var provinceList: List<ProvinceEntity>? = null

    /**
     * One-based page index; it is reset to 1 by refresh and by picking a province, and raised by
     * each load-more.
     */
    private var page = 1

    /**
     * Province filter sent with every getNewData call; an empty string is what the first request
     * sends.
     */
    private var provinceName: String = ""

    private lateinit var adapter: NewInfoDataAdapter

    // 位置权限请求
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Registered before anything else so the launcher exists before a permission request can
        // be made.
        permissionLauncher = PermissionManager.registerForActivityResult(this, this)

        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)

        binding.backImg.setOnClickListener {
            finish()
        }

        binding.allNet.setOnClickListener {
            if (provinceList!=null){
                // 检查权限
                if (!PermissionManager.hasPermissions(this, PermissionManager.PermissionType.LOCATION)) {
                    PermissionManager.showPermissionRationaleDialog(
                        this,
                        title = "获取位置信息需要位置权限",
                        message = "获取位置信息需要位置权限，请允许权限申请",
                        {
                            // 用户同意权限请求
                            requestLocationPermissions()
                        }
                    )
                }else{
                    showPop()
                }
            }
        }

        binding.rec.layoutManager = LinearLayoutManager(this)
        binding.rec.addItemDecoration(VerticalItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)))
        // The callback's first argument is an action code: 0 toggles the collect mark and 1 opens
        // the detail screen.
        adapter = NewInfoDataAdapter { view,position->
            when(view) {
                0->{
                    // Saved so the collectResult observer knows which row to flip once the request
                    // returns.
                    clickPosition = position
                    val entity = adapter.items[position]
                    // The current isSelect value picks the request: a marked entry is uncollected,
                    // and an unmarked one is collected.
                    if (entity.isSelect) {
                        viewModel.cancelCollect(entity.villageId)
                    }else{
                        viewModel.collect(entity.villageId)
                    }
                }
                1->{
                    startActivity(Intent(this,SojournInfoActivity::class.java).putExtras(
                        "villageId" to adapter.items[position].villageId)
                    )
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this,SojournInfoActivity::class.java).putExtras(
                "villageId" to adapter.items[position].villageId)
            )
        }
        // Inflated with a throwaway FrameLayout as parent and attachToRoot false, so the layout
        // params resolve without the view being attached there.
        val empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_view,FrameLayout(this),false)
        val text = empty.findViewById<TextView>(R.id.tv_empty_hint)
        text.text = "新村准备中"
        empty.findViewById<ImageView>(R.id.iv_empty_img).setImageResource(R.mipmap.icon_publish_video_empty)
        adapter.isEmptyViewEnable = true
        adapter.emptyView = empty

        binding.rec.adapter = adapter

        GradientBuilder(binding.main)
            .setGradient(R.color.color_E2F0D1, R.color.color_F5F8F0)  // 设置渐变颜色
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)  // 设置渐变方向（垂直）
            .apply()

        binding.smart.setOnLoadMoreListener {
            // The page is raised before the request; if the load fails, the result observer lowers
            // it again.
            page += 1
            viewModel.getNewData(provinceName,page)
        }

        binding.smart.setOnRefreshListener {
            page = 1
            viewModel.getNewData(provinceName,page)
        }
        // Provinces and page 1 of the data load at once; the result observers below handle
        // whichever response arrives first.
        viewModel.getProvince()
        viewModel.getNewData(provinceName,page)

        viewModel.collectResult.observe(this) {
            if (checkCode(it.status, it.msg)){
                toastOnUi(it.data)
                // The row is flipped only after the server confirms the change, so a failed
                // request leaves the mark as it was.
                val position = clickPosition
                val entity = adapter.items[clickPosition]
                entity.isSelect = !entity.isSelect
                adapter.notifyItemChanged(position)
            }
        }

        viewModel.getNewDataResult.observe(this) {
            if (checkCode(it.status, it.msg) && it.data != null){
                it.data?.let {
                    if (binding.smart.isRefreshing){
                        binding.smart.finishRefresh()
                    }else if (binding.smart.isLoading){
                        // A page shorter than 10 items counts as the last one. For example, 7
                        // items ends load-more and the footer shows no more data.
                        if (it.list.size<10){
                            binding.smart.finishLoadMoreWithNoMoreData()
                        }else{
                            binding.smart.finishLoadMore()
                        }
                    }
                    // Page 1 replaces the whole list, and later pages are appended to it.
                    if (page == 1){
                        adapter.submitList(it.list)
                    }else{
                        adapter.addAll(it.list)
                    }
                }
            }else{
                // On failure only an active refresh or load-more gesture is closed; a failed first
                // load with neither active leaves the list as it is.
                if (binding.smart.isRefreshing){
                    binding.smart.finishRefresh(false)
                }else if (binding.smart.isLoading){
                    // Undoes the increment from the load-more listener, so after page 3 fails, the
                    // counter returns to 2 and the next swipe asks for 3 again.
                    page -= 1
                    binding.smart.finishLoadMore(false)
                }
            }
        }

        viewModel.getProvinceListResult.observe(this) {
            if (checkCode(it.status, it.msg)){
                it.data?.let {
                    provinceList = it
                }
            }
        }
    }

    /**
     * Position of the last collect tap; it is read by the collectResult observer.
     */
    private var clickPosition:Int = 0

    /**
     * 请求位置权限
     */
    private fun requestLocationPermissions() {
        PermissionManager.requestPermissions(permissionLauncher, PermissionManager.PermissionType.LOCATION)
    }

    /**
     * Permission granted from the system prompt goes straight to the province picker, as the
     * already-granted path does.
     */
    override fun onPermissionsGranted() {
        showPop()
    }

    /**
     * A plain denial shows the rationale again and lets the user retry the request.
     */
    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        // 显示权限说明对话框
        PermissionManager.showPermissionRationaleDialog(
            this,
            title = "获取位置信息需要位置权限",
            message = "获取位置信息需要位置权限，请允许权限申请",
            {
                // 用户同意权限请求
                requestLocationPermissions()
            }
        )
    }

    /**
     * When the system will no longer prompt, the only route offered is the app settings screen.
     */
    override fun onPermissionsPermanentlyDenied(deniedPermissions: List<String>) {
        // 显示跳转到设置的对话框
        PermissionManager.showPermissionExplanationDialog(
            this,
            title = "您已永久拒绝该权限，请到设置中开启",
            message = "获取位置信息需要位置权限，您已永久拒绝该权限，请到设置中开启",
            {
                // 用户选择去设置
                PermissionManager.openAppSettings(this)
            }
        )
    }

    private fun showPop() {
        // The current button text is passed in as the preselected value, so the picker opens on
        // the province already in use.
        val pop = SelectCityPop(this,binding.allNet.text.toString()) { province, city ->
            page = 1
            provinceName = province.provinceName
            binding.allNet.setText(province.showName)
            // Clears the no-more-data state left by the previous province so load-more works again
            // for the new one.
            binding.smart.setNoMoreData(false)
            viewModel.getNewData(provinceName,page)
        }
        // The popup is built here but shown only when the region tree arrives non-null; otherwise
        // nothing appears.
        viewModel.getRegionTree {
            if (it != null) {
                pop.setList(it)
                val popView = XPopup.Builder(this@NewSojournInfoActivity)
                    .moveUpToKeyboard(false) // 防止弹窗跟随键盘而上移
                    .autoFocusEditText(false)
                    .asCustom(pop)
                popView.show()
                // Location runs after the popup is shown and fills the current city into it; if
                // the city is null, an error toast shows the error code and the popup stays open.
                LocationHelper.getInstance().getCurrentCity { cityResult, errorCode ->
                    if (cityResult?.city != null) {
                        pop.setCityName(cityResult.city)
                        pop.setProvince(cityResult.province?:"")
                    } else {
                        toastOnUi("定位失败，错误码: $errorCode")
                    }
                }
            }
        }
    }

}
