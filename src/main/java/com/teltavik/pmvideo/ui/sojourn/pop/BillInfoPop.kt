/*
 * Shows a bottom sheet summarising a stay's bill: the date range, the nights, the original price,
 * the coupon discount and the final price, all passed in as ready-made strings. onCreate fills the
 * views and loads one row into each of two lists. It also wires the taps: close and the title
 * dismiss the sheet, the pay button runs funC and then dismisses, and the price and discount
 * labels fold their detail lists. Two shared date formats turn yyyy-MM-dd input into month-day
 * display text.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmvideo.ui.newpage.utils.UIUtils
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.OneDayPriceEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.BillPopAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BillInfoPop(
    var mContext: Context,
    var dateStart: String,
    var dateEnd: String,
    var nightStr: String,
    var totalPrice: String,
    var totalDiscountAmount: String,
    var originalTotalPrice: String,
    var originalPrice: String,
    var showGuest: Boolean = true,
    var showPat: Boolean = true,
    var days: Int,
    var nights: Int,
    val funC: () -> Unit,
) : BottomPopupView(mContext) {
    /**
     * Strict input pattern: a string in any other shape makes parse throw, which
     * formatDateForDisplay and generateDateList both catch.
     */
    private val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val outputFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
    override fun getImplLayoutId(): Int {
        return R.layout.layout_bill_info_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.bill_info).setOnClickListener {
            dismiss()
        }
        val newGuest = findViewById<View>(R.id.new_guest_tip)
        // Invisible rather than gone keeps the tip's space, so the views around it do not shift
        // when it is hidden.
        newGuest.visibleOrInvisible(showGuest)

        val pat = findViewById<RadiusTextView>(R.id.pay)
        pat.visibleOrInvisible(showPat)
        // Runs the caller's action first and closes afterwards, so funC runs while the popup is
        // still showing.
        pat.setOnClickListener {
            funC.invoke()
            dismiss()
        }

        // The day and night counts come from the constructor, not from the dates, so they are
        // shown as given even if they disagree with the range.
        findViewById<TextView>(R.id.sub_title)
            .setText(
                "${formatDateForDisplay(dateStart)}-${formatDateForDisplay(dateEnd)} ${days}天${nights}晚"
            )
        findViewById<TextView>(R.id.discount_day).setText(nightStr)
        findViewById<TextView>(R.id.discount_price).setText(totalDiscountAmount)
        // Amounts are shown bare in some views and with a ¥ prefix here and in the list rows, so
        // callers pass plain numbers without a currency sign.
        findViewById<TextView>(R.id.bot_discount_price).setText("已优惠¥${totalDiscountAmount}")
        findViewById<TextView>(R.id.room_price).setText(originalTotalPrice)
        findViewById<TextView>(R.id.room_day).setText(nightStr)
        findViewById<TextView>(R.id.all_price).setText(totalPrice)
        findViewById<TextView>(R.id.price).setText(totalPrice)

        val priceRec = findViewById<RecyclerView>(R.id.price_rec)
        val discountRec = findViewById<RecyclerView>(R.id.discount_rec)
        val priceAdapter = BillPopAdapter(1)
        val discountAdapter = BillPopAdapter(2)
        priceRec.layoutManager = LinearLayoutManager(mContext)
        priceRec.adapter = priceAdapter
        discountRec.layoutManager = LinearLayoutManager(mContext)
        discountRec.adapter = discountAdapter
        generateDateList(dateStart, dateEnd)
        // Each list holds a single summary row: the stay length with the original total, and the
        // coupon as a negative amount.
        priceAdapter.submitList(
            arrayListOf(OneDayPriceEntity("${days}天${nights}晚", "¥${originalTotalPrice}"))
        )
        discountAdapter.submitList(
            arrayListOf(OneDayPriceEntity("优惠券", "-¥${totalDiscountAmount}"))
        )

        val room_price = findViewById<RadiusTextView>(R.id.room_price)
        val price_rcl = findViewById<RadiusLinearLayout>(R.id.price_rcl)
        val discount_price = findViewById<RadiusTextView>(R.id.discount_price)
        val discount_rcl = findViewById<RadiusLinearLayout>(R.id.discount_rcl)
        // The detail list takes the label's selected state from before the tap, and then the state
        // flips; starting unselected, the first tap hides the list and the second shows it again.
        room_price.setOnClickListener {
            price_rcl.visibleOrGone(room_price.isSelected)
            room_price.isSelected = !room_price.isSelected
        }
        discount_price.setOnClickListener {
            discount_rcl.visibleOrGone(discount_price.isSelected)
            discount_price.isSelected = !discount_price.isSelected
        }

        // When a navigation bar takes room at the bottom, its height replaces the pay button's
        // bottom margin so the button sits above the bar; reassigning layoutParams makes the
        // change take effect.
        val bottomHeight = UIUtils.getNavigationBarHeightIfRoom(mContext)
        if (bottomHeight > 0) {
            val params = pat.layoutParams as MarginLayoutParams
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomHeight)
            pat.layoutParams = params
        }

    }

    /**
     * Reformats yyyy-MM-dd text into the month-day form used in the subtitle.
     */
    private fun formatDateForDisplay(dateString: String): String {
        try {
            val date = inputFormat.parse(dateString)
            return outputFormat.format(date)
        } catch (e: Exception) {
            return dateString // 如果解析失败，返回原字符串
        }
    }

    /**
     * Walks day by day from start to end inclusive, formats each day, then drops the first; for
     * example, a start and end three days apart give four days and three entries. If either date
     * fails to parse, it returns an empty list without throwing.
     */
    private fun generateDateList(startDate: String, endDate: String): List<String> {
        val dateList = mutableListOf<String>()

        try {
            val start = inputFormat.parse(startDate)
            val end = inputFormat.parse(endDate)

            val calendar = Calendar.getInstance()
            calendar.time = start

            // 从起始日期开始，每天添加一个日期字符串
            while (!calendar.time.after(end)) {
                val currentDate = outputFormat.format(calendar.time)
                dateList.add(currentDate)
                // 增加一天
                calendar.add(Calendar.DATE, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (dateList.isNotEmpty()) {
            dateList.removeAt(0)
        }
        return dateList
    }
}
