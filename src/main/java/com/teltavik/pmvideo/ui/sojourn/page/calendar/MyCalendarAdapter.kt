/*
 * Shows a scrollable month-by-month calendar in which the user picks a check-in and check-out
 * range, and marks full days from per-date room data. The list holds three kinds of items (month
 * titles, days and blank cells), and each kind gets its own view holder. Day holders send taps
 * back to onDayClick. onDayClick changes the start and end dates in place on selectionRange,
 * checks them against the CalendarConfig day limits and the full-room map, then refreshes every
 * row and notifies the listener. Room data is keyed by "yyyy-MM-dd" strings, and every lookup
 * formats dates the same way so the keys match.
 */
package com.teltavik.pmvideo.ui.sojourn.page.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemCalendarDayBinding
import com.teltavik.pmvideo.databinding.ItemCalendarHeaderBinding
import com.teltavik.pmvideo.ui.sojourn.entity.CalendarConfig
import com.teltavik.pmvideo.ui.sojourn.entity.CalendarDay
import com.teltavik.pmvideo.ui.sojourn.entity.CheckDayRoomIsFullEntity
import com.teltavik.pmvideo.ui.sojourn.entity.SelectionRange
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * BRVAH 版本的日历适配器
 */
class MyCalendarAdapter : BaseQuickAdapter<CalendarItem, RecyclerView.ViewHolder>() {

    // 选择范围变更监听器
    private var selectionChangedListener: OnSelectionChangedListener? = null

    /**
     * Callback that gets the current range after each completed click, after each clear, and once
     * as soon as it is registered.
     */
    interface OnSelectionChangedListener {
        fun onSelectionChanged(selectionRange: SelectionRange)
    }

    /**
     * Stores the listener and calls it at once with the current range, so the caller's UI starts
     * from the adapter's state.
     */
    fun setOnSelectionChangedListener(listener: OnSelectionChangedListener) {
        this.selectionChangedListener = listener
        // 初始化时通知一次当前选择状态
        listener.onSelectionChanged(selectionRange)
    }

    // 选择范围
    var selectionRange: SelectionRange = SelectionRange()
        set(value) {
            // Only replacing the whole SelectionRange object comes through here. Changing
            // startDate or endDate in place does not, so the click methods call
            // notifyDataSetChanged themselves.
            field = value
            notifyDataSetChanged()
        }

    // 日历配置
    private var calendarConfig: CalendarConfig = CalendarConfig()

    /**
     * Nothing is redrawn here, so new limits and same-day rules only apply from the next click or
     * bind.
     */
    fun setCalendarConfig(config: CalendarConfig) {
        calendarConfig = config
    }

    // 房间状态数据
    private val roomStatusMap: MutableMap<String, CheckDayRoomIsFullEntity> = mutableMapOf()

    /**
     * Rebuilds the lookup from scratch, keyed by countDate. If two entries share a date, the later
     * one wins. Every row is then redrawn so the full markers update.
     */
    fun setRoomStatusData(roomStatusList: List<CheckDayRoomIsFullEntity>) {
        roomStatusMap.clear()
        roomStatusList.forEach {
            roomStatusMap[it.countDate] = it
        }
        notifyDataSetChanged()
    }

    /**
     * Walks each calendar day from start to end, both included, and reports true on the first day
     * whose entry has availableCount equal to 1, which is the value this adapter treats as full.
     * For example, a range from the 1st to the 3rd checks three keys. Days with no entry do not
     * count as full. If either end is unset, it returns false.
     */
    fun hasFullRoomInSelectionRange(): Boolean {
        if (selectionRange.startDate == null || selectionRange.endDate == null) {
            return false
        }
        val start = Calendar.getInstance().apply { time = selectionRange.startDate!! }
        val end = Calendar.getInstance().apply { time = selectionRange.endDate!! }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Works on a copy so the start Calendar itself is left unchanged during the loop.
        val current = start.clone() as Calendar
        while (!current.after(end)) {
            val key = format.format(current.time)
            val entity = roomStatusMap[key]
            if (entity != null && entity.availableCount == 1) {
                return true
            }
            current.add(Calendar.DAY_OF_MONTH, 1)
        }
        return false
    }

    // 创建订单模式标识
    private var isCreateOrderMode: Boolean = false
    /**
     * Number of days, counting both ends, that one tap selects in create-order mode.
     */
    private var fixedDaysForCreateOrder: Int = 7

    /**
     * Switches taps to the fixed-length selection in handleCreateOrderDayClick. The days argument
     * defaults to 7.
     */
    fun setCreateOrderMode(isCreateOrder: Boolean, fixedDays: Int = 7) {
        isCreateOrderMode = isCreateOrder
        fixedDaysForCreateOrder = fixedDays
    }

    // 视图类型常量
    companion object {
        /**
         * View-type ids that tie getItemViewType to onCreateViewHolder.
         */
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_DAY = 2
        const val VIEW_TYPE_EMPTY = 3
    }

    /**
     * Maps each CalendarItem subtype to its view type. Any other item falls back to the base
     * adapter's type, which onCreateViewHolder then rejects.
     */
    override fun getItemViewType(position: Int, list: List<CalendarItem>): Int {
        return when (getItem(position)) {
            is CalendarItem.MonthHeader -> VIEW_TYPE_HEADER
            is CalendarItem.DayItem -> VIEW_TYPE_DAY
            is CalendarItem.EmptyDay -> VIEW_TYPE_EMPTY
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                MonthHeaderViewHolder(parent)
            }
            VIEW_TYPE_DAY -> {
                // The day holder gets this adapter so its click listener can call onDayClick.
                DayViewHolder(parent, this)
            }
            VIEW_TYPE_EMPTY -> {
                EmptyDayViewHolder(parent)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * Header items are cast directly. Day items use a safe cast, so a null or mismatched item is
     * drawn as a blank, disabled cell.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: CalendarItem?) {
        when (holder) {
            is MonthHeaderViewHolder -> holder.bind(item as CalendarItem.MonthHeader)
            is DayViewHolder -> holder.bind(item as? CalendarItem.DayItem, selectionRange, calendarConfig, roomStatusMap)
            is EmptyDayViewHolder -> holder.bind()
        }
    }

    // 月份标题ViewHolder
    class MonthHeaderViewHolder(
        parent: ViewGroup,
        val binding: ItemCalendarHeaderBinding = ItemCalendarHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(header: CalendarItem.MonthHeader) {
            // Zero-pads the month to two digits, so month 3 shows as ".03" after the year.
            binding.root.text = "${header.year}.${header.month.toString().padStart(2, '0')}"
        }
    }

    // 日期ViewHolder
    class DayViewHolder(
        parent: ViewGroup,
        private val adapter: MyCalendarAdapter? = null,
        val binding: ItemCalendarDayBinding = ItemCalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Steps run in a fixed order: day colour, festival text, full-room label, then selection
         * state. The selection step runs last so its white text, background and check-in/out label
         * override the earlier colour and label. A day is enabled only if it is selectable and not
         * full.
         */
        fun bind(dayItem: CalendarItem.DayItem?, selectionRange: SelectionRange, calendarConfig: CalendarConfig, roomStatusMap: Map<String, CheckDayRoomIsFullEntity>) {
            if (dayItem == null) {
                bindEmpty()
                return
            }

            val calendarDay = dayItem.calendarDay

            // 设置日期数字
            binding.tvDay.text = "${calendarDay.dayOfMonth}"

            // 设置点击事件
            binding.root.setOnClickListener {
                // Taps on disabled days still reach onDayClick only if the view fires its
                // listener. onDayClick repeats the selectable and full checks anyway.
                adapter?.onDayClick(calendarDay)
            }

            // 设置日期颜色
            setDateColor(binding, calendarDay, roomStatusMap)

            // 设置节假日
            setFestivalDisplay(binding, calendarDay)

            // 设置房间状态
            setRoomStatusDisplay(binding, calendarDay, roomStatusMap)

            // 设置选择状态 (after the room status, so a selected day's label is not cleared)
            setSelectionState(binding, calendarDay, selectionRange)

            // 设置是否可点击
            val isFull = isFullRoom(calendarDay, roomStatusMap)
            val isClickable = calendarDay.isSelectable && !isFull
            // Disabling the root view also stops its click listener from firing.
            binding.root.isEnabled = isClickable

            // 根据是否可点击设置透明度
            val alpha = if (isClickable) 1.0f else 0.6f
            binding.tvDay.alpha = alpha
            binding.tvFestival.alpha = if (!isClickable) 0.6f else 1f
        }

        /**
         * The checks run in order. A disabled day is always grey, even if it is today or a
         * weekend. Otherwise today uses the normal dark colour, clickable weekends use the accent
         * colour, and other days use the normal dark colour.
         */
        private fun setDateColor(binding: ItemCalendarDayBinding, calendarDay: CalendarDay, roomStatusMap: Map<String, CheckDayRoomIsFullEntity>) {
            val isFull = isFullRoom(calendarDay, roomStatusMap)
            val isClickable = calendarDay.isSelectable && !isFull
            when {
                !isClickable -> {
                    binding.tvDay.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_979797))
                }
                calendarDay.isToday -> {
                    binding.tvDay.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_4C4C4C))
                }
                calendarDay.isWeekend && isClickable -> {
                    binding.tvDay.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_2D6641))
                }
                else -> binding.tvDay.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_4C4C4C))
            }
        }

        /**
         * Uses the same "yyyy-MM-dd" default-locale key as setRoomStatusData and onDayClick. A
         * date with no entry is not full.
         */
        private fun isFullRoom(calendarDay: CalendarDay, roomStatusMap: Map<String, CheckDayRoomIsFullEntity>): Boolean {
            val dateKey = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendarDay.date)
            val roomStatus = roomStatusMap[dateKey]
            return roomStatus?.availableCount == 1
        }

        /**
         * A festival name takes priority over the "今天" (today) label. When neither applies, the
         * view becomes INVISIBLE, not GONE, so the cell keeps its layout height.
         */
        private fun setFestivalDisplay(binding: ItemCalendarDayBinding, calendarDay: CalendarDay) {
            when {
                !calendarDay.festival.isNullOrEmpty() -> {
                    binding.tvFestival.text = calendarDay.festival
                    binding.tvFestival.visibility = View.VISIBLE
                }
                calendarDay.isToday -> {
                    binding.tvFestival.text = "今天"
                    binding.tvFestival.visibility = View.VISIBLE
                }
                else -> binding.tvFestival.visibility = View.INVISIBLE
            }
        }

        /**
         * Puts the "满房" (full) label on full days. For other days it clears the text and leaves
         * the view's visibility unchanged. setSelectionState may later replace this label with a
         * start or end marker.
         */
        private fun setRoomStatusDisplay(binding: ItemCalendarDayBinding, calendarDay: CalendarDay, roomStatusMap: Map<String, com.teltavik.pmvideo.ui.sojourn.entity.CheckDayRoomIsFullEntity>) {
            val isFull = isFullRoom(calendarDay, roomStatusMap)
            if (isFull) {
                binding.tvCheckInOut.text = "满房"
                binding.tvCheckInOut.visible()
                binding.tvCheckInOut.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_979797))
            } else {
                binding.tvCheckInOut.text = ""
                binding.tvCheckInOut.invalidate()
                binding.tvCheckInOut.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_979797))
            }
        }

        private fun setSelectionState(binding: ItemCalendarDayBinding, calendarDay: CalendarDay, selectionRange: SelectionRange) {
            val start = selectionRange.startDate
            val end = selectionRange.endDate
            // Start and end are compared by calendar day, ignoring time of day. isInRange, by
            // contrast, uses strict instant comparison, so the two endpoints are never counted as
            // in-range.
            val isStart = start?.let { CalendarDataGenerator.isSameDay(calendarDay.date, it) } ?: false
            val isEnd = end?.let { CalendarDataGenerator.isSameDay(calendarDay.date, it) } ?: false
            val isInRange = start != null && end != null && calendarDay.date.after(start) && calendarDay.date.before(end)

            when {
                // When start and end fall on the same day, a combined background and the "同一天"
                // (same day) label are used.
                isStart && isEnd -> {
                    binding.root.setBackgroundResource(R.drawable.bg_selection_day_start_end)
                    binding.tvDay.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                    binding.tvFestival.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                    binding.tvCheckInOut.text = "同一天"
                    binding.tvCheckInOut.visibility = View.VISIBLE
                }
                isStart -> {
                    binding.root.setBackgroundResource(R.drawable.bg_selection_day_start)
                    binding.tvDay.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                    binding.tvFestival.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                    // "入店" marks the check-in day and "离店" below marks the check-out day.
                    binding.tvCheckInOut.text = "入店"
                    binding.tvCheckInOut.visibility = View.VISIBLE
                }
                isEnd -> {
                    binding.root.setBackgroundResource(R.drawable.bg_selection_day_end)
                    binding.tvDay.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                    binding.tvFestival.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                    binding.tvCheckInOut.text = "离店"
                    binding.tvCheckInOut.visibility = View.VISIBLE
                }
                isInRange -> {
                    // Days between the endpoints get a flat tint and no check-in/out label.
                    binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_D7DDD3))
                    binding.tvDay.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_3D3D3D))
                    binding.tvFestival.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_121313))
                    binding.tvCheckInOut.visibility = View.INVISIBLE
                }
                else -> {
                    // Clears any selection background left on a recycled holder. The day colour
                    // set earlier by setDateColor is kept.
                    binding.root.background = null
                    binding.tvFestival.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_121313))
                }
            }
        }

        /**
         * Blank state for a day holder bound without a DayItem. It is disabled and has no
         * background, like EmptyDayViewHolder.
         */
        private fun bindEmpty() {
            binding.tvDay.text = ""
            binding.tvFestival.visibility = View.INVISIBLE
            binding.tvCheckInOut.visibility = View.INVISIBLE
            itemView.isEnabled = false
            binding.root.background = null
        }
    }

    // 空白日期ViewHolder
    class EmptyDayViewHolder(
        parent: ViewGroup,
        val binding: ItemCalendarDayBinding = ItemCalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Padding cells before the first day of a month. They use the day layout so the grid stays
         * aligned, but show nothing and ignore taps.
         */
        fun bind() {
            // 设置为空白
            binding.tvDay.text = ""
            binding.tvFestival.visibility = View.INVISIBLE
            binding.tvCheckInOut.visibility = View.INVISIBLE

            // 不可点击，无触摸反馈
            itemView.isEnabled = false
            binding.root.background = null
        }
    }

    /**
     * 处理日期点击
     */
    fun onDayClick(calendarDay: CalendarDay) {
        // Unselectable days are ignored without a message. Full days are checked next and rejected
        // with a toast.
        if (!calendarDay.isSelectable) return
        
        //判断房间日期状态是否有房间，没有就提示
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateStr = format.format(calendarDay.date)
        val roomStatus = roomStatusMap[dateStr]
        val isFull = roomStatus?.availableCount == 1
        // 只有当满房时才阻止点击，其他情况继续执行原有逻辑
        if (isFull) {
            context.toastOnUi("该日期已满房")
            return
        }

        // 处理创建订单模式的日期点击
        if (isCreateOrderMode) {
            // In create-order mode a tap picks the whole fixed-length range, and the two-tap flow
            // below is skipped.
            handleCreateOrderDayClick(calendarDay)
            return
        }
        
        // 保存当前选择状态用于回滚
        val previousStartDate = selectionRange.startDate
        // The two-tap flow. With no start, the tapped day becomes the start. With a start but no
        // end, the tapped day closes the range. With both set, the tapped day starts a new range.
        selectionRange.startDate?.let { start ->
            // 已选择入店日期，现在选择离店日期
            if (selectionRange.endDate == null) {
                // 检查点击的日期是否在入店日期之前，是则交换
                if (calendarDay.date.before(start)) {
                    // If the tap comes before the start, the two are swapped. For example, with
                    // the start on the 10th, tapping the 5th gives the 5th to the 10th.
                    selectionRange.startDate = calendarDay.date
                    selectionRange.endDate = start
                } else {
                    // 设置离店日期
                    selectionRange.endDate = calendarDay.date
                    
                    // 检查是否允许同一天入住离店
                    if (!calendarConfig.allowSameDaySelection && CalendarDataGenerator.isSameDay(start, calendarDay.date)) {
                        // 撤销离店日期的选择
                        selectionRange.endDate = null
                        // The same-day rejection only undoes the end date, so the start stays
                        // selected.
                        context.toastOnUi("不能选择同一天")
                        return
                    }
                }
                
                // 检查选择范围是否有效（天数限制）
                if (!isSelectionValid()) {
                    // 恢复之前的状态
                    selectionRange.startDate = previousStartDate
                    // previousStartDate restores the start that the swap branch may have moved.
                    // The end is cleared, so the user keeps the first pick and tries again.
                    selectionRange.endDate = null

                    context.toastOnUi("最多选择${calendarConfig.maxSelectableDays}天,最少选择${calendarConfig.minSelectableDays}天")
                    return
                }
                
                // 检查选择的天数范围内是否有房间
                if (hasFullRoomInSelectionRange()) {
                    context.toastOnUi("选择的天数包含没有房间的天数，请重新选择")
                    // A range containing a full day is dropped entirely, and the listener sees an
                    // empty range.
                    selectionRange.startDate = null
                    selectionRange.endDate = null

                    // 通知选择变更
                    notifyDataSetChanged()
                    selectionChangedListener?.onSelectionChanged(selectionRange)
                    return
                }
            } else {
                // 已完成完整选择，点击新的日期作为新的入住日期
                selectionRange.startDate = calendarDay.date
                selectionRange.endDate = null
            }
        } ?: run {
            // 未选择入住日期，直接选择为入住日期
            selectionRange.startDate = calendarDay.date
            // Starting a new range always clears the old end date.
            selectionRange.endDate = null
        }
        
        // 刷新数据并通知监听器
        notifyDataSetChanged()
        selectionChangedListener?.onSelectionChanged(selectionRange)
    }
    
    /**
     * 处理创建订单模式的日期点击
     */
    private fun handleCreateOrderDayClick(calendarDay: CalendarDay) {
        // 创建订单模式：点击日期后自动选择固定天数
        selectionRange.startDate = calendarDay.date
        
        // 自动设置结束日期（开始日期 + 固定天数 - 1）
        val endDate = Calendar.getInstance().apply {
            // The end is set fixedDays − 1 days after the tapped date, so the range spans
            // fixedDays days counting both ends. For example, with 7 and a tap on the 1st, the
            // range is the 1st to the 7th.
            time = calendarDay.date
            add(Calendar.DAY_OF_MONTH, fixedDaysForCreateOrder - 1)
        }.time
        
        selectionRange.endDate = endDate
        
        // 验证选择是否有效
        if (!isSelectionValid()) {
            // After an invalid range is cleared, the full-room check below finds no range and
            // returns false, so only one toast is shown.
            context.toastOnUi("选择范围无效")
            // 恢复选择状态
            selectionRange.startDate = null
            selectionRange.endDate = null
        }

        // 检查选择的天数范围内是否有房间
        if (hasFullRoomInSelectionRange()) {
            context.toastOnUi("选择的天数包含没有房间的天数，请重新选择")
            // 恢复选择状态
            selectionRange.startDate = null
            selectionRange.endDate = null
        }
        
        // 刷新数据并通知监听器
        notifyDataSetChanged()
        // The listener is notified whether the range was kept or cleared.
        selectionChangedListener?.onSelectionChanged(selectionRange)
    }

    /**
     * 检查选择范围是否有效
     */
    private fun isSelectionValid(): Boolean {
        // An unfinished range, with no start or no end, always passes. Only a full range is
        // checked against the minimum and maximum day counts, both inclusive.
        return selectionRange.startDate?.let { start ->
            selectionRange.endDate?.let { end ->
                val daysBetween = calculateDaysBetween(start, end)
                daysBetween >= calendarConfig.minSelectableDays && daysBetween <= calendarConfig.maxSelectableDays
            } ?: true
        } ?: true
    }

    /**
     * 计算两个日期之间的天数（包含首尾两天）
     */
    private fun calculateDaysBetween(start: Date, end: Date): Long {
        // Both dates are set to midnight in the default time zone, so the time of day does not
        // affect the count.
        val startCal = Calendar.getInstance().apply {
            time = start
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val endCal = Calendar.getInstance().apply {
            time = end
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Whole days between the two midnights, plus one for the start day. For example, the 1st
        // to the 3rd gives 2 + 1 = 3, and a same-day range gives 1.
        return (endCal.timeInMillis - startCal.timeInMillis) / (1000 * 60 * 60 * 24) + 1
    }

    /**
     * 清除选择状态并通知监听器
     */
    fun clearSelection() {
        // The range is changed in place, so a refresh and a listener call are made here
        // explicitly.
        selectionRange.startDate = null
        selectionRange.endDate = null
        notifyDataSetChanged()
        selectionChangedListener?.onSelectionChanged(selectionRange)
    }
}
