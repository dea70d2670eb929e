package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.row
import com.teltavik.pmvideo.ui.newpage.tap
import com.teltavik.pmvideo.ui.newpage.view
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.calendar.SelectDayActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.select.RoomSelectCityActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.select.SelectRoomActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.select.SelectRoomDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The self-run hotel list, the city picker, the stay calendar, search with filters, keyword search. */
@RunWith(RobolectricTestRunner::class)
class HotelSearchTest {
    @get:Rule
    val api = ApiRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @org.junit.Before
    fun agreed() {
        // the first-run agreement was accepted: the app has started its SDKs (location among them)
        (app as com.teltavik.pmvideo.App).firstInit()
    }

    @Test
    fun hotelsOfTheCityAndOnToDetailAndSearch() {
        val a = Robolectric.buildActivity(AllNetHotelActivity::class.java).setup().get()
        // no location permission: the list is the default city's (北京市, 1101)
        assertTrue(a.awaitText("北京国贸旅居酒店"))
        assertTrue(a.texts().none { it.contains("西湖湖畔酒店") })
        a.findViewById<RecyclerView>(R.id.recommend_rec).row(0).performClick()
        val detail = shadowOf(a).nextStartedActivity
        assertEquals(ReservationRoomInfoActivity::class.java.name, detail.component!!.className)
        assertEquals(102, detail.getIntExtra("houseId", 0))
        // 查找 → the search screen with the city and the default filters
        a.findViewById<android.view.View>(R.id.select_room).performClick()
        val search = shadowOf(a).nextStartedActivity
        assertEquals(SelectRoomActivity::class.java.name, search.component!!.className)
        assertEquals("1101", search.getStringExtra("cityCode"))
    }

    @Test
    fun cityPickerListsCitiesAndReturnsTheChoice() {
        login(api)
        val a = open(RoomSelectCityActivity::class.java, Intent().putExtra("cityName", "").putExtra("cityCode", "1101"))
        assertTrue(a.awaitText("杭州市"))
        // typing a name searches the cities; the search is kept as history
        a.findViewById<EditText>(R.id.et_content).setText("杭州")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        waitUntil { a.findViewById<RecyclerView>(R.id.search_rec).adapter!!.itemCount > 0 }
        assertTrue(api.store.table("areaSearchHistory").any { it.get("areaCode").asString == "3301" })
        // a hot city's tag returns it to the hotel list
        val hot = a.findViewById<android.view.ViewGroup>(R.id.fl_hot)
        waitUntil { hot.childCount > 0 }
        (0 until hot.childCount).map { hot.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_tag) }
            .first { it.text == "杭州市" }.performClick()
        val result = shadowOf(a).resultIntent
        assertEquals("3301", result.getStringExtra("cityCode"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun calendarReturnsTheChosenStay() {
        val a = open(SelectDayActivity::class.java, Intent())
        // tap the day after tomorrow, then three days later: two nights
        val days = a.findViewById<RecyclerView>(R.id.calendar_view)
        val items = (days.adapter as com.teltavik.pmvideo.ui.sojourn.page.calendar.MyCalendarAdapter).items
        val today = items.indexOfFirst { it is com.teltavik.pmvideo.ui.sojourn.page.calendar.CalendarItem.DayItem && it.calendarDay.isToday }
        days.row(today + 2).performClick()
        days.row(today + 4).performClick()
        assertTrue(a.awaitText("共2晚"))
        // the chosen days carry their labels
        assertEquals("入店", days.row(today + 2).findViewById<TextView>(R.id.tvCheckInOut).text.toString())
        assertEquals("离店", days.row(today + 4).findViewById<TextView>(R.id.tvCheckInOut).text.toString())
        a.findViewById<android.view.View>(R.id.confirm).performClick()
        val r = shadowOf(a).resultIntent
        assertEquals(2, r.getIntExtra("daysCount", 0))
        assertTrue(r.getLongExtra("endDate", 0) > r.getLongExtra("startDate", 0))
    }

    /** By touch on a 1080×1920 phone: the sort tab, a price chip, 综合筛选. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun searchListsTheCityHotelsWithFilters() {
        val a = open(SelectRoomActivity::class.java, Intent().putExtra("cityCode", "3301").putExtra("keyword", "")
            .putExtra("startType", "-1").putExtra("bedType", "-1").putExtra("isEat", "-1").putExtra("modelType", "-1").putExtra("dayChange", "-1"))
        val list = a.findViewById<RecyclerView>(R.id.rec)
        assertTrue(list.awaitRow("西湖湖畔酒店"))
        assertTrue(list.rowTexts().any { it.contains("下姜村山居酒店") })
        assertTrue(list.rowTexts().none { it.contains("北京国贸旅居酒店") })
        val rows = list.adapter as BaseQuickAdapter<*, *>
        // a price chip (¥300-500) keeps 下姜村山居酒店 (388 a night and up), not 西湖湖畔酒店 (888)
        a.findViewById<View>(R.id.price_star_sort).tap()
        a.clickText("¥300-500")
        a.view<View>(R.id.confirm).tap()
        waitUntil { rows.items.size == 1 }
        assertTrue(list.awaitRow("下姜村山居酒店"))
        assertEquals(1, rows.items.size)
        // the sort tab opens its pop
        a.findViewById<View>(R.id.recommend_sort).tap()
        a.clickText("好评优先")
        assertEquals("好评优先", a.findViewById<TextView>(R.id.recommend_sort).text.toString())
        // 综合筛选, its 确定 on screen: 房间面积 ≥40m² leaves no hotel here (rooms of 28–32 m²)
        a.findViewById<View>(R.id.comprehensive_sort).tap()
        a.view<RecyclerView>(R.id.right_rec).row(5)
        a.clickText("≥40m²")
        a.view<View>(R.id.confirm).tap()
        waitUntil { rows.items.isEmpty() }
        assertTrue(rows.items.isEmpty())
        // 包三餐 chosen on the hotel list keeps only hotels with a package with meals
        val meals = open(SelectRoomActivity::class.java, Intent().putExtra("cityCode", "3301").putExtra("keyword", "")
            .putExtra("startType", "-1").putExtra("bedType", "-1").putExtra("isEat", "1").putExtra("modelType", "-1").putExtra("dayChange", "-1"))
        val mealList = meals.findViewById<RecyclerView>(R.id.rec)
        assertTrue(mealList.awaitRow("下姜村山居酒店"))
        assertTrue(mealList.rowTexts().none { it.contains("西湖湖畔酒店") })
    }

    @Test
    fun keywordSearchFindsTheHotel() {
        val a = open(SelectRoomDetailActivity::class.java, Intent().putExtra("cityCode", "3301"))
        a.findViewById<EditText>(R.id.et_text).setText("湖畔")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        assertTrue(a.awaitText("西湖湖畔酒店"))
        assertTrue(a.texts().none { it.contains("下姜村山居酒店") })
        a.findViewById<RecyclerView>(R.id.rec).row(0).performClick()
        assertEquals(104, shadowOf(a).nextStartedActivity.getIntExtra("houseId", 0))
    }
}
