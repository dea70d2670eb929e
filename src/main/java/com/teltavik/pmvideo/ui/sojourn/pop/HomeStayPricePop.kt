/*
 * A full-screen attached popup for picking a price range, either by dragging a range slider or by
 * tapping a preset bucket in a three-column grid. Both paths write the shared startPrice and
 * endPrice strings and the price label, so whichever interaction happened last decides what
 * confirm passes to funC. Clear empties both bounds, resets the slider and deselects every preset.
 * Tapping the transparent area dismisses without calling funC.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.AttachPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.HomeStayPriceSortAdapter
import com.teltavik.pmvideo.ui.widget.RangeSlider

class HomeStayPricePop(
    var mContext: Context,
    val hotelPriceList: List<RoomMenuEntity>,
    val funC: (start: String, end: String) -> Unit
) : AttachPopupView(mContext) {

    /**
     * An empty string means no bound, and it is passed unchanged if confirm is pressed before any
     * choice.
     */
    var startPrice = ""
    var endPrice = ""
    override fun getImplLayoutId() = R.layout.layout_home_stay_search_room_pop

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }
    override fun onCreate() {
        super.onCreate()
        val priceRec = findViewById<RecyclerView>(R.id.price_rec)
        val rangeSlider = findViewById<RangeSlider>(R.id.rang)
        val rangePriceTv = findViewById<TextView>(R.id.price_tv)
        // hotelPriceList must be non-empty, since last() throws on an empty list. The slider
        // maximum is the last preset's name parsed as an int, so "1000" gives 0..1000, and a
        // non-numeric name falls back to 900.
        rangeSlider.setRange(0, hotelPriceList.last().name.toIntOrNull() ?: 900)
        rangeSlider.setOnRangeChangeListener(object : RangeSlider.OnRangeChangeListener {
            override fun onRangeChanged(minVal: Int, maxVal: Int) {
                rangePriceTv.text = "¥$minVal-$maxVal"
                startPrice = minVal.toString()
                endPrice = maxVal.toString()
            }
        })
        priceRec.layoutManager = GridLayoutManager(mContext, 3)
        val priceAdapter = HomeStayPriceSortAdapter()
        // Keeps single selection by flagging only the tapped entry and then redrawing the whole
        // grid.
        priceAdapter.setOnItemClickListener { _, _, position ->
            priceAdapter.items.forEachIndexed { index, entity ->
                entity.isSelect = index == position
            }
            priceAdapter.notifyDataSetChanged()
            val type = priceAdapter.items[position]
            // name is the lower bound and desc the upper. "100" and "300" give "¥100-300". An
            // empty name with desc "100" gives "¥100以下" (at or below) with start "0". An empty
            // desc with name "500" gives "¥500以上" (and above) with an empty end.
            val name = if (!type.name.isNullOrEmpty() && !type.desc.isNullOrEmpty()) {
                startPrice = type.name
                endPrice = type.desc
                "¥${type.name}-${type.desc}"
            } else if (type.name.isNullOrEmpty()) {
                startPrice = "0"
                endPrice = type.desc.orEmpty()
                "¥${type.desc}以下"
            } else {
                startPrice = type.name
                endPrice = ""
                "¥${type.name}以上"
            }
            // A preset tap does not move the slider, so a later drag overwrites these bounds.
            rangePriceTv.text = name
        }
        priceAdapter.submitList(hotelPriceList)
        priceRec.adapter = priceAdapter
        findViewById<TextView>(R.id.clear).setOnClickListener {
            startPrice = ""
            endPrice = ""
            rangeSlider.resetToFullRange()
            priceAdapter.items.forEach {
                it.isSelect = false
            }
            priceAdapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            funC.invoke(startPrice, endPrice)
            dismiss()
        }
        findViewById<View>(R.id.transparent_view).setOnClickListener {
            dismiss()
        }
    }

}
