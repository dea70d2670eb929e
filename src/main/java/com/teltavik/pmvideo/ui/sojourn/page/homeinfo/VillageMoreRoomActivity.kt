/*
 * Shows a searchable, paged list of houses for one village, whose id comes from the Intent. Every
 * request goes through viewModel.searchHouseList with the shared villageId, page and keyWord
 * fields. A single observer on searchHouseListResult stops the refresh or load-more indicator,
 * rolls back a failed page, and then replaces or extends the adapter's list. A search runs on the
 * keyboard's search action, on the clear button, or 300 ms after typing stops, through
 * searchRunnable posted on a main-thread handler.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homeinfo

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
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyView
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyViewEnable
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityVillageMoreRoomBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.adapter.VillageMoreRoomAdapter
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.ui.sojourn.page.homestay.HomeStayDetailActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.ReservationRoomInfoActivity
import com.teltavik.pmvideo.utils.hideSoftInput
import com.teltavik.pmvideo.utils.putExtras

class VillageMoreRoomActivity :
    VMBaseActivity<ActivityVillageMoreRoomBinding, NewHomeViewModel>() {
    override val viewModel: NewHomeViewModel by viewModels()

    override val binding: ActivityVillageMoreRoomBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityVillageMoreRoomBinding.inflate(layoutInflater)
    }

    /**
     * Bound to the main looper, so the debounced searchRunnable runs on the UI thread, where it
     * can change page and start a request.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var searchRunnable: Runnable
    private lateinit var adapter: VillageMoreRoomAdapter
    private var villageId = 0
    private var keyWord: String = ""
    /**
     * 1-based page number shared by every request path. Page 1 makes the observer replace the
     * list, and any higher page appends to it.
     */
    private var page = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topRcl)
        // Stays 0 when the Intent has no villageId extra, and is sent unchanged with every
        // request.
        villageId = intent.getIntExtra("villageId", 0)
        binding.run {
            back.setOnClickListener {
                finish()
            }
            clearImg.setOnClickListener {
                // Goes back to the first page with an empty keyword, so the unfiltered list is
                // fetched again.
                keyWord = ""
                searchKey.setText(keyWord)
                page = 1
                viewModel.searchHouseList(villageId, page, keyWord)
            }
            smart.setOnRefreshListener {
                page = 1
                viewModel.searchHouseList(villageId, page, keyWord)
            }
            smart.setOnLoadMoreListener {
                // Incremented before the request is sent. The observer undoes this if the load
                // fails, so the next load-more asks for the same page again.
                page += 1
                viewModel.searchHouseList(villageId, page, keyWord)
            }
        }
        viewModel.searchHouseListResult.observe(this) {
            // One observer serves refresh, load-more and search, so whichever
            // indicator is running is stopped here, whatever the result.
            val loadingMore = binding.smart.isLoading
            if (binding.smart.isRefreshing) binding.smart.finishRefresh()
            if (loadingMore) binding.smart.finishLoadMore()
            val ok = checkCode(it.status, it.msg)
            // Example: a load-more for page 3 fails, page falls back to 2, and the next load-more
            // requests 3 again. A failed refresh leaves page at 1, because page > 1 is false.
            if (loadingMore && page > 1 && (!ok || it.data?.list == null)) page -= 1
            if (ok) {
                binding.searchKey.hideSoftInput()
                it.data?.list?.let { list ->
                    binding.run {
                        // A result shorter than 10 items is treated as the last page. For example,
                        // 7 items turn load-more off, while exactly 10 leave it on.
                        if (list.size < 10) {
                            smart.setNoMoreData(true)
                        } else {
                            smart.setNoMoreData(false)
                        }
                        if (page == 1) {
                            adapter.submitList(list)
                        } else {
                            adapter.addAll(list)
                        }
                    }
                }
            }
        }
        // First load, for page 1 with an empty keyword. It is sent after the observer is
        // registered, so its result is handled by that observer.
        viewModel.searchHouseList(villageId, page, keyWord)
        initSearch()
    }

    override fun onDestroy() {
        // Drops any pending debounced search so it cannot fire after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initSearch() {
        binding.run {
            rec.layoutManager = LinearLayoutManager(this@VillageMoreRoomActivity)
            adapter = VillageMoreRoomAdapter({
                // Type 1 opens ReservationRoomInfoActivity and type 2 opens
                // HomeStayDetailActivity, both with the clicked houseId. Any other type does
                // nothing.
                when (it.houseType) {
                    1 -> {
                        startActivity(
                            Intent(this@VillageMoreRoomActivity, ReservationRoomInfoActivity::class.java)
                                .putExtras("houseId" to it.houseId)
                        )
                    }

                    2 -> {
                        startActivity(
                            Intent(this@VillageMoreRoomActivity, HomeStayDetailActivity::class.java)
                                .putExtras("houseId" to it.houseId)
                        )
                    }
                }
            }, {
                // The adapter's second callback closes this screen.
                finish()
            })
            val mEmptyView = LayoutInflater.from(this@VillageMoreRoomActivity)
                .inflate(R.layout.layout_empty_view, FrameLayout(this@VillageMoreRoomActivity), false)
            mEmptyView.findViewById<TextView>(R.id.tv_empty_hint).text = "未查询到数据～"
            mEmptyView.findViewById<ImageView>(R.id.iv_empty_img)
                .setImageResource(R.mipmap.icon_publish_video_empty)
            adapter.setEmptyViewEnable(true)
            adapter.setEmptyView(mEmptyView)
            rec.adapter = adapter
            searchKey.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Debounce: search only after typing pauses for 300 ms
                    handler.removeCallbacks(searchRunnable)
                    keyWord = s.toString()
                    handler.postDelayed(searchRunnable, 300)
                }

            })
            searchKey.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(searchKey)
                    // Reads the text field directly instead of waiting for the debounce, so the
                    // search action uses the current text at once.
                    keyWord = searchKey.text.toString()
                    page = 1
                    viewModel.searchHouseList(villageId, page, keyWord)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            // Always restarts from page 1, so the observer replaces the list instead of appending
            // to the results for the previous keyword.
            searchRunnable = Runnable {
                page = 1
                viewModel.searchHouseList(villageId, page, keyWord)
            }
        }
    }
}
