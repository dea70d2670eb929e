/*
 * Shows a full-screen two-pane filter popup: the left list holds one title per entry of list, and
 * the right list shows that entry's options. Tapping a left title highlights it and scrolls the
 * right list to the same index, so both lists must keep a one-to-one index match. Option taps set
 * isSelect flags on the entities the right adapter holds, and clear resets them. Confirm reads
 * those flags back by fixed group index, builds one string per filter, and passes them to funC
 * before dismissing.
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
import com.teltavik.pmvideo.ui.sojourn.entity.ComprehensiveEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ComprehensiveSortEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter.ComprehensiveLeftSortAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter.ComprehensiveRightSortAdapter
import com.teltavik.pmvideo.utils.drawable.GradientBuilder

/**
 * Each string parameter is the fallback for one filter, used when nothing in its group is
 * selected. list must have at least seven entries in the fixed order getParams reads, and entry 3
 * must carry serviceList with eight subgroups. A shorter list makes the index lookups throw when
 * confirm is tapped.
 */
class ComprehensiveSortPop(
    val bedType: String = "-1",
    val isEat: String = "-1",
    val oneselfManageStatus: String = "-1",
    val facilityStr: String = "-1",
    val modelAreaStart: String = "",
    val houseScoreStart: String = "",
    val hotelService: String = "",
    val businessService: String = "",
    val transportService: String = "",
    val eatService: String = "",
    val childrenService: String = "",
    val commFacilityService: String = "",
    val playService: String = "",
    val healthService: String = "",
    var list: List<ComprehensiveEntity>,
    var mContext: Context,
    val funC: (
        selfMange: String,
        bedType: String,
        facilityStr: String,
        isEat: String,
        modelAreaStart: String,
        houseScoreStart: String,
        hotelService: String,
        businessService: String,
        transportService: String,
        eatService: String,
        childrenService: String,
        commFacilityService: String,
        playService: String,
        healthService: String,
    ) -> Unit
) :
    AttachPopupView(mContext) {


    /**
     * Assigned in onCreate, and both getParams and the clear button read it. Its own click lambda
     * refers to it, which works because that lambda only runs after the assignment has finished.
     */
    private lateinit var rightAdapter: ComprehensiveRightSortAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.layout_comprehensive_sort_pop
    }


    /**
     * Width and height fill the screen, so the layout's transparent_view covers the area outside
     * the panel and closes the popup when tapped.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }


    override fun onCreate() {
        super.onCreate()

        // The left list copies only the titles, and the entry at index 0 starts highlighted.
        val leftList = mutableListOf<ComprehensiveSortEntity>()
        list.forEachIndexed { index, comprehensiveEntity ->
            leftList.add(ComprehensiveSortEntity(comprehensiveEntity.title, index == 0))
        }


        val leftRec = findViewById<RecyclerView>(R.id.left_rec)
        val rightRec = findViewById<RecyclerView>(R.id.right_rec)

        leftRec.layoutManager = LinearLayoutManager(mContext)
        rightRec.layoutManager = LinearLayoutManager(mContext)

        val leftAdapter = ComprehensiveLeftSortAdapter()
        // In the group at position, only the options whose name matches the tapped item's name are
        // marked selected, which makes each group single-choice. Options that share a name are
        // selected together. The second callback does nothing.
        rightAdapter = ComprehensiveRightSortAdapter({ position, item ->
            rightAdapter.items[position].list?.forEach {
                it.isSelect = (it.name == item.name)
            }
            rightAdapter.notifyItemChanged(position)
        }, { position, cpos, bean ->
        })
        // Every left entry is flagged, the adapter is told the new position, and the whole list is
        // redrawn before the right list is scrolled to the matching group index.
        leftAdapter.setOnItemClickListener { adapter, view, position ->

            val adapters = adapter as ComprehensiveLeftSortAdapter
            adapters.items.forEachIndexed { index, comprehensiveSortEntity ->
                comprehensiveSortEntity.isSelect = (index == position)
            }
            adapters.setSelectPosition(position)
            adapters.notifyDataSetChanged()
            smoothMoveToPosition(rightRec, position)
        }
        leftRec.adapter = leftAdapter
        rightRec.adapter = rightAdapter

        leftAdapter.submitList(leftList)
        rightAdapter.submitList(list)

        findViewById<RadiusTextView>(R.id.confirm).setOnClickListener {
            getParams()
            dismiss()
        }

        // The group titled "特色服务" is matched by title because its options sit one level deeper, in
        // serviceList subgroups, and it also needs the adapter's own clearSelect. Every other
        // group is flat.
        findViewById<RadiusTextView>(R.id.clear).setOnClickListener {
            rightAdapter.items.forEach {
                if (it.title == "特色服务") {
                    it.serviceList?.forEach { service ->
                        service.list?.forEach { room ->
                            room.isSelect = false
                        }
                    }
                    rightAdapter.clearSelect()
                } else {
                    it.list?.forEach {
                        it.isSelect = false
                    }
                }
            }
            rightAdapter.notifyDataSetChanged()
        }


        val bg = findViewById<View>(R.id.bg)
        GradientBuilder(bg).setGradient(
            R.color.color_E2F2E7,
            R.color.color_F5FAF6
        ).setOrientation(
            GradientDrawable.Orientation.TOP_BOTTOM
        ).apply()

        findViewById<View>(R.id.transparent_view).setOnClickListener {
            dismiss()
        }

    }


    /**
     * Example: with rows 3 to 8 visible, position 5 gives child index 2, and scrolling by that
     * child's top brings row 5 to the top edge. Position 1 or 10 uses smoothScrollToPosition
     * instead. This only brings the row into view and does not align it to the top. The forced
     * cast requires that a LinearLayoutManager is set, which onCreate does.
     */
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager?

        val firstItem = layoutManager!!.findFirstVisibleItemPosition()
        val lastItem = layoutManager.findLastVisibleItemPosition()

        if (position < firstItem) { //如果跳转位置firstItem 之前(滑动后不可见)，使用smoothScrollToPosition
            mRecyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) { //跳转位置在firstItem 之后，lastItem 之间(显示在当前屏幕)，smoothScrollBy来滑动到指定位置
            val movePosition = position - firstItem
            // Child views are numbered from the first visible row, so the offset from firstItem
            // indexes getChildAt. This range check stops a lookup outside the attached children.
            if (movePosition in 0..<mRecyclerView.childCount) {
                val top = mRecyclerView.getChildAt(movePosition).top
                mRecyclerView.smoothScrollBy(0, top)
            }
        } else { //跳转位置在lastItem 之后，将要跳转的位置滑动到可见位置
            mRecyclerView.smoothScrollToPosition(position)
        }
    }


    /**
     * Each filter becomes the comma-joined values of its selected options, or the constructor
     * default if none are selected. For example, if bed options with values "1" and "3" are
     * selected, bedTypeParams is "1,3". If none are selected, it stays bedType, which is "-1" by
     * default. Groups are read by position: 0 self-managed, 1 bed, 2 facility, 3 services, 4
     * eating, 5 area, 6 score.
     */
    private fun getParams() {

        val oneselfManageStatusParams = if (rightAdapter.items[0].list?.any {
                it.isSelect
            } == true) {
            val params = createParams(rightAdapter.items[0].list)
            params
        } else {
            "$oneselfManageStatus"
        }

        val bedTypeParams = if (rightAdapter.items[1].list?.any {
                it.isSelect
            } == true) {
            val params = createParams(rightAdapter.items[1].list)
            params
        } else {
            bedType
        }


        val facilityStrParams = if (rightAdapter.items[2].list?.any {
                it.isSelect
            } == true) {
            createParams(rightAdapter.items[2].list)
        } else {
            facilityStr
        }


        // This local list hides the class property list. Subgroups 0 to 7 are read as hotel,
        // business, transport, eat, children, shared facility, play and health.
        val list = rightAdapter.items[3].serviceList

        // Comparing with true handles the Boolean? from the null-safe chain, so a null serviceList
        // or subgroup list falls back to the default. A non-null serviceList with fewer than eight
        // entries still throws on get.
        val hotelServiceParams = if (list?.get(0)?.list?.any {
                it.isSelect
            } == true) {
            createParams(list?.get(0)?.list)
        } else {
            hotelService
        }

        val businessServiceParams = if (list?.get(1)?.list?.any {
                it.isSelect
            } == true) {
            createParams(list?.get(1)?.list)
        } else {
            businessService
        }

        val transportServiceParams = if (list?.get(2)?.list?.any {
                it.isSelect
            } == true) {
            createParams(list?.get(2)?.list)
        } else {
            transportService
        }

        val eatServiceParams = if (list?.get(3)?.list?.any {
                it.isSelect
            } == true) {
            createParams(list?.get(3)?.list)
        } else {
            eatService
        }

        val childrenServiceParams = if (list?.get(4)?.list?.any {
                it.isSelect
            } == true) {
            createParams(list?.get(4)?.list)
        } else {
            childrenService
        }


        val commFacilityServiceParams = if (list?.get(5)?.list?.any {
                it.isSelect
            } == true) {
            createParams(list?.get(5)?.list)
        } else {
            commFacilityService
        }


        val playServiceParams = if (list?.get(6)?.list?.any {
                it.isSelect
            } == true) {
            createParams(list?.get(6)?.list)
        } else {
            playService
        }


        val healthServiceParams = if (list?.get(7)?.list?.any {
                it.isSelect
            } == true) {
            createParams(list?.get(7)?.list)
        } else {
            healthService
        }


        val isEatParams = if (rightAdapter.items[4].list?.any {
                it.isSelect
            } == true) {
            createParams(rightAdapter.items[4].list)
        } else {
            isEat
        }


        val modelAreaStartParams = if (rightAdapter.items[5].list?.any {
                it.isSelect
            } == true) {
            createParams(rightAdapter.items[5].list)
        } else {
            modelAreaStart
        }


        val houseScoreStartParams = if (rightAdapter.items[6].list?.any {
                it.isSelect
            } == true) {
            createParams(rightAdapter.items[6].list)
        } else {
            houseScoreStart
        }




        // Arguments are positional and follow funC's order, which differs from the constructor's.
        // isEat, area and score come before the eight services.
        funC(
            oneselfManageStatusParams,
            bedTypeParams,
            facilityStrParams,
            isEatParams,
            modelAreaStartParams,
            houseScoreStartParams,
            hotelServiceParams,
            businessServiceParams,
            transportServiceParams,
            eatServiceParams,
            childrenServiceParams,
            commFacilityServiceParams,
            playServiceParams,
            healthServiceParams
        )
    }


    /**
     * Selected options keep their list order and are joined with bare commas. A null list, or one
     * with no selection, yields "", although getParams only calls this after confirming at least
     * one option is selected.
     */
    private fun createParams(list: List<RoomMenuEntity>?): String {
        if (list != null) {
            return list.filter { it.isSelect }.joinToString(",") { it.value }
        }
        return ""
    }


}
