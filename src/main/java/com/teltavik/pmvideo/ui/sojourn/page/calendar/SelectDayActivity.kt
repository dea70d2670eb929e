/*
 * Lets the user pick a stay on a seven-column month calendar, then either reopens the reservation
 * screen with that range or returns the range to the caller. onActivityCreated reads the intent
 * flags, sets up MyCalendarAdapter with a CalendarConfig and month-grouped items, and seeds a
 * default selection. Observers on HotelViewModel then replace the config with the server day
 * count, or rebuild the items with per-day room status. The confirm button requires a complete
 * range with no full-room day before it leaves the screen.
 */
package com.teltavik.pmvideo.ui.sojourn.page.calendar

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivitySelectDayBinding
import com.teltavik.pmvideo.ui.newpage.utils.AppManager
import com.teltavik.pmvideo.ui.sojourn.entity.CalendarConfig
import com.teltavik.pmvideo.ui.sojourn.entity.CheckDayRoomIsFullEntity
import com.teltavik.pmvideo.ui.sojourn.entity.SelectionRange
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.ReservationRoomInfoActivity
import com.teltavik.pmvideo.utils.finish
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SelectDayActivity : VMBaseActivity<ActivitySelectDayBinding, HotelViewModel>() {

    /**
     * Assigned in onActivityCreated before any listener or observer that reads it is registered.
     */
    private lateinit var adapter: MyCalendarAdapter
    private var isCreateOrderMode = false
    private var checkDayRoom = false
    override val viewModel: HotelViewModel by viewModels()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySelectDayBinding.inflate(layoutInflater)
    }


    private val dateFormat = SimpleDateFormat("MM.dd", Locale.getDefault())

    /**
     * Default stay length in calendar days. In create-order mode it becomes dayNight + 1, so 3
     * nights gives 4 days.
     */
    private var defaultSelectDay = 7

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.title)
        isCreateOrderMode = intent.getBooleanExtra("createOrder", false)
        checkDayRoom = intent.getBooleanExtra("checkDayRoom", false)


        if (isCreateOrderMode) {
            // A missing dayNight extra reads as -1, which makes defaultSelectDay 0.
            val svaeDay = intent.getIntExtra("dayNight", -1)
            defaultSelectDay = svaeDay + 1
        }

        binding.close.setOnClickListener {
            finish()
        }
        // Chooses the confirm path: open ReservationRoomInfoActivity again, or finish with a
        // result intent.
        val needReservationSelectDay = intent.getBooleanExtra("needNewStart",false)

        initGradientDrawable()

        adapter = MyCalendarAdapter()
        // 设置订单模式及默认入住天数
        adapter.setCreateOrderMode(isCreateOrderMode, defaultSelectDay)

        binding.calendarView.setAdapter(adapter)

        // 设置网格布局
        val gridLayoutManager = GridLayoutManager(this, 7)
        // Month headers (view type 1) span all 7 columns, and every other item takes one cell.
        // This keeps day cells lined up under the week labels.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == 1) {
                    7 // 月份标题占据整行
                } else {
                    1 // 其他项占据1列
                }
            }
        }
        binding.calendarView.setLayoutManager(gridLayoutManager)

        // 初始化日历配置
        val calendarConfig = CalendarConfig(1, defaultSelectDay, false, getTodayAtStartOfDay())
        adapter.setCalendarConfig(calendarConfig)

        // 设置选择变化监听器
        adapter.setOnSelectionChangedListener(object : MyCalendarAdapter.OnSelectionChangedListener {
            override fun onSelectionChanged(selectionRange: SelectionRange) {
                updateSelectionDisplay(selectionRange)
            }
        })

        // 生成并设置日历数据
        val calendarData = generateCalendarDataWithHeaders(calendarConfig)
        // The first list has no room status (empty map), so the calendar shows before any
        // availability response arrives.
        adapter.submitList(calendarData)

        // 非订单模式下默认选中今天到明天
        if (!isCreateOrderMode) {
            val todayAtStartOfDay = getTodayAtStartOfDay()

            // 计算结束日期（今天加1天）
            val calendar = Calendar.getInstance()
            calendar.time = todayAtStartOfDay
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val endDateTime = calendar.time

            // 设置默认选择范围
            adapter.selectionRange = SelectionRange(todayAtStartOfDay, endDateTime)
        } else {
            // 在订单模式下设置默认选择范围为设定的默认入住天数
            val startDate = getStartDate() // 从Intent获取起始日期
            val calendar = Calendar.getInstance()
            calendar.time = startDate
            // The end is start plus defaultSelectDay - 1 days. With 4, a check-in on the 7th
            // selects the 7th to the 10th.
            calendar.add(Calendar.DAY_OF_MONTH, defaultSelectDay - 1)
            val endDate = calendar.time

            adapter.selectionRange = SelectionRange(startDate, endDate)
        }

        // 初始化周标题
        val weekAdapter = MyWeekAdapter()
        val weekRecyclerView = binding.weekRec
        weekRecyclerView.layoutManager = GridLayoutManager(this, 7)
        weekRecyclerView.adapter = weekAdapter

        // The labels start on Sunday to match the leading padding in
        // generateCalendarDataWithHeaders, which treats dayOfWeek 1 as Sunday.
        val weekData = arrayListOf("日","一", "二", "三", "四", "五", "六")
        weekAdapter.submitList(weekData)



        //通用配置接口
        viewModel.commConfigResult.observe(this){
            it.data?.let {item->
                val calendarConfig = CalendarConfig(1, item.dayCount, false, getTodayAtStartOfDay())
                adapter.setCalendarConfig(calendarConfig)
            }
        }
        // Rebuilds the grid with room status keyed by countDate. If two entries share a date,
        // associateBy keeps the last one. The default selection is reset only outside order mode,
        // so an order-mode range survives the reload.
        viewModel.houseNumListResult.observe(this){
            it.data?.let {item->
                // 设置数据
                adapter.setRoomStatusData(item)

                val calendarConfig = CalendarConfig(1, defaultSelectDay, false, getTodayAtStartOfDay())

                val roomStatusMap = item.associateBy { it.countDate }

                val calendarData = generateCalendarDataWithHeaders(calendarConfig,roomStatusMap)
                adapter.submitList(calendarData)

                // 非订单模式下默认选中今天到明天
                if (!isCreateOrderMode) {
                    val todayAtStartOfDay = getTodayAtStartOfDay()

                    // 计算结束日期（今天加1天）
                    val calendar = Calendar.getInstance()
                    calendar.time = todayAtStartOfDay
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    val endDateTime = calendar.time

                    // 设置默认选择范围
                    adapter.selectionRange = SelectionRange(todayAtStartOfDay, endDateTime)
                }
            }
        }

        if (!isCreateOrderMode){
            viewModel.commConfig()
        }
        // Availability is requested from the first day of the start date's month up to the bound
        // returned by getLastDayAfterThreeMonthsString.
        if (checkDayRoom){
            val id = intent.getIntExtra("houseId", -1)
            val type = intent.getIntExtra("houseType", -1)
            val date = intent.getStringExtra("startDate") ?: ""
            val firstDayOfMonth = CalendarDataGenerator.getFirstDayOfMonth(date)
            val lastDayAfterThreeMonthsString = CalendarDataGenerator.getLastDayAfterThreeMonthsString(date)
            viewModel.houseNumList(id,type,firstDayOfMonth, lastDayAfterThreeMonthsString)
        }

        // 设置清除按钮点击事件
        binding.clear.setOnClickListener {
            // Clearing leaves the range incomplete, so confirm shows the "incomplete range" toast
            // until both ends are picked again.
            adapter.clearSelection()
        }
        // 设置确定按钮点击事件
        binding.confirm.setOnClickListener {
            val selectionRange = adapter.selectionRange
            // Both ends must be set. Otherwise the else branch only shows a toast and the screen
            // stays open.
            if (selectionRange.startDate != null && selectionRange.endDate != null) {
                // 检查选择范围内是否有满房的日期
                if (adapter.hasFullRoomInSelectionRange()) {
                    // 如果有满房的日期，提示用户重新选择
                    toastOnUi("选择的天数包含没有房间的天数，请重新选择")
                    return@setOnClickListener
                }

                if (needReservationSelectDay){
                    // Any existing ReservationRoomInfoActivity is closed before a fresh one is
                    // started with the new dates, so only one stays in the back stack.
                    AppManager.getInstance().killActivity(ReservationRoomInfoActivity::class.java)

                    startActivity(
                        Intent(this@SelectDayActivity, ReservationRoomInfoActivity::class.java).putExtras(
                            "checkInDate" to (selectionRange.startDate?.time ?: 0L),
                            "checkOutDate" to (selectionRange.endDate?.time ?: 0L),
                            "houseId" to (intent.getIntExtra("houseId", 0))
                        )
                    )
                    finish()
                }else{
                    // 计算查询的天数
                    val startDate = selectionRange.startDate!!
                    val endDate = selectionRange.endDate!!

                    // 计算两个日期之间的天数差
                    val daysCount = calculateNightsBetween(startDate, endDate)

                    val resultIntent = Intent().apply {
                        putExtra("startDate", selectionRange.startDate?.time ?: 0L)
                        putExtra("endDate", selectionRange.endDate?.time ?: 0L)
                        putExtra("daysCount", daysCount.toInt())
                    }
                    // Uses the project's finish extension to hand the range back. Dates are passed
                    // as epoch millis, with 0 standing for a missing date.
                    finish(resultIntent)
                }
            } else {
                // 如果没有完整的日期范围，提示用户
                toastOnUi("请选择完整的日期范围")
            }
        }



    }

    private fun calculateNightsBetween(startDate: Date, endDate: Date): Long {
        // A calculateDaysBetween result of 4 becomes 3 nights.
        return CalendarDataGenerator.calculateDaysBetween(startDate, endDate) - 1 // 减1得到晚数
    }

    /**
     * 更新选择显示
     */
    @SuppressLint("SetTextI18n")
    private fun updateSelectionDisplay(selectionRange: SelectionRange) {
        val startDate = selectionRange.startDate
        val endDate = selectionRange.endDate

        // With no start, the summary is blanked. A start with no end also blanks it, so text
        // appears only once a full range exists.
        if (startDate == null) {
            binding.allDay.setText("")
            return
        }

        if (endDate == null) {
            binding.allDay.setText("")
        } else {
            // 计算天数差
            val days = CalendarDataGenerator.calculateDaysBetween(startDate, endDate)
            // Computed the same way as calculateNightsBetween, so the label and the returned
            // daysCount agree.
            val nights = days - 1

            // 格式化显示：03.07~03.10 共3晚
            val startStr = dateFormat.format(startDate)
            val endStr = dateFormat.format(endDate)
            val displayText = "$startStr~$endStr 共${nights}晚"
            binding.allDay.setText(displayText)
        }
    }

    /**
     * 获取起始日期（今天或传入的日期）
     */
    private fun getStartDate(): Date {
        // 从Intent获取起始日期，如果没有则使用今天
        val startTimestamp = intent.getLongExtra("checkInDate", 0L)
        // Zero or negative timestamps fall back to today's midnight. A positive value is used
        // as-is and is not truncated to midnight.
        return if (startTimestamp > 0) {
            Date(startTimestamp)
        } else {
            getTodayAtStartOfDay()
        }
    }

    /**
     * 获取今天的开始时间（00:00:00）
     */
    private fun getTodayAtStartOfDay(): Date {
        // Truncates to midnight so that dates made from it compare equal to the day items
        // generated from the same start.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }
    /**
     * 生成带有月份标题的日历数据
     */
    private fun generateCalendarDataWithHeaders(config: CalendarConfig,roomStatusMap: Map<String, CheckDayRoomIsFullEntity> = mapOf()): List<CalendarItem> {
        // 生成基础日历数据
        val calendar = Calendar.getInstance()
        // The grid starts at config.startDate, not the first of its month. The first month is
        // therefore padded by the start day's weekday.
        calendar.time = config.startDate
        // 将时间设置为当天的开始时间
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val calendarData = CalendarDataGenerator.generateCalendarData(calendar = calendar, roomStatusMap = roomStatusMap)

        // 按年月分组并添加月份标题
        val items = mutableListOf<CalendarItem>()
        // Days are grouped by (year, month). The keys are then sorted by year and month so headers
        // always appear in chronological order.
        val groupedByMonth = calendarData.groupBy { calendarDay ->
            Pair(calendarDay.year, calendarDay.month)
        }

        // 按时间顺序排列月份
        val sortedMonths = groupedByMonth.keys.sortedWith(compareBy({ it.first }, { it.second }))

        for ((year, month) in sortedMonths) {
            // 添加月份标题
            items.add(CalendarItem.MonthHeader(year, month))

            // 添加该月的日期
            val daysInMonth = groupedByMonth[Pair(year, month)] ?: emptyList()

            // 添加空白日期来填充第一周（如果需要）
            if (daysInMonth.isNotEmpty()) {
                // A month starting on Wednesday (4) gets 3 empty cells before day one.
                val firstDayOfWeek = daysInMonth[0].dayOfWeek // 1=Sunday, 2=Monday, ..., 7=Saturday
                val emptyDays = firstDayOfWeek - 1 // 只需要前面的空白，因为我们从周日开始

                for (i in 0 until emptyDays) {
                    items.add(CalendarItem.EmptyDay)
                }

                // 添加实际日期
                for (day in daysInMonth) {
                    items.add(CalendarItem.DayItem(day))
                }

                // 添加尾部空白日期以填满行
                val totalDaysAdded = emptyDays + daysInMonth.size
                // Pads the month's last row to a multiple of 7. For example, 3 leading blanks + 31
                // days = 34, and 34 % 7 = 6, so 1 trailing blank makes 35. Each month's header
                // then begins a new row.
                val remainder = totalDaysAdded % 7
                if (remainder != 0) {
                    val emptyAtEnd = 7 - remainder
                    for (i in 0 until emptyAtEnd) {
                        items.add(CalendarItem.EmptyDay)
                    }
                }
            }
        }

        return items
    }


    /**
     * The top and bottom shadow views get the same light-grey-to-white gradient in opposite
     * directions, so both fade toward the calendar.
     */
    private fun initGradientDrawable() {
        GradientBuilder(binding.botShadow)
            .setGradient(R.color.color_F3F3F3, R.color.white)
            .setOrientation(GradientDrawable.Orientation.BOTTOM_TOP)
            .apply()

        GradientBuilder(binding.topShadow)
            .setGradient(R.color.color_F3F3F3, R.color.white)
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .apply()
    }
}
