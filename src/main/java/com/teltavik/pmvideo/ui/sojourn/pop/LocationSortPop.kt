/*
 * A full-screen popup for picking a district and then one of its streets, shown as two linked
 * lists. The district list is on the left and the tapped district's children are on the right.
 * Selection lives in the isSelect flags of the passed-in entities, which are changed in place. The
 * chosen codes are kept in selectAreaCode and selectStreetCode. Confirm hands cityCode and these
 * two codes to funC, and clear wipes the street marks and both codes.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter.LocationLeftSortAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter.LocationRightSortAdapter
import com.teltavik.pmvideo.utils.drawable.GradientBuilder

class LocationSortPop(
    var cityCode: String,
    var areaCode: String,
    var streetCode: String,
    var districtsList: MutableList<SearchCityEntity>,
    var mContext: Context,
    val funC: (cityCode: String, areaCode: String, streetCode: String) -> Unit,
) :
    AttachPopupView(mContext) {
    /**
     * Both start from the constructor values, so confirming without any tap reports the codes the
     * popup was opened with.
     */
    private var selectAreaCode: String = areaCode
    private var selectStreetCode: String = streetCode

    //当前点击的行政区位置
    private var selectIndex: Int = 0

    override fun getImplLayoutId(): Int {
        return R.layout.layout_location_sort_pop
    }

    /**
     * Width and height are the whole screen, so transparent_view covers the area outside the lists
     * and acts as the tap-to-close zone.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun onCreate() {
        super.onCreate()

        val leftSortRec = findViewById<RecyclerView>(R.id.left_rec)
        val rightRec = findViewById<RecyclerView>(R.id.right_rec)

        leftSortRec.layoutManager = LinearLayoutManager(mContext)
        rightRec.layoutManager = LinearLayoutManager(mContext)

        val leftSortAdapter = LocationLeftSortAdapter()

        val rightSortAdapter = LocationRightSortAdapter()

        // With an empty list no adapter is attached, and confirm and clear only dismiss or do
        // nothing.
        if (districtsList.isNotEmpty()) {
            // If no district is marked, the first one is marked, so the lookup at the right-list
            // setup always finds an index.
            val notHaveSelect = districtsList.firstOrNull { it.isSelect }
            if (notHaveSelect == null && districtsList.isNotEmpty()) {
                districtsList.first().isSelect = true
            }

            leftSortAdapter.setOnItemClickListener { _, _, position ->
                selectIndex = position
                leftSortAdapter.items.mapIndexed { index, searchCityEntity2 ->
                    if (index == position && !searchCityEntity2.isSelect) {
                        selectStreetCode = ""
                    }
                    searchCityEntity2.isSelect = index == position
                    // Children of every other district are unmarked, so at most the tapped
                    // district keeps a marked street.
                    if (index != position) {
                        searchCityEntity2.children?.forEach {
                            it.isSelect = false
                        }
                    }
                    if (index == position) {
                        selectAreaCode = searchCityEntity2.areaCode
                    }
                }
                // The adapter is told the position as well as the flags, and all rows are redrawn
                // so the old highlight clears.
                leftSortAdapter.setSelectPosition(position)
                leftSortAdapter.notifyDataSetChanged()

                // Position indexes districtsList, which is the same list given to the left
                // adapter, so the right list shows the tapped district's children.
                rightSortAdapter.submitList(districtsList[position].children)
            }

            // Single choice among the visible streets, and the street code is the child's
            // areaCode.
            rightSortAdapter.setOnItemClickListener { _, _, position ->
                rightSortAdapter.items.mapIndexed { index, searchCityEntity2 ->
                    searchCityEntity2.isSelect = index == position
                    if (index == position) {
                        selectStreetCode = searchCityEntity2.areaCode
                    }
                }
                rightSortAdapter.notifyDataSetChanged()
            }

            leftSortAdapter.submitList(districtsList)

            // The right list opens with the streets of the marked district.
            selectIndex = districtsList.indexOfFirst { it.isSelect }
            // Because of the fallback marking above, indexOfFirst is never -1 here. For example,
            // with no marks on entry, index 0 is used.
            rightSortAdapter.submitList(districtsList[selectIndex].children)

            leftSortRec.adapter = leftSortAdapter
            rightRec.adapter = rightSortAdapter
        }

        findViewById<RadiusTextView>(R.id.confirm).setOnClickListener {
            if (districtsList.isNotEmpty()) {
                // cityCode is passed through unchanged. After clear, the area and street are both
                // empty strings.
                funC.invoke(cityCode, selectAreaCode, selectStreetCode)
            }
            dismiss()
        }

        findViewById<RadiusTextView>(R.id.clear).setOnClickListener {
            if (districtsList.isNotEmpty()) {
                // Only children flags are reset and district flags stay as they are, so only the
                // right list needs a redraw.
                leftSortAdapter.items.mapIndexed { index, searchCityEntity2 ->
                    searchCityEntity2.children?.forEach {
                        it.isSelect = false
                    }
                }

                rightSortAdapter.items.mapIndexed { index, searchCityEntity2 ->
                    searchCityEntity2.isSelect = false
                }
                rightSortAdapter.notifyDataSetChanged()
                selectAreaCode = ""
                selectStreetCode = ""
            }
        }

        //添加背景渐变色
        val bg = findViewById<View>(R.id.bg)
        GradientBuilder(bg)
            .setGradient(R.color.color_E2F2E7, R.color.color_F5FAF6)
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .apply()

        // Closing here skips funC, but flags already changed on the entities remain.
        findViewById<View>(R.id.transparent_view).setOnClickListener { dismiss() }
    }
}
