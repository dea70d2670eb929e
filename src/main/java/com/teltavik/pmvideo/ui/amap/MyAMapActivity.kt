/*
 * Lets the user pick a place on an AMap map view, then posts it as a LocationEntity on the event
 * bus and closes. Text typed into the search field is debounced through a main-thread Handler and
 * sent as an Inputtips keyword query. The results fill the list, move the camera to the first tip
 * and mark it. Tapping a tip reverse-geocodes its point and asks the view model whether the name
 * and coordinates are unique; only a unique place is posted. A location fix centers the map at
 * start, and the MapView is forwarded every lifecycle call.
 */
package com.teltavik.pmvideo.ui.amap

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityMyAmapBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.LocationEntity
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel
import com.teltavik.pmvideo.ui.widget.swipeback.SwipeBackAbility
import com.teltavik.pmvideo.ui.widget.swipeback.SwipeBackDirection
import com.teltavik.pmvideo.utils.LogUtils
import com.teltavik.pmvideo.utils.toastOnUi

class MyAMapActivity : VMBaseActivity<ActivityMyAmapBinding,VillageViewModel>(),SwipeBackAbility.Direction,AMapLocationListener {
    override val viewModel by viewModels<VillageViewModel>()
    override val binding by lazy { ActivityMyAmapBinding.inflate(layoutInflater) }
    /**
     * Null until onActivityCreated takes it from the MapView, so every use goes through a
     * null-safe call.
     */
    private var aMap:AMap? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in onActivityCreated before the text watcher is registered, so removeCallbacks
     * never touches it uninitialized.
     */
    private lateinit var searchRunnable:Runnable
    private var adapter:MapSearchResultAdapter? = null
    /**
     * The runnable reads this when it fires, not when it is posted, so a search always uses the
     * newest text.
     */
    private var keyWord = ""
    private var locationClient : AMapLocationClient? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The MapView has to get onCreate with the saved state before its map is read on the next
        // line.
        binding.map.onCreate(savedInstanceState)
        aMap = binding.map.map
        searchRunnable = Runnable {
            if(keyWord.isNotEmpty()){
                searchLocation(keyWord)
            }
        }
        binding.searchContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // The result list is shown only while the field has text; an empty field hides it
                // without scheduling a search.
                binding.rll.visibleOrGone(s != null && s.isNotEmpty())
                s?.let {
                    if(!it.isEmpty()){
                        // Each edit cancels the pending search and re-posts it 500 ms later.
                        // Typing "abc" quickly therefore sends a single query for "abc", 500 ms
                        // after the last key.
                        handler.removeCallbacks(searchRunnable)
                        keyWord = it.toString()
                        handler.postDelayed(searchRunnable,500)
                    }
                }

            }
        })
        //初始化定位,定位获取
        locationClient = AMapLocationClient(applicationContext)
        locationClient!!.setLocationListener(this)
        val locationOption = AMapLocationClientOption()
        // High accuracy with a 2000 ms interval. onLocationChanged stops the client after the
        // first successful fix, so the interval only matters while fixes keep failing.
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationOption.interval = 2000
        locationClient!!.setLocationOption(locationOption)
        locationClient?.startLocation()

        adapter = MapSearchResultAdapter().apply {
            // The listener reads the adapter property, which is set once apply returns and before
            // any click can arrive.
            setOnItemClickListener { _, _, position ->
                adapter?.getItem(position)?.let {
                    // A tip without a point cannot be reverse-geocoded, so the user is told to
                    // choose again instead.
                    if(it.point != null){
                        getAddressInfo(it.point,it.name)
                    }else{
                        toastOnUi("位置信息查询失败,请重新选择")
                    }
                }
            }
        }
        binding.searchRc.adapter = adapter
        binding.searchRc.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Reverse-geocodes the tapped point, then hands the tip name and coordinates to
     * checkUniqueness. A null result or a null uniqueness answer ends the flow silently.
     */
    private fun getAddressInfo(point:LatLonPoint,searchName:String) {
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener{
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                if(rCode == AMapException.CODE_AMAP_SUCCESS){
                    result?.let {
                        val regeocodeAddress = result.regeocodeAddress
                        // Coordinates go in as longitude then latitude here, while LocationEntity
                        // below takes latitude then longitude.
                        viewModel.checkUniqueness(searchName,point.longitude,point.latitude){isExist ->
                                isExist?.let {unique ->
                                    if(unique){
                                        val entity = LocationEntity(
                                            regeocodeAddress.province,
                                                //这里给数据前要先判断一下City 是不是为空
                                            if(regeocodeAddress.city.isNullOrEmpty()){
                                                regeocodeAddress.district
                                            }else{
                                                regeocodeAddress.city
                                            },
                                            regeocodeAddress.district,
                                            searchName,
                                            point.latitude.toString(),
                                            point.longitude.toString()
                                        )
                                        // Subscribers to this key receive the entity before the
                                        // activity finishes.
                                        LiveEventBus.get<LocationEntity>("mao_location").post(entity)
                                        finish()
                                    }else{
                                        toastOnUi("村子有人创建了")
                                    }
                                }
                        }

                    }
                }else{
                    toastOnUi("搜索错误 code= $rCode")
                }
            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {}

        })
        // Asynchronous query with a 200 m radius in AMap coordinates; the result arrives in
        // onRegeocodeSearched above.
        geocodeSearch.getFromLocationAsyn(RegeocodeQuery(point,200f,GeocodeSearch.AMAP))

    }

    private fun searchLocation(keyWord:String) {
        // The city argument is an empty string, so the query is not tied to a named city.
        val inputTipsQuery = InputtipsQuery(keyWord, "")
        val inputTips = Inputtips(this,inputTipsQuery)
        inputTips.setInputtipsListener(object :Inputtips.InputtipsListener{
            override fun onGetInputtips(tipList: MutableList<Tip>?, rCode: Int) {
                // A null tip list is ignored without a toast, even when rCode reports an error.
                tipList?.let {
                    if(rCode == AMapException.CODE_AMAP_SUCCESS){
                        if(it.size>0){
                            // The whole list replaces the shown results, but only the first tip
                            // moves the camera to zoom 14 and gets a marker.
                            adapter?.submitList(it)
                            val point = it.first().point
                            if(point != null){
                                val latLng = LatLng(point.latitude,point.longitude)
                                aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,14f))
                                // Earlier markers are never removed, so each search with a located
                                // first tip adds one more.
                                addMark(it.first().name,latLng)
                            }
                        }else{
                            toastOnUi("没有搜索到 $keyWord")
                        }
                    }else{
                            toastOnUi("搜索错误 code= $rCode")
                    }
                }
            }
        })
        inputTips.requestInputtipsAsyn()
    }

    /**
     * Adds a flat, non-draggable marker with the given title.
     */
    private fun addMark(title: String, latLng: LatLng) {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.title(title)
        markerOptions.draggable(false)
        markerOptions.setFlat(true)
        aMap?.addMarker(markerOptions)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
        // Drops any debounced search still queued, so it cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        //销毁定位
        locationClient?.let {
            // The listener is unregistered before stopping and destroying the client, so no late
            // fix reaches a destroyed activity.
            it.unRegisterLocationListener(this)
            it.stopLocation()
            it.onDestroy()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }

    override fun swipeBackDirection(): SwipeBackDirection {
        return SwipeBackDirection.NONE
    }

    override fun onLocationChanged(location: AMapLocation?) {
        location?.let {
            // errorCode 0 marks a successful fix. Only that case centers the map, adds a marker
            // and stops the client, so the map centers on the device once.
            if(it.errorCode == 0){
                val latLng = LatLng(it.latitude,it.longitude)
                aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,14f))
                addMark("当前位置",latLng)
                locationClient?.stopLocation()//结束定位
            }else{
                // A failed fix leaves the client running. With the 2000 ms interval, each later
                // failure shows another toast and log line.
                toastOnUi("定位失败 , ErrCode:" + it.errorCode + ", errInfo:" + it.errorInfo)
                LogUtils.d("locationInfo", "ErrCode:" + it.errorCode + ", errInfo:" + it.errorInfo)
            }
        }

    }
}
