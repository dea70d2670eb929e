/*
 * Full-screen attached popup that lists city entries in a RecyclerView and lets the user select at
 * most one. Tapping a row marks only that entry and remembers its areaCode. Clear unselects every
 * entry and resets the code. Confirm passes the remembered code to funC and dismisses. Tapping
 * transparent_view dismisses without calling funC, so the selection is dropped.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.AttachPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayCityEntity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.HomeStayCityAdapter
import com.teltavik.pmvideo.utils.LogUtils

class HomeStayCityPop(var mContext: Context, val list: List<HomeStayCityEntity>, val funC: (String) -> Unit) : AttachPopupView(mContext) {

    private lateinit var adapter: HomeStayCityAdapter
    /**
     * Holds the areaCode of the last tapped row. It starts as the empty string, and confirm passes
     * it to funC even when no row was tapped.
     */
    private var areaCode: String = ""
    override fun getImplLayoutId(): Int {
        return R.layout.layout_home_stay_city_pop
    }

    /**
     * Width and height return the full screen size, so the popup spans the screen instead of
     * sizing to its content.
     */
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
        // The callback receives the tapped row's index and rewrites isSelect on every item, so
        // exactly one item ends up true. For example, with index 2 among five items, items 0, 1, 3
        // and 4 become false, item 2 becomes true, and areaCode takes item 2's code. The
        // isInitialized check guards the lambda, which is created before adapter is assigned.
        adapter = HomeStayCityAdapter {
            if (::adapter.isInitialized) {
                adapter.items.forEachIndexed { index, any ->
                    val entity = any
                    entity.isSelect = index == it
                    if (index == it) {
                        areaCode = entity.areaCode
                        LogUtils.d("testLog", "areaCode=" + areaCode)
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        rec.adapter = adapter
        adapter.submitList(list)
        // Clear neither dismisses nor calls funC. It only resets the selection and areaCode, then
        // redraws all rows.
        findViewById<TextView>(R.id.clear).setOnClickListener {
            adapter.items.forEach {
                it.isSelect = false
            }
            areaCode = ""
            adapter.notifyDataSetChanged()
        }
        // Confirm sends areaCode as it stands, so after a clear, or if no row was tapped, it sends
        // the empty string.
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            funC.invoke(areaCode)
            dismiss()
        }
        findViewById<View>(R.id.transparent_view).setOnClickListener { dismiss() }
    }
}
