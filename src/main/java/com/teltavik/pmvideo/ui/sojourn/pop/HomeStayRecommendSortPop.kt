/*
 * A full-screen attached popup listing two fixed sort options. It marks the option whose code
 * matches the constructor's sortType, or the first option when none matches, before showing the
 * list. Tapping an option hands that entity to funC and dismisses. Tapping the transparent area
 * dismisses without a callback.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.AttachPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.sojourn.entity.RecommendSortEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter.RecommendSortAdapter

class HomeStayRecommendSortPop(
    val sortType: String,
    var mContext: Context,
    val funC: (RecommendSortEntity) -> Unit
) : AttachPopupView(mContext) {



    override fun getImplLayoutId() = R.layout.layout_home_stay_recommend_sort_pop

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun onCreate() {
        super.onCreate()
        val rec = findViewById<RecyclerView>(R.id.rec)
        rec.layoutManager = LinearLayoutManager(mContext)
        val sortAdapter = RecommendSortAdapter()
        // getItem is force-unwrapped, relying on the click position being within the submitted
        // list.
        sortAdapter.setOnItemClickListener { _, _, position ->
            funC.invoke(sortAdapter.getItem(position)!!)
            dismiss()
        }
        // The second argument of each entry is the code compared against sortType.
        val list = arrayListOf(
            RecommendSortEntity("推荐排序", "-1", false),
            RecommendSortEntity("好评优先", "3", false)
        )
        val res = list.firstOrNull {
            it.sortType == sortType
        }
        // sortType "3" selects the second entry, while any other value, such as "", falls through
        // to selecting the first. Either way exactly one entry is flagged.
        if (res != null) {
            list.forEach {
                it.isSelect = false
            }
            res.isSelect = true
        } else {
            if (list.isNotEmpty()) {
                list.forEach {
                    it.isSelect = false
                }
                list[0].isSelect = true
            }
        }
        rec.adapter = sortAdapter
        sortAdapter.submitList(list)
        findViewById<View>(R.id.transparent_view).setOnClickListener {
            dismiss()
        }
    }

}
