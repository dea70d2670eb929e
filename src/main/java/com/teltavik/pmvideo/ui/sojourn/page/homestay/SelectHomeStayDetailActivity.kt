/*
 * Shows a paged homestay list for a stay period, searchable by keyword, and opens a homestay's
 * detail or village info screen. The dates come from the launching intent. The search box,
 * pull-to-refresh and load-more all call searchRoom, which sends the current filters and page to
 * the view model's dwellingList. The dwellingListResult observer then replaces or extends the
 * adapter's list and ends the refresh or load state. page is shared between these paths: each new
 * search sets it to 1 first, and the observer steps it back when a load-more fails.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivitySelectHomeStayDetailBinding
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayEntity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.SelectHoneStayListAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.utils.putExtras

class SelectHomeStayDetailActivity :
    VMBaseActivity<ActivitySelectHomeStayDetailBinding, HotelViewModel>() {
    override val viewModel: HotelViewModel by viewModels()
    override val binding: ActivitySelectHomeStayDetailBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySelectHomeStayDetailBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Created in initRoomRec, which onActivityCreated calls before initSearch, because initSearch
     * attaches this adapter to the list.
     */
    lateinit var adapter: SelectHoneStayListAdapter
    private var startTime: String = ""
    private var endTime: String = ""

    // 分页参数
    private var page = 1

    /**
     * These two dates are only passed on to the detail screen; the server query uses the startTime
     * and endTime strings instead.
     */
    private var checkInDate: Long = 0L
    private var checkOutDate: Long = 0L
    private var startDate: Long = 0L
    private var endDate: Long = 0L

    // 搜索参数
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var searchRunnable: Runnable
    private var keyWord: String = ""
    private var canInNum: Int = 1
    private var numSize: Int = 1
    /**
     * These filter fields are never reassigned in this class, so every query sends these initial
     * values.
     */
    private var bedType: String = "-1"
    private var isEat: String = "-1"
    private var rentType: String = "-1"
    private var dayChange: String = "-1"
    private var cityCode: String = ""
    private var areaCode: String = ""
    private var streetCode: String = ""
    private var specialSearch: String = ""
    private var numRoom: String = ""
    private var facilityStr: String = ""
    private var sortType = "-1"
    private var priceStart: String = ""
    private var priceEnd: String = ""


    /**
     * The observer is registered before the adapter exists and only uses it when a result arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 时间参数

        startTime = intent.getStringExtra("startTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        checkInDate = intent.getLongExtra("checkInDate", 0L)
        checkOutDate = intent.getLongExtra("checkOutDate", 0L)

        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(topRcl)

            back.setOnClickListener {
                finish()
            }

            // Setting page to 1 makes the observer replace the list rather than append to it.
            smart.setOnRefreshListener {
                page = 1
                searchRoom()
            }
            smart.setOnLoadMoreListener {
                // The page number advances before the request; if the result has no data, the
                // observer undoes this.
                page++
                searchRoom()
            }
        }


        // 订阅数据
        viewModel.dwellingListResult.observe(this) { result ->
            if (result.data == null) {
                // A result without data is a failed request. If it was a load-more, page is
                // stepped back, so a failure on page 3 leaves page at 2 and the next pull asks for
                // page 3 again.
                binding.smart.finishRefresh(false)
                if (binding.smart.isLoading) {
                    page--
                    binding.smart.finishLoadMore(false)
                }
            }
            result.data?.let { list ->
                binding.apply {
                    if (smart.isRefreshing) {
                        smart.finishRefresh()
                    }
                    if (smart.isLoading) {
                        smart.finishLoadMore()
                    }
                    // Requests always ask for 10 items, so a shorter page is the last one. For
                    // example, 7 items turns off load-more. A last page of exactly 10 items leaves
                    // load-more on, and the next, shorter page turns it off.
                    if (list.list.size < 10) {
                        smart.setNoMoreData(true)
                    } else {
                        smart.setNoMoreData(false)
                    }
                    // Only page 1 replaces the list; every later page is appended.
                    if (page == 1) {
                        adapter.submitList(list.list)
                    } else {
                        adapter.addAll(list.list)
                    }
                }
            }
        }

        // 初始化房源列表
        initRoomRec()
        // 初始化搜索框
        initSearch()
    }

    override fun onDestroy() {
        // Drops any debounced search still waiting, so it cannot query after the screen is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    private fun initSearch() {
        binding.apply {
            rec.layoutManager = LinearLayoutManager(this@SelectHomeStayDetailActivity)
            rec.adapter = adapter
            etText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // An empty field clears keyWord, so the unfiltered list is queried again.
                    // Debounce: each edit drops the pending search and reschedules it, so only the
                    // last edit within 300 ms queries the server.
                    handler.removeCallbacks(searchRunnable)
                    keyWord = p0?.toString() ?: ""
                    handler.postDelayed(searchRunnable, 300)
                }
            })
            // The keyboard's search action queries at once with the field's current text and
            // starts again from page 1.
            etText.setOnEditorActionListener { _, p1, _ ->
                if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(etText)
                    keyWord = etText.text.toString()
                    page = 1
                    searchRoom()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            // searchRunnable is lateinit and is assigned only here. The text watcher uses it, and
            // the watcher only fires on later edits, after this assignment.
            searchRunnable = Runnable {
                page = 1
                searchRoom()
            }
        }
    }

    private fun initRoomRec() {
        // The like callback sends opType 2 when the item is already saved and 1 when it is not. On
        // success it flips the item's isSave flag, so true becomes 0 and false becomes 1, and
        // redraws only that row with the "refresh_collect" payload.
        adapter =
            SelectHoneStayListAdapter(likeFunC = { hotelId, isSave, position ->
                viewModel.collectHotel(
                    houseId = hotelId,
                    opType = if (isSave) 2 else 1,
                    funC = {
                        (adapter.items[position] as HomeStayEntity).isSave =
                            if (!isSave) 1 else 0
                        adapter.notifyItemChanged(position, "refresh_collect")
                    })
            }, clickVillage = { villageId ->
                if (villageId != -1) {
                    // A villageId of -1 opens nothing; any other id opens the village info screen.
                    startActivity(
                        Intent(
                            this@SelectHomeStayDetailActivity,
                            SojournInfoActivity::class.java
                        ).putExtras("villageId" to villageId)
                    )
                }
            })
        // The detail screen gets the numeric check-in and check-out dates and the tapped item's
        // houseId.
        adapter.setOnItemClickListener { _, _, i ->
            startActivity(
                Intent(
                    this@SelectHomeStayDetailActivity,
                    HomeStayDetailActivity::class.java
                ).putExtras(
                    "checkInDate" to checkInDate,
                    "checkOutDate" to checkOutDate,
                    "houseId" to adapter.items[i].houseId
                )
            )
        }
        // The throwaway FrameLayout parent with attachToRoot false gives the empty view layout
        // params without attaching it anywhere.
        val emptyView = LayoutInflater.from(this).inflate(
            R.layout.layout_empty_view,
            FrameLayout(this), false
        )
        emptyView.findViewById<TextView>(R.id.tv_empty_hint).text = "未查询到数据～"
        emptyView.findViewById<ImageView>(R.id.iv_empty_img)
            .setImageResource(R.mipmap.icon_publish_video_empty)
        // With this enabled, the adapter shows emptyView whenever the list is empty, for example
        // after a keyword search with no matches.
        adapter.isEmptyViewEnable = true
        adapter.emptyView = emptyView
        binding.rec.adapter = adapter
        binding.rec.layoutManager = LinearLayoutManager(this)
    }


    private fun searchRoom() {
        // A new map is built on every call, so each request carries the latest keyword and page.
        // pageSize stays at 10 to match the size check in the observer.
        viewModel.dwellingList(
            HashMap<String, Any>()
                .apply {
                    put("startTime", startTime)
                    put("endTime", endTime)
                    put("bedType", bedType)
                    put("isEat", isEat)
                    put("rentType", rentType)
                    put("dayChange", dayChange)
                    put("cityCode", cityCode)
                    put("areaCode", areaCode)
                    put("streetCode", streetCode)
                    put("sortType", sortType)
                    put("keyword", keyWord)
                    put("priceStart", priceStart)
                    put("priceEnd", priceEnd)
                    put("specialSearch", specialSearch)
                    put("numRoom", numRoom)
                    put("facilityStr", facilityStr)
                    put("pageNo", page)
                    put("pageSize", 10)
                })
    }
}
