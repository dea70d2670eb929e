/*
 * Shows the details of one hotel room type. The room type id and check-in text arrive as Intent
 * extras. The screen registers an observer on the view model's detail result and only then calls
 * `hotelModelDetail(modelId)`. When a response with data arrives, the observer fills the image
 * banner, the title, a spec grid and eight facility grids. Spec and facility labels come from the
 * app-wide `roomAllMenuIcon` list, matched by their `value` text. `maxPage` is written by
 * `initBanner` and read by the banner's page listener to show the "current/total" page counter.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.constant.AppLog
import com.teltavik.pmvideo.databinding.ActivityRoomTypeInfoBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.weidget.banner.Banner
import com.teltavik.pmvideo.ui.newpage.weidget.banner.transformer.TransitionEffect
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomTypeAdapter
import com.teltavik.pmvideo.utils.drawable.GradientBuilder

class RoomTypeInfoActivity : VMBaseActivity<ActivityRoomTypeInfoBinding, HotelViewModel>() {

    override val viewModel by viewModels<HotelViewModel>()

    // Inflated lazily; the base activity sets the content view itself
    override val binding: ActivityRoomTypeInfoBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityRoomTypeInfoBinding.inflate(layoutInflater)
    }

    /**
     * Number of banner images, used as the total in the "n/total" counter. It stays 1 until
     * `initBanner` sets it from the picture list.
     */
    var maxPage = 1

    /**
     * The observer is registered before the request is sent, so the response always has a consumer
     * that updates the views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener {
                finish()
            }

            // 从Intent获取参数
            val modelId = intent.getIntExtra("modelId", 0)
            val checkIn = intent.getStringExtra("checkIn") ?: ""

            // 添加日志打印
            Log.e("房型详情页面", "==========================================")
            Log.e("房型详情页面", "页面已打开，准备请求接口")
            Log.e("房型详情页面", "modelId = $modelId")
            Log.e("房型详情页面", "checkIn = $checkIn")
            Log.e("房型详情页面", "==========================================")
            
            // 添加到事件日志记录
            AppLog.put("房型详情页面打开: modelId=$modelId")

            // Each ';'-separated segment of the check-in text is shown as its own paragraph. For
            // example, "A;B" is displayed as "A", a blank line, then "B".
            reserveInfo.text = checkIn.replace(";", "\n\n")
            
            // 顶部渐变阴影
            GradientBuilder(topShadow)
                .setTripleGradient(R.color.color_EBF2EC, R.color.color_F5FAF6, R.color.color_EBF2EC)
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .apply()

            // 底部渐变阴影
            GradientBuilder(botShadow)
                .setTripleGradient(R.color.color_EBF2EC, R.color.color_F5FAF6, R.color.color_EBF2EC)
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .apply()

            toReserve.setOnClickListener {
                finish()
            }
            viewModel.hotelModelDetailResult.observe(this@RoomTypeInfoActivity) { result ->
                Log.e("房型详情页面", "收到接口响应回调")
                Log.e("房型详情页面", "响应数据: $result")
                
                // A response with null `data` leaves every view as it was.
                result.data?.let { data ->
                    Log.e("房型详情页面", "开始处理数据: ${data.modelTitle}")
                    // Everything below runs only when `modelPic` is non-null, so a missing picture
                    // string also leaves the title and all grids unfilled. The string is split on
                    // commas: "a.jpg,b.jpg" gives two banner pages.
                    data.modelPic?.split(",")?.let {
                        if (it.size > 0) {
                            initBanner(it)
                        }
                        binding.roomInfo.text = data.modelTitle

                        // Builds up to six spec tiles, in the order area, floor, window, bed,
                        // smoking and WiFi. Each tile looks up the icon entry whose `value` equals
                        // a fixed sample label and reuses that entry's `name`. The displayed value
                        // is then replaced with this room's data. If no entry matches a label,
                        // that tile is left out, so the grid can hold fewer than six items.
                        val entityList = arrayListOf<RoomMenuEntity>()
                        App.getInstance()?.roomAllMenuIcon?.find { i ->
                            i.value == "16m²"
                        }?.let {
                            // The area gets a square-metre suffix: `modelArea` 25 shows as "25m²".
                            // A null area is interpolated as "null".
                            entityList.add(
                                RoomMenuEntity(
                                    isSelect = false,
                                    name = it.name,
                                    value = "${data.modelArea}m²"
                                )
                            )
                        }

                        App.getInstance()?.roomAllMenuIcon?.find { i ->
                            i.value == "2-6"
                        }?.let {
                            entityList.add(
                                RoomMenuEntity(
                                    isSelect = false,
                                    name = it.name,
                                    value = "${data.modelFloor}"
                                )
                            )
                        }

                        App.getInstance()?.roomAllMenuIcon?.find { i ->
                            i.value == "外窗"
                        }?.let {
                            entityList.add(
                                RoomMenuEntity(
                                    isSelect = false,
                                    name = it.name,
                                    value = "${data.options?.windowType}"
                                )
                            )
                        }

                        App.getInstance()?.roomAllMenuIcon?.find { i ->
                            i.value == "双人床1.8米"
                        }?.let {
                            // Only the first entry of `bedCashBOList` is used for the bed size,
                            // with "米" appended. If the list, its first element or its options is
                            // null, the string shows "null米".
                            entityList.add(
                                RoomMenuEntity(
                                    isSelect = false,
                                    name = it.name,
                                    value = "${data.bedCashBOList?.firstOrNull()?.options?.bedSize}米"
                                )
                            )
                        }

                        App.getInstance()?.roomAllMenuIcon?.find { i ->
                            i.value == "部分禁烟"
                        }?.let {
                            entityList.add(
                                RoomMenuEntity(
                                    isSelect = false,
                                    name = it.name,
                                    value = "${data.options?.smokeType}"
                                )
                            )
                        }
                        App.getInstance()?.roomAllMenuIcon?.find { i ->
                            i.value == "提供免费WIFI"
                        }?.let {
                            entityList.add(
                                RoomMenuEntity(
                                    isSelect = false,
                                    name = it.name,
                                    value = "${data.options?.wifiType}"
                                )
                            )
                        }

                        // Each facility category is a comma-separated string from `options`. Null
                        // becomes "", which leaves that section's grid empty.
                        intiRoomInfo(entityList)
                        initHot(data.options?.roomFacilityStr ?: "")
                        initBasic(data.options?.basicFacility ?: "")
                        initMatching(data.options?.electricFacility ?: "")
                        initBathRoom(data.options?.washFacility ?: "")
                        initMedia(data.options?.smartFacility ?: "")
                        initGuest(data.options?.custFacility ?: "")
                        initScenery(data.options?.custLook ?: "")
                    }
                }
            }

            // 调用接口前也打印日志
            Log.e("房型详情页面", "准备调用接口: modelId=$modelId")
            viewModel.hotelModelDetail(modelId)
        }
    }

    /**
     * Turns a comma-separated label string into icon entries by exact match on `value`, keeping
     * token order. Unknown tokens are dropped and repeated tokens repeat the entry. For example,
     * "A,B,A" with only A known yields [A, A]. If the string is null or empty, or the icon list is
     * null, `submitList` is never called and the grid stays empty.
     */
    private fun getPicTextList(str: String?, roomTypeAdapter: RoomTypeAdapter) {
        str?.let {
            App.getInstance()?.roomAllMenuIcon?.let { _ ->
                if (it.isNotEmpty()) {
                    val targetList = ArrayList<RoomMenuEntity>()
                    it.split(",").forEach { i ->
                        App.getInstance()?.roomAllMenuIcon?.find { j -> j.value == i }?.let { targetJ ->
                            targetList.add(targetJ)
                        }
                    }
                    roomTypeAdapter.submitList(targetList)
                }
            }
        }
    }

    /**
     * The spec grid uses three columns, while each facility grid uses two. The breakfast text here
     * is a fixed string, not taken from the response.
     */
    private fun intiRoomInfo(roomList: ArrayList<RoomMenuEntity>) {

        binding.apply {

            roomInfoRec.layoutManager = GridLayoutManager(this@RoomTypeInfoActivity, 3)
            val mHotRoomAdapter = RoomTypeAdapter()
            roomInfoRec.adapter = mHotRoomAdapter
            mHotRoomAdapter.submitList(roomList)
            foodTime.text = "平日早餐时间为07:00-10:00 节假日早餐时间为07:00-10:00"
        }
    }

    /**
     * Every init method creates a fresh adapter, so a second response replaces the section's
     * previous contents instead of appending to them.
     */
    private fun initScenery(str: String?) {

        binding.apply {

            roomSceneryRec.layoutManager = GridLayoutManager(this@RoomTypeInfoActivity, 2)
            val mHotRoomAdapter = RoomTypeAdapter()
            roomSceneryRec.adapter = mHotRoomAdapter
            getPicTextList(str, mHotRoomAdapter)
        }
    }

    private fun initGuest(str: String?) {

        binding.apply {

            roomGuestRec.layoutManager = GridLayoutManager(this@RoomTypeInfoActivity, 2)
            val mHotRoomAdapter = RoomTypeAdapter()
            roomGuestRec.adapter = mHotRoomAdapter
            getPicTextList(str, mHotRoomAdapter)
        }
    }

    private fun initMedia(str: String?) {

        binding.apply {

            roomMediaRec.layoutManager = GridLayoutManager(this@RoomTypeInfoActivity, 2)
            val mHotRoomAdapter = RoomTypeAdapter()
            roomMediaRec.adapter = mHotRoomAdapter
            getPicTextList(str, mHotRoomAdapter)
        }
    }

    private fun initBathRoom(str: String?) {

        binding.apply {

            roomBathroomRec.layoutManager = GridLayoutManager(this@RoomTypeInfoActivity, 2)
            val mHotRoomAdapter = RoomTypeAdapter()
            roomBathroomRec.adapter = mHotRoomAdapter
            getPicTextList(str, mHotRoomAdapter)
        }
    }

    private fun initMatching(str: String?) {

        binding.apply {

            roomMatchingRec.layoutManager = GridLayoutManager(this@RoomTypeInfoActivity, 2)
            val mHotRoomAdapter = RoomTypeAdapter()
            roomMatchingRec.adapter = mHotRoomAdapter
            getPicTextList(str, mHotRoomAdapter)
        }
    }

    private fun initBasic(str: String?) {

        binding.apply {

            roomBasicRec.layoutManager = GridLayoutManager(this@RoomTypeInfoActivity, 2)
            val mHotRoomAdapter = RoomTypeAdapter()
            roomBasicRec.adapter = mHotRoomAdapter
            getPicTextList(str, mHotRoomAdapter)
        }
    }

    /**
     * The hot-facility section reads `roomFacilityStr`. It is wired the same way as the other
     * two-column sections.
     */
    private fun initHot(str: String?) {

        binding.apply {

            roomHotRec.layoutManager = GridLayoutManager(this@RoomTypeInfoActivity, 2)
            val mHotRoomAdapter = RoomTypeAdapter()
            roomHotRec.adapter = mHotRoomAdapter
            getPicTextList(str, mHotRoomAdapter)
        }
    }

    private fun initBanner(data: List<String>) {
        binding.apply {
            // Each page casts its model to a URL string and loads it into the page's `cover`
            // image. A non-String model leaves that page without an image.
            banner.setAdapter(object : Banner.Adapter<View, Any> {
                override fun fillBannerItem(
                    banner: Banner?,
                    itemView: View,
                    model: Any?,
                    position: Int
                ) {
                    val url = model as? String ?: return
                    val cover: ImageView = itemView.findViewById(R.id.cover)
                    loadNormalImage(cover, this@RoomTypeInfoActivity, url)
                }
            })
            // The counter is set to "1/N" before the data is attached: three URLs show "1/3" on
            // the first page.
            maxPage = data.size
            binding.currentPage.text = "1/$maxPage"

            // Each URL becomes one page inflated from `banner_item_image_no_indicator`. That
            // layout must contain the `R.id.cover` image that the adapter above looks up.
            banner.setData(R.layout.banner_item_image_no_indicator, data, null)

            // Tapping a banner page has no effect.
            banner.setDelegate(object : Banner.Delegate<Any?> {
                override fun onBannerItemClick(
                    banner: Banner?,
                    itemView: View,
                    model: Any?,
                    position: Int
                ) {

                }

            })

            banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Positions are zero-based, so the last of three pages (position 2) shows "3/3".
                override fun onPageSelected(position: Int) {
                    binding.currentPage.text = "${position + 1}/$maxPage"
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
            // Pages advance every 3000 ms with the depth transition, and manual swiping is also
            // allowed.
            banner.setAutoPlayInterval(3000)
            banner.setTransitionEffect(TransitionEffect.Depth)
            banner.setAllowUserScrollable(true)
        }
    }
}
