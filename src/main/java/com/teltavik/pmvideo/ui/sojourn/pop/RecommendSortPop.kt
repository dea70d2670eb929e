/*
 * Shows a full-screen attached popup with sort options in a vertical list, marking the entry whose
 * sortType equals the passed sortType as selected. Tapping an entry hands that RecommendSortEntity
 * to funC and dismisses. Tapping transparent_view dismisses without calling funC.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.AttachPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.sojourn.entity.RecommendSortEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter.RecommendSortAdapter
import com.teltavik.pmvideo.utils.drawable.GradientBuilder

class RecommendSortPop(val sortType:String,var mContext: Context, val funC:(RecommendSortEntity) ->Unit):AttachPopupView(mContext){


    override fun getImplLayoutId(): Int {
        return R.layout.layout_recommend_sort_pop
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun onCreate() {
        super.onCreate()

        val mRec = findViewById<RecyclerView>(R.id.rec)

        // The gradient goes on the list view itself, not on a separate background view.
        GradientBuilder(mRec)
            .setGradient(R.color.color_E2F2E7,R.color.color_F5FAF6)
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .apply()

        mRec.layoutManager = LinearLayoutManager(mContext)
        val mAdapter = RecommendSortAdapter()
        // The clicked entity is passed as it is; its isSelect flag is not changed before funC gets
        // it.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            funC.invoke(mAdapter.getItem(position)!!)
            dismiss()
        }
        // Two fixed options whose sortType codes are "-1" and "3".
        val mList = arrayListOf(
            RecommendSortEntity("推荐排序", "-1", false),
            RecommendSortEntity("好评优先", "3", false),
        )
        // also runs only on a match and returns that entity, so the null check is true only when
        // no option matches. For example, "3" selects the second entry, while any other value such
        // as "" falls through to selecting the first.
        if (mList.firstOrNull { it.sortType == sortType }?.also {
                mList.forEach {
                    it.isSelect = false
                }
                it.isSelect = true
            } == null){
            //默认选中第一个
            if (mList.isNotEmpty()){
                mList.forEach {
                    it.isSelect = false
                }
                mList[0].isSelect = true
            }
        }

        mRec.adapter = mAdapter
        mAdapter.submitList(mList)
        findViewById<View>(R.id.transparent_view).setOnClickListener {
            dismiss()
        }
    }
}
