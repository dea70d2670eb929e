/*
 * Shows a full-screen attached popup with two four-column grids, one of price ranges and one of
 * star levels, where each item's isSelect flag marks the choice. Tapping a price item rewrites the
 * no_price_restriction label to show that range. Tapping the label or clear restores the label's
 * first text and unselects items. Confirm reads the first selected item of each adapter, passes
 * the price name, price desc and star value to funC, and dismisses; a value is null when nothing
 * in its grid is selected.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.AttachPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter.PriceSortAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter.StarSortAdapter
import com.teltavik.pmvideo.ui.widget.recycler.GridSpacingItemDecoration
import com.teltavik.pmvideo.utils.drawable.GradientBuilder

class PriceStarSortPop(
    val hotelPriceList:List<RoomMenuEntity>,
    val hotelStarList:List<RoomMenuEntity>,
    val startType:String,var mContext: Context, val funC:(String?,String?,String?) ->Unit):AttachPopupView(mContext){

    override fun getImplLayoutId(): Int {
        return R.layout.layout_price_star_sort_pop
    }

    /**
     * Sized to the whole screen rather than to the anchor view, as is the height below.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val mRecPrice = findViewById<RecyclerView>(R.id.price_rec)
        val mRecStar = findViewById<RecyclerView>(R.id.star_rec)
        val mNoPriceRestriction = findViewById<RadiusTextView>(R.id.no_price_restriction)
        // The label is marked selected once here and never unmarked; only its text changes later.
        mNoPriceRestriction.isSelected = true
        // The original text is captured before any click, so the label click and clear can put it
        // back after a price tap has overwritten it.
        val mNoPriceText = mNoPriceRestriction.text
        mRecPrice.layoutManager = GridLayoutManager(mContext,4)
        mRecStar.layoutManager = GridLayoutManager(mContext,4)
        val mPriceAdapter = PriceSortAdapter()
        val mStarAdapter = StarSortAdapter()
        mPriceAdapter.setOnItemClickListener { adapter, view, position ->
            mPriceAdapter.run {
                // Single-select: every item is reset and only the tapped position is set, so the
                // whole grid redraws because two rows may change.
                items.forEachIndexed { index, roomMenuEntity ->
                    roomMenuEntity.isSelect = index == position
                }
                notifyDataSetChanged()
            }
            // With name 200 and desc 400 this gives "¥200-400"; with name 500 and empty desc,
            // "¥500以上"; with empty name and desc 100, "¥100以下".
            mNoPriceRestriction.text = mPriceAdapter.items[position].run {
                if (!name.isNullOrEmpty()){
                    if (!desc.isNullOrEmpty()){
                        "¥"+name+"-"+desc
                    }else "¥"+name+"以上"
                }else "¥"+desc+"以下"
            }
        }
        // Same single-select as the price grid, but the label text is left alone.
        mStarAdapter.setOnItemClickListener { adapter, view, position ->
            mStarAdapter.run {
                items.forEachIndexed { index, roomMenuEntity ->
                    roomMenuEntity.isSelect = index == position
                }
                notifyDataSetChanged()
            }
        }
        // The span count 4 is the same as the column count of both layout managers.
        mRecPrice.addItemDecoration(GridSpacingItemDecoration(4,
            resources.getDimensionPixelSize(R.dimen.dp_09),
            resources.getDimensionPixelSize(R.dimen.dp_08)))
        mRecStar.addItemDecoration(GridSpacingItemDecoration(4,
            resources.getDimensionPixelSize(R.dimen.dp_09),
            resources.getDimensionPixelSize(R.dimen.dp_08)))
        mRecPrice.adapter = mPriceAdapter
        mRecStar.adapter = mStarAdapter
        mPriceAdapter.submitList(hotelPriceList)
        mStarAdapter.submitList(hotelStarList)

        // Clears only the price selection; any star selection stays.
        mNoPriceRestriction.setOnClickListener {
            mPriceAdapter.items.forEach {
                it.isSelect = false
            }
            mPriceAdapter.notifyDataSetChanged()
            mNoPriceRestriction.text = mNoPriceText
        }

        //确定
        findViewById<RadiusTextView>(R.id.confirm).setOnClickListener {
            // firstOrNull yields null when no item is selected, so funC then gets null for that
            // part.
            val mPriceEntity = mPriceAdapter.items.firstOrNull {
                it.isSelect
            }
            val mStarEntity = mStarAdapter.items.firstOrNull {
                it.isSelect
            }
            funC.invoke(
                mPriceEntity?.name,
                mPriceEntity?.desc,
                mStarEntity?.value
            )
            dismiss()
        }

        //清空
        findViewById<RadiusTextView>(R.id.clear).setOnClickListener {
            // Clear resets both grids and the label but neither calls funC nor dismisses.
            mPriceAdapter.items.forEach {
                it.isSelect = false
            }
            mStarAdapter.items.forEach {
                it.isSelect = false
            }
            mPriceAdapter.notifyDataSetChanged()
            mStarAdapter.notifyDataSetChanged()
            mNoPriceRestriction.text = mNoPriceText
        }

        val mBg = findViewById<View>(R.id.bg)
        GradientBuilder(mBg)
            .setGradient(R.color.color_E2F2E7,R.color.color_F5FAF6)
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .apply()

        //透明
        findViewById<View>(R.id.transparent_view).setOnClickListener {
            // Dismissing here skips funC, so any selection made in the grids is not reported.
            dismiss()
        }
    }
}
