/*
 * Shows the user's room orders as a filterable, paged list with per-row actions and a payment
 * countdown that ticks every second. Filter tabs are fetched from HotelViewModel on every resume,
 * and the selected status code plus the page number drive each order request. Both results come
 * back through LiveData observers that update the two adapters. Page 1 replaces the local
 * dataList, and later pages append to it. A main-thread Handler decrements payDownTime on rows
 * with orderStatus 0 and pushes each new value to the adapter by position.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.order

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityRoomOrderBinding
import com.teltavik.pmvideo.ui.sojourn.entity.OrderListEntity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.HomeStayDetailActivity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.invoice.MyInvoiceActivity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.order.HomeStayOrderDetailActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.ReservationRoomInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomOrderDataAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomOrderTitleAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.comment.AddRoomCommentActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.pay.PayRoomActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.servicepage.RoomFoodActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.servicepage.RoomServiceActivity
import com.teltavik.pmvideo.ui.widget.recycler.HorizontalItemDecoration
import com.teltavik.pmvideo.ui.widget.recycler.VerticalItemDecoration
import com.teltavik.pmvideo.utils.ActivityMessenger
import com.teltavik.pmvideo.utils.GhostFragment
import com.teltavik.pmvideo.utils.putExtras

/**
 * 订房管理界面
 */
class RoomOrderActivity : VMBaseActivity<ActivityRoomOrderBinding, HotelViewModel>() {

    /**
     * Held as a Lazy so getViewModel returns the same cached ViewModel on every call.
     */
    private val viewModelLazy = viewModels<HotelViewModel>()

    // 只创建绑定，不调用 setContentView
    private val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityRoomOrderBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HotelViewModel {
        return viewModelLazy.value
    }

    override fun getBinding(): ActivityRoomOrderBinding {
        return bindingLazy.value
    }

    private lateinit var titleAdapter: RoomOrderTitleAdapter
    lateinit var dataAdapter: RoomOrderDataAdapter
    /**
     * Current status filter, first read from the "code" intent extra (0 when absent); it is sent
     * with every order request and used to mark the selected tab.
     */
    private var code = 0
    /**
     * Mirrors the adapter's rows in the same order, because the countdown uses its indices as
     * adapter positions.
     */
    private val dataList = ArrayList<OrderListEntity>()
    /**
     * 1-based page number; the order observer reads it to choose between replacing and appending.
     */
    private var page = 1

    private var maxPayTime = 0 // 全局最大剩余时间（分钟）
    /**
     * Both are created in setupCountdown and detached in onDestroy.
     */
    private var countdownHandler: Handler? = null
    private var countdownRunnable: Runnable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Read before the adapters and first request, which all use it.
        code = intent.getIntExtra("code", 0)
        BarUtils.addMarginTopEqualStatusBarHeight(getBinding().backImg)
        getBinding().backImg.setOnClickListener {
            finish()
        }
        // 初始化筛选框
        initTitleRec()
        initDataRec()
        // The spinner is closed at once, and the page is reset to 1 so the observer replaces the
        // list instead of appending.
        getBinding().smart.setOnRefreshListener {
            getBinding().smart.finishRefresh()
            page = 1
            getOrderDate(code, page)
        }
        // The page is advanced before the request, so the observer sees the new page number and
        // appends.
        getBinding().smart.setOnLoadMoreListener {
            getBinding().smart.finishLoadMore()
            page += 1
            getOrderDate(code, page)
        }
        // Observers are registered before the first request so its result is handled.
        initObserve()
        getOrderDate(code, page)
    }

    override fun onResume() {
        super.onResume()
        // Only the filter tabs reload on resume; the order list is not requested again here.
        getTitleData()
    }

    private fun initObserve() {
        getViewModel().statusFiltersResult.observe(this) {
            // A null or empty filter list leaves the current tabs untouched.
            it?.data?.let { filterList ->
                if (filterList.size > 0) {
                    for (item in filterList) {
                        // Exactly the tabs whose code equals the current code are marked selected;
                        // if none match, no tab is highlighted.
                        item.isSelect = item.code == code
                    }
                    titleAdapter.submitList(filterList)
                }
            }
        }
        getViewModel().orderListResult.observe(this) { result ->
            result?.data?.let { data ->
                data.list?.let { dataList ->
                    val binding = getBinding()
                    // Indicators are closed again here in case they are still showing when the
                    // data arrives.
                    if (binding.smart.isRefreshing) {
                        binding.smart.finishRefresh()
                    }

                    if (binding.smart.isLoading) {
                        binding.smart.finishLoadMore()
                    }

                    // A page with fewer than 10 rows is treated as the last; a full page of 10
                    // keeps load-more on, and the next call then returns fewer rows and turns it
                    // off.
                    if (dataList.size < 10) {
                        binding.smart.setNoMoreData(true)
                    } else {
                        binding.smart.setNoMoreData(false)
                    }

                    // Page 1 replaces the whole list, and later pages append. Only the newly
                    // loaded rows get their countdown set from their loaded minutes, so rows from
                    // earlier pages keep counting down.
                    if (page == 1) {
                        this.dataList.clear()
                        this.dataList.addAll(dataList)
                        initDownTime()
                        dataAdapter.submitList(dataList)
                    } else {
                        for (item in dataList) {
                            // Same minutes-to-milliseconds conversion as initDownTime, for example
                            // 15 minutes gives 15 * 1000 * 60 = 900000 ms; rows with null or
                            // non-positive minutes keep their existing payDownTime.
                            if (item.paymentRemainingMinutes != null && item.paymentRemainingMinutes!! > 0) {
                                item.payDownTime = (item.paymentRemainingMinutes!! * 1000 * 60).toLong()
                            }
                        }
                        this.dataList.addAll(dataList)
                        dataAdapter.addAll(dataList)
                    }
                }
            }
        }
    }

    /**
     * 初始化计时
     */
    private fun initDownTime() {
        // Called only for page 1, after dataList is replaced, so every row's countdown restarts
        // from its loaded minutes.
        for (item in dataList) {
            if (item.paymentRemainingMinutes != null && item.paymentRemainingMinutes!! > 0) {
                item.payDownTime = (item.paymentRemainingMinutes!! * 1000 * 60).toLong()
            }
        }
    }

    /**
     * 获取筛选类型
     */
    private fun getTitleData() {
        // The result arrives through the statusFiltersResult observer.
        getViewModel().statusFilters()
    }

    /**
     * 获取订单数据
     */
    private fun getOrderDate(code: Int, page: Int) {
        // The result arrives through the orderListResult observer, which reads the page field
        // rather than this parameter.
        getViewModel().orderList(code, page)
    }

    /**
     * 初始化订单数据
     */
    private fun initDataRec() {
        val binding = getBinding()
        // The callback passes an action code, a button type, the row entity and its adapter
        // position; type chooses the button group, and only type 1 also branches on action.
        dataAdapter = RoomOrderDataAdapter { action, type, item, index ->
            when (type) {

                1 -> {
                    when (action) {
                        // Payment screen; isHotel is true only when houseType is 1.
                        0 -> {
                            // 去支付
                            startActivity(
                                Intent(
                                    this@RoomOrderActivity,
                                    PayRoomActivity::class.java
                                ).putExtras(
                                    "houseId" to item.houseId,
                                    "orderId" to item.orderId,
                                    "isHotel" to (item.houseType == 1)
                                )
                            )
                        }

                        // houseType 1 opens the hotel screen, and any other value opens the
                        // home-stay screen.
                        1 -> {
                            // 跳转详情
                            if (item.houseType == 1) {
                                // 跳转酒店
                                startActivity(
                                    Intent(
                                        this@RoomOrderActivity,
                                        ReservationRoomInfoActivity::class.java
                                    ).putExtras(
                                        "houseId" to item.houseId
                                    )
                                )
                            } else {
                                // 跳转民宿
                                startActivity(
                                    Intent(
                                        this@RoomOrderActivity,
                                        HomeStayDetailActivity::class.java
                                    ).putExtras(
                                        "houseId" to item.houseId
                                    )
                                )
                            }
                        }

                        // Does nothing unless canReview is exactly true; false or null are
                        // ignored.
                        40 -> {
                            // 去点评
                            if (item.canReview == true) {
                                // The review screen opens only inside prepareReview's callback.
                                getViewModel().prepareReview(item.orderId) {
                                    // Hotels use hotelId, and other types use dwellingId, falling
                                    // back to 0 when it is null.
                                    val hotelId: Int =
                                        if (item.houseType == 1) item.hotelId else item.dwellingId ?: 0
                                    startActivity(
                                        Intent(
                                            this@RoomOrderActivity,
                                            AddRoomCommentActivity::class.java
                                        ).putExtras(
                                            "orderId" to item.orderId,
                                            "hotelId" to hotelId,
                                            "hotelName" to item.houseName,
                                            "houseType" to item.houseType,
                                            "modelTitle" to item.roomTypeName
                                        )
                                    )
                                }
                            }
                        }

                        // Handled with the same routing as action 1.
                        51, 52, 53 -> {
                            // 跳转详情
                            if (item.houseType == 1) {
                                // 跳转酒店
                                startActivity(
                                    Intent(
                                        this@RoomOrderActivity,
                                        ReservationRoomInfoActivity::class.java
                                    ).putExtras(
                                        "houseId" to item.houseId
                                    )
                                )
                            } else {
                                // 跳转民宿
                                startActivity(
                                    Intent(
                                        this@RoomOrderActivity,
                                        HomeStayDetailActivity::class.java
                                    ).putExtras(
                                        "houseId" to item.houseId
                                    )
                                )
                            }
                        }
                    }
                }

                // houseType 1 opens the hotel order detail with only the orderId; other types also
                // pass houseId.
                2 -> {
                    // 查看
                    if (item.houseType == 1) {
                        // 酒店
                        startActivity(
                            Intent(
                                this@RoomOrderActivity,
                                RoomOrderInfoActivity::class.java
                            ).putExtras(
                                "orderId" to item.orderId
                            )
                        )
                    } else {
                        // 民宿
                        startActivity(
                            Intent(
                                this@RoomOrderActivity,
                                HomeStayOrderDetailActivity::class.java
                            ).putExtras(
                                "orderId" to item.orderId,
                                "houseId" to item.houseId
                            )
                        )
                    }
                }

                3 -> {
                    // 开发票
                    val orderId = item.orderId
                    // The price is passed as a display string: totalPrice divided by 100, with a
                    // "¥ " prefix.
                    val totalPrice = "¥ " + (item.totalPrice / 100).toString()
                    // "index" carries the row position so the result can update that row.
                    val invoiceIntent = Intent(
                        this@RoomOrderActivity, MyInvoiceActivity::class.java
                    ).putExtras(
                        "index" to index,
                        "orderId" to orderId,
                        "price" to totalPrice
                    )
                    // 通过无界面的 Fragment 接收返回结果
                    val fragmentManager = supportFragmentManager
                    // A new headless fragment is used for each tap to receive this screen's
                    // result.
                    val fragment = GhostFragment()
                    // The shared request code is bumped so each launch gets a new number.
                    ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
                    fragment.init(ActivityMessenger.sRequestCode, invoiceIntent) {
                        // A missing "index" falls back to 0, and -1 skips the update; otherwise
                        // the row's invoice flag is set to 1 or 0 and only that row is rebound
                        // with the invoice payload.
                        it?.let { data ->
                            val poi = data.getIntExtra("index", 0)
                            if (poi != -1) {
                                val invoice =
                                    if (data.getBooleanExtra("invoice", false)) 1 else 0
                                dataAdapter.items[poi].invoice = invoice
                                dataAdapter.notifyItemChanged(poi, RoomOrderDataAdapter.PAYLOAD_UPDATE_INVOICE)
                            }
                        }
                        // The fragment removes itself after handling the result;
                        // commitAllowingStateLoss avoids an exception if state has already been
                        // saved.
                        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                    }
                    // Adding the fragment under the tag "GhostFragment" follows init, and nothing
                    // is started with startActivity here.
                    fragmentManager.beginTransaction().add(fragment, "GhostFragment").commitAllowingStateLoss()
                }

                // Types 4 and 5 pass the same stay extras to different service screens.
                4 -> {
                    // 添加服务单
                    startActivity(
                        Intent(
                            this@RoomOrderActivity,
                            RoomServiceActivity::class.java
                        ).putExtras(
                            "orderId" to item.orderId,
                            "houseName" to item.houseName,
                            "checkInDate" to item.checkInDate,
                            "checkOutDate" to item.checkOutDate,
                            "days" to item.days
                        )
                    )
                }

                5 -> {
                    // 查看服务单
                    startActivity(
                        Intent(
                            this@RoomOrderActivity,
                            RoomFoodActivity::class.java
                        ).putExtras(
                            "orderId" to item.orderId,
                            "houseName" to item.houseName,
                            "checkInDate" to item.checkInDate,
                            "checkOutDate" to item.checkOutDate,
                            "days" to item.days
                        )
                    )
                }

            }
        }
        // Rows are stacked vertically with a 12dp gap.
        binding.rec.layoutManager = LinearLayoutManager(this)
        binding.rec.addItemDecoration(VerticalItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)))
        // The empty view is inflated against a throwaway FrameLayout parent without attaching it,
        // and the adapter shows it while it has no rows.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, FrameLayout(this), false)
        emptyView.findViewById<TextView>(R.id.tv_empty_hint).text = "暂无订单～"
        emptyView.findViewById<ImageView>(R.id.iv_empty_img).setImageResource(R.mipmap.icon_publish_video_empty)

        dataAdapter.isEmptyViewEnable = true
        dataAdapter.emptyView = emptyView
        binding.rec.adapter = dataAdapter
        // Setup is deferred until the RecyclerView has been laid out, and runs once because
        // initDataRec is called only from onActivityCreated.
        binding.rec.post {
            // 初始化定时器
            setupCountdown()
        }
    }

    // 设置每秒刷新一次的倒计时
    private fun setupCountdown() {
        // 取所有订单中的最大剩余时间
        maxPayTime = dataList.maxOfOrNull { it.paymentRemainingMinutes ?: 0 } ?: 0

        // The runnable re-posts itself after each run, so the first tick comes one second after
        // setup and then repeats every second until callbacks are removed.
        countdownHandler = Handler(Looper.getMainLooper())
        countdownRunnable = object : Runnable {
            override fun run() {
                updateAllCountdowns()
                countdownHandler?.postDelayed(this, 1000)
            }
        }

        countdownHandler?.postDelayed(countdownRunnable!!, 1000)
    }

    private fun updateAllCountdowns() {
        // Index is used as the adapter position, so dataList must stay aligned with the adapter.
        // For example, 900000 ms becomes 899000 after one tick, and a row stops updating once it
        // reaches 0.
        dataList.forEachIndexed { index, item ->
            if (item.orderStatus == 0 && item.payDownTime > 0) {
                // 减1秒
                item.payDownTime -= 1000

                dataAdapter.updateItemCountdown(index, item.payDownTime)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the runnable stops the self-reposting loop after the activity is gone.
        countdownHandler?.removeCallbacks(countdownRunnable!!)
    }

    /**
     * 初始化筛选框数据
     */
    private fun initTitleRec() {
        val binding = getBinding()
        // Tapping the tab that is already active does nothing; another tab becomes the only
        // selected one, and the list restarts at page 1 with the new code.
        titleAdapter = RoomOrderTitleAdapter()
        // 条目点击事件
        titleAdapter.addOnItemChildClickListener(R.id.item_title) { _, _, poi ->
            // 当前筛选类型
            val c = titleAdapter.items[poi].code
            if (code != c) {
                titleAdapter.items.forEachIndexed { index, item ->
                    item.isSelect = index == poi
                }
                titleAdapter.notifyDataSetChanged()

                page = 1
                code = c
                getOrderDate(code, page)
            }
        }

        // Tabs scroll horizontally with 25dp spacing.
        binding.titleRec.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.titleRec.addItemDecoration(HorizontalItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_25)))
        binding.titleRec.adapter = titleAdapter
    }
}
