/*
 * A full-screen attached popup collects rental filters and hands them to funC when the user
 * confirms. The filters are a rent type, one room type, a guest count, a bed count and any number
 * of facilities. Rent type, guest and bed choices are RecyclerView grids whose click callbacks set
 * isSelect and store the chosen value in a field. Room types and facilities are FlowLayouts that
 * are rebuilt from their entity lists after every chip toggle. Selection flags are written onto
 * the passed-in entity objects, so the caller's lists carry them.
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
import com.teltavik.pmvideo.base.base.widget.view.HomeStayRoomTextView
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayout
import com.teltavik.pmvideo.ui.sojourn.entity.PeopleBedEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.HomeStayRentAdapter
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.NewPeopleBedPopAdapter

/**
 * funC receives, in order, the rent value, the room type value, the guest count, the bed count and
 * the comma-joined facility values.
 */
class HomeStayRoomPop(
    var mContext: Context,
    val rentList: List<RoomMenuEntity>,
    val homeStayTypeList: List<RoomMenuEntity>,
    val canInNumList: List<PeopleBedEntity>,
    val bedNumList: List<PeopleBedEntity>,
    val dwellingCornFacilityList: List<RoomMenuEntity>,
    val funC: (
        rentType: String,
        homeStayTypeList: String,
        peopleNum: Int,
        bedNum: Int,
        facilities: String,
    ) -> Unit,
) : AttachPopupView(mContext) {

    private lateinit var bedAdapter: NewPeopleBedPopAdapter
    private lateinit var peopleAdapter: NewPeopleBedPopAdapter
    private lateinit var rentAdapter: HomeStayRentAdapter
    /**
     * Value of the selected rent item; it starts empty and the clear button sets it to "-1".
     */
    private var rentType = ""
    private var numRoom = ""
    /**
     * Guest and bed counts default to 1 when nothing is picked, and clear resets them to 1.
     */
    private var peopleCount = 1
    private var bedCount = 1
    /**
     * Index into homeStayTypeList of the selected room type, or -1 for none, so a new pick can
     * unset the old one.
     */
    private var preIndex = -1
    /**
     * Selected facility entities in tap order; confirm joins their values.
     */
    private var tagList = arrayListOf<RoomMenuEntity>()
    override fun getImplLayoutId(): Int {
        return R.layout.layout_home_stay_room_pop
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun onCreate() {
        super.onCreate()
        val rentTypeRv: RecyclerView = findViewById(R.id.rent_type)
        rentAdapter = HomeStayRentAdapter {
            // The callback gets the clicked position, so exactly that item is marked: clicking
            // index 2 of three sets items 0 and 1 false, item 2 true, and rentType to
            // items[2].value.
            rentAdapter.items.forEachIndexed { index, roomMenuEntity ->
                roomMenuEntity.isSelect = index == it
                if (index == it) {
                    rentType = roomMenuEntity.value
                }
            }
            rentAdapter.notifyDataSetChanged()
        }
        rentTypeRv.layoutManager = GridLayoutManager(mContext, 3)
        rentTypeRv.adapter = rentAdapter
        rentAdapter.submitList(rentList)

        val roomTypeFl: FlowLayout = findViewById(R.id.unit_fl)
        setTypeMenu(roomTypeFl)

        val rvPeople: RecyclerView = findViewById(R.id.people_num)
        val rvBed: RecyclerView = findViewById(R.id.bed_num)

        rvPeople.layoutManager = GridLayoutManager(mContext, 4)
        rvBed.layoutManager = GridLayoutManager(mContext, 4)
        peopleAdapter = NewPeopleBedPopAdapter(1) { bean ->
            peopleCount = bean.count
            // Matching is by count rather than position, so every entry sharing the clicked count
            // becomes selected.
            peopleAdapter.items.forEach {
                it.isSelect = it.count == bean.count
            }
            peopleAdapter.notifyDataSetChanged()
        }
        bedAdapter = NewPeopleBedPopAdapter(2) {
            bedCount = it.count
            bedAdapter.items.forEach { data ->
                data.isSelect = (data.count == it.count)
            }
            bedAdapter.notifyDataSetChanged()
        }
        rvPeople.adapter = peopleAdapter
        rvBed.adapter = bedAdapter

        peopleAdapter.submitList(canInNumList)
        bedAdapter.submitList(bedNumList)

        val serviceFl: FlowLayout = findViewById(R.id.service_fl)
        setMenu(serviceFl)

        findViewById<TextView>(R.id.clear).setOnClickListener {
            // Each group is reset both in its stored field and in the isSelect flags, then redrawn
            // so the UI matches.
            rentType = "-1"
            rentAdapter.items.forEach {
                it.isSelect = false
            }
            rentAdapter.notifyDataSetChanged()
            numRoom = ""
            preIndex = -1
            // Flags are cleared on the source list, and setTypeMenu rebuilds the chips from it.
            homeStayTypeList.forEach {
                it.isSelect = false
            }
            setTypeMenu(roomTypeFl)
            peopleCount = 1
            bedCount = 1

            peopleAdapter.items.forEach {
                it.isSelect = false
            }
            peopleAdapter.notifyDataSetChanged()

            bedAdapter.items.forEach {
                it.isSelect = false
            }
            bedAdapter.notifyDataSetChanged()

            dwellingCornFacilityList.forEach {
                it.isSelect = false
            }
            tagList.clear()
            setMenu(serviceFl)
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            var tags = ""
            // With no facilities picked, an empty string is passed.
            if (tagList.size > 0) {
                tags = tagList.map {
                    it.value
                }.joinToString(
                    separator = ","
                )
            }
            // numRoom is empty when no room type is chosen.
            funC.invoke(rentType, numRoom, peopleCount, bedCount, tags)
            dismiss()
        }
        // Tapping outside the panel dismisses without calling funC.
        findViewById<View>(R.id.transparent_view).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The callback of each chip updates numRoom and preIndex, then recurses into setTypeMenu to
     * redraw every chip from the updated flags.
     */
    private fun setTypeMenu(fl: FlowLayout) {
        fl.removeAllViews()
        homeStayTypeList.forEachIndexed { index, entity ->
            val view = HomeStayRoomTextView(mContext)
            view.setText(entity) { item: RoomMenuEntity, b: Boolean ->
                numRoom = if (b) {
                    item.value
                } else {
                    ""
                }
                // Single choice: tapping the selected item again deselects it
                if (preIndex == index) {
                    homeStayTypeList[index].isSelect = false
                    preIndex = -1
                } else {
                    // With preIndex 1, tapping index 3 clears item 1, selects item 3 and sets
                    // preIndex to 3.
                    if (preIndex != -1) {
                        homeStayTypeList[preIndex].isSelect = false
                    }
                    homeStayTypeList[index].isSelect = true
                    preIndex = index
                }
                setTypeMenu(fl)
            }
            fl.addView(view)
        }
    }

    /**
     * Facilities are multi-select: each chip toggles independently and the layout is rebuilt after
     * every change.
     */
    private fun setMenu(fl: FlowLayout) {
        fl.removeAllViews()
        dwellingCornFacilityList.forEachIndexed { index, entity ->
            val view = HomeStayRoomTextView(mContext)
            view.setText(entity) { item: RoomMenuEntity, b: Boolean ->
                if (b) {
                    tagList.add(item)
                } else {
                    // Removes the first element of tagList equal to item.
                    tagList.remove(item)
                }
                dwellingCornFacilityList[index].isSelect = b
                setMenu(fl)
            }
            fl.addView(view)
        }
    }
}
