/*
 * Lets the user pick a city or district and hands the choice back to the caller as a result
 * intent. Startup reads the incoming city extras, asks for location, builds the lists, attaches
 * observers and loads the full city list, hot cities and search history from the view model.
 * Observers turn each result into tappable chips or list items. The located city and district are
 * resolved into the stored codes. Typing runs a debounced search. Every selection path ends in
 * backAct, which finishes the screen with the name and codes.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.base.base.widget.view.ComprehensiveView
import com.teltavik.pmvideo.databinding.ActivityHomeStaySelectCityBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomAllCityAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomSelectChatAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomSelectCityAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.address.AddressParser
import com.teltavik.pmvideo.utils.PinyinUtils
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.finish
import com.teltavik.pmvideo.utils.location.LocationHelper
import com.teltavik.pmvideo.utils.permissionUtils.PermissionManager

class HomeStaySelectCityActivity : VMBaseActivity<ActivityHomeStaySelectCityBinding, HotelViewModel>(),
    PermissionManager.PermissionCallback {
    override val viewModel by viewModels<HotelViewModel>()
    override val binding by lazy { ActivityHomeStaySelectCityBinding.inflate(layoutInflater) }
    private lateinit var cityAdapter: RoomSelectCityAdapter
    private lateinit var chatAdapter: RoomSelectChatAdapter
    /**
     * Main-thread handler used only to debounce typed searches; onDestroy clears it.
     */
    internal val handler = Handler(Looper.getMainLooper())
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Assigned at the end of initSearch. The text watcher that posts it fires only after the user
     * types, so it is set by then.
     */
    internal lateinit var searchRunnable: Runnable
    private lateinit var allCityAdapter: RoomAllCityAdapter
    /**
     * Latest typed text. searchRunnable reads it when it runs, not when it is posted, so the
     * newest input is searched.
     */
    internal var keyWord = ""
    /**
     * These start from the intent extras, except areaName. searchCityListResult overwrites them
     * once location resolves, and the location row returns them.
     */
    private var cityCode = ""
    private var cityName = ""
    /**
     * Set only from the district parsed out of the located address.
     */
    private var areaName = ""
    private var areaCode = ""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Registered before getLocation runs, because requestLocationPermissions launches through
        // this launcher.
        permissionLauncher = PermissionManager.registerForActivityResult(this, this)
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(etContent)
            cancel.setOnClickListener {
                finish()
            }
            cityName = intent.getStringExtra("cityName") ?: ""
            cityCode = intent.getStringExtra("cityCode") ?: ""
            areaCode = intent.getStringExtra("areaCode") ?: ""
            locationLl.setOnClickListener {
                // The row still shows the placeholder prompt until a located address replaces it,
                // so a tap retries location. Otherwise the tap returns the stored city and
                // district codes.
                if (addressTv.text.contains("开启定位，发现身边的优质民宿")) {
                    getLocation()
                } else {
                    backAct(cityName, cityCode, areaCode)
                }
            }
            ivDeleteSearchHis.setOnClickListener {
                // searchHistoryDeleteResult clears the history chips when the server confirms the
                // delete.
                viewModel.searchHistoryDelete(2,"")
            }
        }
        // getLocation starts location when permission is already held and requests it otherwise.
        // The rationale dialog offers a further retry.
        getLocation()
        initRec()
        initObserver()
        // An empty keyword loads the whole city list. citiesResult groups it for the letter index.
        viewModel.cities("")
        viewModel.hotCityList()
        viewModel.findSearchHistory()
        initSearch()
    }

    override fun onDestroy() {
        // Drops any pending debounced search so the view model is not queried after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initSearch() {
        // Search hits return with an empty district code.
        allCityAdapter = RoomAllCityAdapter { name, code ->
            backAct(name, code, "")
        }
        binding.apply {
            searchRec.layoutManager = LinearLayoutManager(this@HomeStaySelectCityActivity)
            searchRec.adapter = allCityAdapter
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Empty text shows the letter index and the browsing scroll view and hides the
                    // result list. Non-empty text does the reverse.
                    val b = s.isNullOrEmpty()
                    chatRec.visibleOrGone(b)
                    scroll.visibleOrGone(b)
                    searchRec.visibleOrGone(!b)
                    // Debounce example: typing "a" and then "ab" within 300 ms cancels the first
                    // post, so only "ab" is searched.
                    if (!b) {
                        handler.removeCallbacks(searchRunnable) // 取消之前的任务
                        keyWord=s.toString()
                        handler.postDelayed(searchRunnable, 300) // 延迟300ms执行搜索
                    }
                }
            })
            // The keyboard search action searches the field text at once instead of waiting for
            // the debounce.
            etContent.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(binding.etContent)
                    //执行搜索方法
                    viewModel.searchCityList2(binding.etContent.text.toString())
                    true
                } else {
                    false
                }
            }
        }
         searchRunnable = Runnable {
            viewModel.searchCityList2(keyWord)
        }
    }

    private fun getLocation() {
        if (PermissionManager.hasPermissions(
                this,
                PermissionManager.PermissionType.LOCATION
            )
        ) {
            // 权限已获取，执行位置相关操作
            initLocation()
        } else {
            requestLocationPermissions()
        }
    }

    private fun initObserver() {
        binding.apply {
            viewModel.hotCityListResult.observe(this@HomeStaySelectCityActivity) {
                it.data?.let {
                    // Clearing first makes a repeated emission replace the chips instead of adding
                    // to them.
                    flHot.removeAllViews()
                    it.forEach { data ->
                        val comprehensiveView = ComprehensiveView(this@HomeStaySelectCityActivity)
                        comprehensiveView.setText(data.areaName) {
                            backAct(data.areaName, data.areaCode, "")
                        }
                        flHot.addView(comprehensiveView)
                    }
                }
            }
            viewModel.findSearchHistoryResult.observe(this@HomeStaySelectCityActivity) {
                it.data?.let {
                    // Same rebuild as the hot list. Tapping a history chip returns that area with
                    // an empty district code.
                    flSearchHis.removeAllViews()
                    it.forEach { data ->
                        val comprehensiveView = ComprehensiveView(this@HomeStaySelectCityActivity)
                        comprehensiveView.setText(data.areaName) {
                            backAct(data.areaName, data.areaCode, "")
                        }
                        flSearchHis.addView(comprehensiveView)
                    }

                }
            }
            viewModel.searchHistoryDeleteResult.observe(this@HomeStaySelectCityActivity){
                it.data?.let {
                    flSearchHis.removeAllViews()
                    toastOnUi("操作成功")
                }
            }
            viewModel.searchCityListResult.observe(this@HomeStaySelectCityActivity) {
                it.data?.let {
                    // initLocation queries twice, by city and by district. The first entry whose
                    // name equals the current cityName or areaName wins. A name containing 区
                    // counts as a district and fills areaCode. Any other name replaces cityCode
                    // and cityName.
                    it.firstOrNull { e -> e.areaName == cityName || e.areaName == areaName }
                        ?.let { data ->
                            if (data.areaName.contains("区")) {
                                areaCode = data.areaCode
                            } else {
                                cityCode = data.areaCode
                                cityName = data.areaName
                            }
                        }
                }
            }
            viewModel.searchCityList2Result.observe(this@HomeStaySelectCityActivity) {
                it.data?.let {
                    allCityAdapter.submitList(it)
                }
            }
            viewModel.citiesResult.observe(this@HomeStaySelectCityActivity) {
                it.data?.let {
                    // cityAdapter gets the grouped display list and chatAdapter the distinct
                    // letters. scrollToLetter finds a group by its header item, itemType 2, whose
                    // cityChat matches.
                    val list = PinyinUtils.generateDisplayList(it)
                    cityAdapter.submitList(list)
                    val chatList = PinyinUtils.getDistinctLetters(it)
                    chatAdapter.submitList(chatList)

                }
            }

        }
    }

    /**
     * The name goes out as "areaName" and the code as "cityCode". List picks pass an empty
     * areaCode. Only the location row passes a stored district code.
     */
    internal fun backAct(name: String, code: String, areaCode: String) {
        val intent = Intent()
        intent.putExtra("areaName", name)
        intent.putExtra("cityCode", code)
        intent.putExtra("areaCode", areaCode)
        finish(intent)
    }

    private fun initRec() {
        binding.apply {
            chatRec.layoutManager = LinearLayoutManager(this@HomeStaySelectCityActivity)
            cityRec.layoutManager = LinearLayoutManager(this@HomeStaySelectCityActivity)
            cityAdapter = RoomSelectCityAdapter {
                backAct(it.areaName, it.areaCode, "")
            }
            // Tapping a letter jumps the city list to that letter's header.
            chatAdapter = RoomSelectChatAdapter { str ->
                // 滚动到对应字母的 header
                scrollToLetter(str)
            }
            chatRec.adapter = chatAdapter
            cityRec.adapter = cityAdapter
        }
    }


    /**
     * cityRec sits inside the outer scroll view, so scrolling the recycler alone does not move the
     * screen. After laying out the target row, the outer view is scrolled to the header's y in its
     * own content. Example: a header at top 400 inside a recycler placed at 300 gives an offset of
     * 700. If the row is still not laid out after 50 ms, nothing scrolls. A letter with no header
     * does nothing.
     */
    private fun scrollToLetter(letter: String) {
        // 找到第一个包含指定 letter 的 header 的位置
        val position = cityAdapter.items.indexOfFirst {
            it.itemType == 2 && it.cityChat == letter
        }
        if (position >= 0 && position < cityAdapter.items.size) {
            // 滚动到指定位置
            binding.cityRec.layoutManager?.scrollToPosition(position)
            // 使用 postDelayed 确保布局完成后再计算滚动位置
            binding.cityRec.postDelayed({
                val layoutManager = binding.cityRec.layoutManager
                val view = layoutManager?.findViewByPosition(position)
                if (view != null) {
                    // 计算滚动位置，使 header 位于顶部
                    val offset = view.top + binding.cityRec.top
                    // 平滑滚动 offset 距离
                    binding.scroll.smoothScrollTo(0, offset)
                }
            }, 50) // 延迟 50ms
        }
    }


    private fun initLocation() {
        //开始定位
        LocationHelper.getInstance().getCurrentCity { locationData, code ->
            if (locationData?.address != null) {
                // The address replaces the placeholder, which switches the location row from
                // retrying to returning codes.
                binding.addressTv.text = locationData.address
            }
            viewModel.searchCityList(locationData?.city ?: "")
            val result = AddressParser.parseAddress(locationData?.address ?: "")
            areaName = result.district
            viewModel.searchCityList(result.district)
        }
    }
    private fun requestLocationPermissions() {
        PermissionManager.requestPermissions(
            permissionLauncher,
            PermissionManager.PermissionType.LOCATION
        )
    }

    /**
     * A grant from the launcher starts location the same way an already-held permission does.
     */
    override fun onPermissionsGranted() {
        initLocation()
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        // The dialog's confirm action launches the permission request again. Each further denial
        // shows this dialog once more.
        PermissionManager.showPermissionRationaleDialog(
            this,
            "获取位置信息需要位置权限",
            "获取位置信息需要位置权限，请允许权限申请",
            {
                requestLocationPermissions()
            }
        )
    }

    override fun onPermissionsPermanentlyDenied(deniedPermissions: List<String>) {
        // Once the permission is permanently denied, a request no longer helps, so the dialog
        // offers the app settings screen instead.
        PermissionManager.showPermissionExplanationDialog(
            this,
            "您已永久拒绝该权限，请到设置中开启",
            "获取位置信息需要位置权限，您已永久拒绝该权限，请到设置中开启",
            {
                PermissionManager.openAppSettings(this)
            }
        )
    }


}
