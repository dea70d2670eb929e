/*
 * Shows a paged room search driven by a keyword field, with pull-to-refresh and load-more. Each
 * trigger (refresh, load more, typed text after a pause, or the keyboard search key) sets page and
 * keyWord and then calls searchRoom, which asks HotelViewModel for ten rows. Results come back
 * through hotelListResult, where page 1 replaces the list and later pages are appended. Tapping a
 * row opens ReservationRoomInfoActivity with the check-in and check-out values from the launching
 * intent plus that row's houseId.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.select

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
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
import com.teltavik.pmvideo.databinding.ActivitySelectRoomDetailBinding
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.ReservationRoomInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.SelectRoomAdapter
import com.teltavik.pmvideo.utils.LogUtils
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toJson

class SelectRoomDetailActivity :
    VMBaseActivity<ActivitySelectRoomDetailBinding, HotelViewModel>() {
    override val viewModel: HotelViewModel by viewModels()

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySelectRoomDetailBinding.inflate(layoutInflater)
    }

    private lateinit var adapter: SelectRoomAdapter

    private var startTime = ""
    private var endTime = ""
    /**
     * Check-in and check-out stay 0 when the launching intent lacks those extras, and are passed
     * on unchanged when a row is tapped.
     */
    private var checkInDate = 0L
    private var checkOutDate = 0L
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        startTime = intent.getStringExtra("startTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        checkInDate = intent.getLongExtra("checkInDate", 0L)
        checkOutDate = intent.getLongExtra("checkOutDate", 0L)
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(topRcl)
            back.setOnClickListener {
                finish()
            }

            // Refresh restarts at page 1 so that the observer replaces the list rather than
            // appending to it.
            smart.setOnRefreshListener {
                page = 1
                searchRoom()
            }

            // Load more raises page before the request, so the observer appends because page is
            // above 1.
            smart.setOnLoadMoreListener {
                page++
                searchRoom()
            }

        }
        // Only responses with non-null data update the spinners and the list.
        viewModel.hotelListResult.observe(this) {
            val data = it.data
            if (data != null) {
                binding.apply {
                    if (smart.isRefreshing) {
                        smart.finishRefresh()
                    }
                    if (smart.isLoading) {
                        smart.finishLoadMore()
                    }
                    // The threshold matches the pageSize of 10 sent by searchRoom. A page of, say,
                    // 7 rows means there is nothing further, so load more is switched off, while a
                    // full page of 10 turns it back on.
                    if (data.list.size < 10) {
                        smart.setNoMoreData(true)
                    } else {
                        smart.setNoMoreData(false)
                    }
                    // Page 1 comes from refresh or a new search and replaces the rows, while
                    // higher values come from load more and append to them.
                    if (page == 1) {
                        adapter.submitList(data.list)
                    } else {
                        adapter.addAll(data.list)
                    }
                }
            }
        }
        // initRoomRec creates the adapter that initSearch and the observer use, so it must run
        // first.
        initRoomRec()
        initSearch()
    }

    private fun initSearch() {
        binding.apply {
            rec.layoutManager = LinearLayoutManager(this@SelectRoomDetailActivity)
            rec.adapter = adapter
            etText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Debounce: search 300 ms after the last non-empty change
                override fun afterTextChanged(p0: Editable?) {
                    // An emptied field neither searches nor cancels a pending search, so keyWord
                    // keeps its last non-empty value.
                    if (p0 == null || p0.isEmpty()) return
                    // Cancelling the pending run means that typing "abc" quickly sends one search
                    // for "abc" rather than three.
                    handler.removeCallbacks(searchRunnable)
                    keyWord = p0.toString()
                    handler.postDelayed(searchRunnable, 300)
                }
            })

            // The keyboard search key searches at once with the current text, including empty
            // text, because it bypasses the empty check in afterTextChanged.
            etText.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(etText)
                    keyWord = etText.text.toString()
                    page = 1
                    searchRoom()
                    return@OnEditorActionListener true
                }
                false
            })
        }

        // This is assigned after the watcher is registered, and the watcher only uses it once the
        // text changes, which happens after this method returns.
        searchRunnable = Runnable {
            page = 1
            searchRoom()
        }
    }


    private var page = 1

    /**
     * The handler is bound to the main looper so that the delayed search runs on the UI thread,
     * alongside the view updates.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var searchRunnable: Runnable

    private var keyWord = ""

    private fun initRoomRec() {
        adapter =
            SelectRoomAdapter()
        // houseId is read from the adapter's current items at the tapped position.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(this, ReservationRoomInfoActivity::class.java).putExtras(
                    "checkInDate" to checkInDate,
                    "checkOutDate" to checkOutDate,
                    "houseId" to adapter.items[position].houseId
                )
            )
        }

        // Inflating against a throwaway FrameLayout with attach set to false gives the empty view
        // its layout params without adding it to any parent.
        val mEmptyView: View = LayoutInflater.from(this)
            .inflate(R.layout.layout_empty_view, FrameLayout(this), false)
        val tvHint: TextView = mEmptyView.findViewById(R.id.tv_empty_hint)
        val ivHint: ImageView = mEmptyView.findViewById(R.id.iv_empty_img)
        tvHint.text = "未查询到数据～"
        ivHint.setImageResource(R.mipmap.icon_publish_video_empty)
        adapter.isEmptyViewEnable = true
        adapter.emptyView = mEmptyView

        binding.rec.adapter = adapter
        binding.rec.layoutManager = LinearLayoutManager(this)
    }

    private fun searchRoom() {
        // Every filter except keyword is sent as "-1", while pageNo and pageSize drive the paging
        // that the observer interprets.
        viewModel.hotelList(hashMapOf<String, Any>().apply {
            put("bedType", "-1")
            put("isEat", "-1")
            put("modelType", "-1")
            put("startType", "-1")
            put("dayChange", "-1")
            put("keyword", keyWord)
            put("pageNo", page)
            put("pageSize", 10)
        }.apply {
            LogUtils.d("testLog", this.toJson())
        })
    }

}
