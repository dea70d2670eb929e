/*
 * A city picker that returns the chosen city or district to the calling screen through `backAct`.
 * It is seeded with `cityName`, `cityCode` and `areaCode` from the launching intent. It then asks
 * `HotelViewModel` for hot cities, search history and the full city list, and turns each result
 * into chips or adapter lists. If location permission is already granted, the located address
 * fills the location card. That address's city and parsed district are looked up through
 * `searchCityList`, whose result rewrites the stored codes. Typed keywords are debounced onto
 * `searchCityList2`, and every pick ends in `backAct`.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.select

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.base.base.widget.view.ComprehensiveView
import com.teltavik.pmvideo.databinding.ActivityRoomSelectCityBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomAllCityAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomSelectChatAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomSelectCityAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.address.AddressParser
import com.teltavik.pmvideo.utils.PinyinUtils
import com.teltavik.pmvideo.utils.finish
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.location.LocationHelper
import com.teltavik.pmvideo.utils.permissionUtils.PermissionManager

class RoomSelectCityActivity:VMBaseActivity<ActivityRoomSelectCityBinding,HotelViewModel>(), PermissionManager.PermissionCallback {

    override val viewModel by viewModels<HotelViewModel>()

    override val binding: ActivityRoomSelectCityBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityRoomSelectCityBinding.inflate(layoutInflater)
    }

    private lateinit var cityAdapter: RoomSelectCityAdapter
    private lateinit var chatAdapter: RoomSelectChatAdapter
    private lateinit var allCityAdapter: RoomAllCityAdapter

    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The launcher is created here, before any call to `requestLocationPermissions` can use
        // it, with this activity receiving the grant and denial callbacks.
        permissionLauncher = PermissionManager.registerForActivityResult(this, this)


        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(cardView)
            backImg.setOnClickListener { finish() }

            // Missing extras become empty strings, so tapping the location card before any lookup
            // returns these values unchanged.
            cityName = intent.getStringExtra("cityName") ?: ""
            cityCode = intent.getStringExtra("cityCode") ?: ""
            areaCode = intent.getStringExtra("areaCode") ?: ""

            GradientBuilder(locationBg)
                .setRadiusDp(8f)
                .setSolidColor(R.color.color_EAEEEA)
                .apply()
            locationBg.setOnClickListener {
                val text = locationCity.text
                // While the label still shows the fixed prompt text, no address has been shown, so
                // a tap retries location. Otherwise the tap returns the stored city and area
                // codes.
                if (text.contains("开启定位，发现身边的优质酒店")) {
                    getLocation()
                } else {
                    backAct(cityName, cityCode, areaCode)
                }
            }
            ivDeleteSearchHis.setOnClickListener {
                viewModel.searchHistoryDelete(2, "")
            }

        }
        // `initRec` must run before the `citiesResult` observer fires, because that observer fills
        // `cityAdapter` and `chatAdapter`.
        getLocation()
        initRec()
        initObserver()
        viewModel.cities("")
        viewModel.hotCityList()
        viewModel.findSearchHistory()
        initSearch()
    }

    private fun initSearch() {

        // A search hit is returned with its code in the city slot and an empty area code.
        allCityAdapter = RoomAllCityAdapter() { areaName: String, areaCode: String ->
            backAct(areaName, areaCode, "")

        }

        binding.searchRec.layoutManager = LinearLayoutManager(this)
        binding.searchRec.adapter = allCityAdapter

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text shows the hot, history and letter-index views. Any text swaps them
                // for the search result list.
                binding.chatRec.visibleOrGone(s == null || s.isEmpty())
                binding.scroll.visibleOrGone(s == null || s.isEmpty())
                binding.searchRec.visibleOrGone(!(s == null || s.isEmpty()))

                // Each edit cancels the pending search and reposts it 300 ms later. For example,
                // typing "abc" quickly triggers one search, for "abc". Empty text posts nothing
                // new.
                if (!(s == null || s.isEmpty())) {
                    handler.removeCallbacks(searchRunnable)
                    keyWord = s.toString()
                    handler.postDelayed(searchRunnable, 300)
                }
            }
        })

        // The keyboard's search action queries the field's current text at once, without waiting
        // for the 300 ms delay.
        binding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.etContent)
                viewModel.searchCityList2(binding.etContent.text.toString())
                true
            } else {
                false
            }
        }

        // The runnable reads `keyWord` when it runs, not when it is posted, so it always uses the
        // latest text stored by the watcher.
        searchRunnable = Runnable {
            viewModel.searchCityList2(keyWord)
        }
    }

    private fun getLocation() {
        if (PermissionManager.hasPermissions(this, PermissionManager.PermissionType.LOCATION)) {
            initLocation()
        }
    }

    lateinit var searchRunnable: Runnable
    /**
     * Bound to the main looper, so the posted search runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var keyWord = ""
    private fun initObserver() {
        viewModel.hotCityListResult.observe(this) {
            val data = it.data
            if (data != null) {
                // Clearing first lets a repeated emission replace the chips instead of appending
                // duplicates.
                binding.flHot.removeAllViews()
                data.forEach { item ->
                    val view = ComprehensiveView(this)
                    view.setText(item.areaName) {
                        backAct(item.areaName, item.areaCode, "")
                    }
                    binding.flHot.addView(view)
                }
            }
        }
        viewModel.findSearchHistoryResult.observe(this) {
            val data = it.data
            if (data != null) {
                binding.flSearchHis.removeAllViews()
                data.forEach { item ->
                    val view = ComprehensiveView(this)
                    view.setText(item.areaName) {
                        backAct(item.areaName, item.areaCode, "")
                    }
                    binding.flSearchHis.addView(view)
                }
            }
        }

        viewModel.searchHistoryDeleteResult.observe(this) {
            val data = it.data
            if (data != null) {
                // After a successful delete, the chips are cleared locally and history is not
                // fetched again.
                binding.flSearchHis.removeAllViews()
                toastOnUi("操作成功")
            }
        }

        viewModel.searchCityListResult.observe(this) {
            val data = it.data
            if (data != null) {
               // The match is checked against the stored `cityName` and the located `areaName`,
               // not against the query string. The first entry equal to either one wins.
               val entity= data.firstOrNull {
                    it.areaName == cityName || it.areaName == areaName
                }

               if(entity!=null){
                   // A name containing that district character updates only `areaCode`. Any other
                   // match replaces both `cityCode` and `cityName`. Because `initLocation` fires
                   // two queries, one of each kind can land.
                   if(entity.areaName.contains("区")){
                       areaCode = entity.areaCode
                   }else{
                       cityCode = entity.areaCode
                       cityName = entity.areaName
                   }
               }
            }
        }

        viewModel.searchCityList2Result.observe(this) {
            val data = it.data
            if (data != null) {
                allCityAdapter.submitList(data)
            }
        }

        viewModel.citiesResult.observe(this) {
            val data = it.data
            if (data != null) {
                // The flat city list becomes a display list, which `scrollToLetter` searches for
                // `itemType` 2 rows. Its distinct letters feed the side index.
                val list = PinyinUtils.generateDisplayList(data)
                cityAdapter.submitList(list)
                val getDistinctLetters = PinyinUtils.getDistinctLetters(data)
                chatAdapter.submitList(getDistinctLetters)
            }
        }
    }

    /**
     * The result always carries the three keys `areaName`, `cityCode` and `areaCode`. Every caller
     * except the location card passes an empty area code.
     */
    fun backAct(name: String, code: String, areaCode: String) {
        finish(Intent().apply {
            this.putExtra("areaName", name)
            this.putExtra("cityCode", code)
            this.putExtra("areaCode", areaCode)
        })
    }


    private fun initRec() {

        binding.apply {

            chatRec.layoutManager = LinearLayoutManager(this@RoomSelectCityActivity)
            val layoutManager = LinearLayoutManager(this@RoomSelectCityActivity)
            cityRec.layoutManager = layoutManager
            cityAdapter = RoomSelectCityAdapter { entity ->
                backAct(entity.areaName, entity.areaCode, "")
            }

            chatAdapter = RoomSelectChatAdapter { chat->
                scrollToLetter(chat)
            }

            chatRec.adapter = chatAdapter
            cityRec.adapter = cityAdapter
        }
    }

    private fun scrollToLetter(chat: String) {
        // `indexOfFirst` returns -1 when no row of that letter exists, so the bounds check turns a
        // missing letter into no scroll.
        val targetIndex = cityAdapter.items.indexOfFirst { it.itemType == 2&&it.cityChat==chat }
        if (targetIndex >= 0 && targetIndex < cityAdapter.items.size) {
            // `cityRec` is scrolled inside the outer `scroll` view. The 50 ms delay gives layout
            // time to create the row, so `findViewByPosition` can return it. If the row is not
            // laid out by then, it returns null and nothing scrolls.
            binding.cityRec.layoutManager?.scrollToPosition(targetIndex)
            binding.cityRec.postDelayed({
                // 计算目标视图距离顶部的位置
                val targetView = binding.cityRec.layoutManager?.findViewByPosition(targetIndex)
                targetView?.let {
                    // The offset is the row's top inside the list plus the list's top inside the
                    // scroll content. For example, a row at 120 px in a list placed at 400 px
                    // gives a scroll to 520.
                    val offset = it.top + binding.cityRec.top
                    binding.scroll.smoothScrollTo(0, offset)
                }
            }, 50)
        }
    }


    /**
     * These start empty or come from the intent, then are rewritten by the `searchCityListResult`
     * observer. `backAct` returns them from the location card.
     */
    private var cityCode = ""
    private var cityName = ""
    private var areaName = ""
    private var areaCode = ""
    private fun initLocation() {
        // A null `locationInfo` still triggers the city lookup, with an empty string.
        LocationHelper.getInstance().getCurrentCity { locationInfo, locationError ->
            if(locationInfo?.address != null){
                binding.locationCity.text = locationInfo.address.toString()
            }

            viewModel.searchCityList(locationInfo?.city ?: "")

            val addressResult =AddressParser.parseAddress(locationInfo?.address ?: "")
            // `areaName` is set before either lookup returns, so the district match in the
            // observer can compare against it.
            areaName = addressResult.district
            viewModel.searchCityList(addressResult.district)

        }
    }

    /**
     * 请求位置权限
     */
    private fun requestLocationPermissions() {
        PermissionManager.requestPermissions(
            permissionLauncher,
            PermissionManager.PermissionType.LOCATION
        )
    }


    /**
     * Once permission is granted, location starts directly, without the check in `getLocation`.
     */
    override fun onPermissionsGranted() {
        // 权限授予成功，初始化定位
        initLocation()
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        // 权限被拒绝，显示说明
        PermissionManager.showPermissionRationaleDialog(
            this,
            "获取位置信息需要位置权限",
            "获取位置信息需要位置权限，请允许权限申请",
            {
                // Confirming the rationale dialog asks for location permission again through the
                // same launcher.
                requestLocationPermissions()
            }
        )
    }

    override fun onPermissionsPermanentlyDenied(deniedPermissions: List<String>) {
        PermissionManager.showPermissionExplanationDialog(
            this,
            "您已永久拒绝该权限，请到设置中开启",
            "获取位置信息需要位置权限，您已永久拒绝该权限，请到设置中开启",
            {
                // Once permission is permanently denied, the app can no longer ask for it, so the
                // dialog sends the user to system settings.
                PermissionManager.openAppSettings(this)
            }
        )
    }
}
