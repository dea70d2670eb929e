/*
 * Covers the homestay flow against ApiRule's fake API: the home screen with a located city, the
 * city picker, the filtered search list, keyword search, and the detail page. The @Before hook
 * runs App.firstInit, so location and SDK setup exist before any activity is built. Location comes
 * from amap system properties plus granted permissions. Later screens are built from the Intents
 * that earlier ones started. The titles helper turns rows of either entity type into plain
 * strings, so whole lists can be compared in one assertion.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.settle
import com.teltavik.pmvideo.ui.newpage.tap
import com.teltavik.pmvideo.ui.newpage.view
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayRecommendEntity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.HomeStayAdapter
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.HomerStayTypeAdapter
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.SelectHoneStayListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Finding a homestay and looking at it (订民宿 → HomeStayActivity and the screens it opens). */
@RunWith(RobolectricTestRunner::class)
class HomeStayTest {
    @get:Rule
    val api = ApiRule()

    /** The first-run agreement is accepted (App.firstInit: location, event bus, SDKs). */
    @Before
    fun agreed() {
        (RuntimeEnvironment.getApplication() as App).firstInit()
    }

    /**
     * Rows of any other type map to "", so a stray item appears as a mismatch instead of a cast
     * failure.
     */
    private fun titles(items: List<Any?>) = items.map {
        when (it) {
            is HomeStayRecommendEntity -> it.houseTitle
            is HomeStayEntity -> it.houseTitle
            else -> ""
        }
    }

    /**
     * Builds the extras the search screen reads: a stay of one day from now (86,400,000 ms), "-1"
     * for each unset filter, an empty area, and zero guests and rooms.
     */
    private fun searchIntent(cityCode: String) = Intent(RuntimeEnvironment.getApplication(), HomeStaySearchRoomActivity::class.java)
        .putExtra("startTime", System.currentTimeMillis()).putExtra("endTime", System.currentTimeMillis() + 86_400_000L)
        .putExtra("bedType", "-1").putExtra("isEat", "-1").putExtra("rentType", "-1").putExtra("dayChange", "-1")
        .putExtra("cityCode", cityCode).putExtra("areaCode", "").putExtra("canInNum", 0).putExtra("numSize", 0)

    @Test
    fun recommendedHomestaysOfTheLocatedCity() {
        // Sets the city, district and address properties and grants both location permissions, so
        // the home screen resolves 杭州市. The no-location test sets neither.
        System.setProperty("amap.city", "杭州市")
        System.setProperty("amap.district", "淳安县")
        System.setProperty("amap.address", "浙江省杭州市淳安县枫树岭镇")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val a = Robolectric.buildActivity(HomeStayActivity::class.java).setup().get()
        val adapter = a.binding.recommendRec.adapter!! as HomeStayAdapter
        // Waits for the exact count, so the order check below sees the whole list.
        waitUntil { adapter.items.size == 2 }
        assertEquals("杭州市", a.binding.locationTv.text.toString())
        assertEquals(listOf("下姜村·溪畔民宿", "西湖茶园民宿"), titles(adapter.items))
        // The first laid-out row is the first recommendation, so its click must pass houseId 201.
        a.binding.recommendRec.getChildAt(0).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(HomeStayDetailActivity::class.java.name, next.component!!.className)
        assertEquals(201, next.getIntExtra("houseId", 0))
        // the people/beds control opens PeopleBedPop: 5 people
        a.binding.peopleBed.tap()
        // Index 4 is the fifth row, so at least five rows must be laid out before it is clicked.
        // Confirming then writes 5 people and 1 bed into the label.
        waitUntil { a.view<RecyclerView>(R.id.people_rec).childCount > 4 }
        a.view<RecyclerView>(R.id.people_rec).getChildAt(4).findViewById<View>(R.id.item_text).performClick()
        a.view<View>(R.id.confirm).performClick()
        assertEquals("5人/1床", a.binding.peopleBed.text.toString())
        // 查找 carries the city and the chosen filters to the search screen
        a.binding.selectRoom.performClick()
        val search = shadowOf(a).nextStartedActivity
        assertEquals(HomeStaySearchRoomActivity::class.java.name, search.component!!.className)
        // The search Intent carries the code of the located city, and canInNum carries the 5
        // people chosen in the pop.
        assertEquals("3301", search.getStringExtra("cityCode"))
        assertEquals(5, search.getIntExtra("canInNum", 0))
        // the 4-guest 西湖茶园民宿 is not listed for 5 people
        val found = Robolectric.buildActivity(HomeStaySearchRoomActivity::class.java, search).setup().get()
        // Built from the captured Intent, so the list is filtered by the same city and guest
        // count.
        val list = found.binding.rec.adapter!! as SelectHoneStayListAdapter
        waitUntil { list.items.isNotEmpty() }
        assertEquals(listOf("下姜村·溪畔民宿"), titles(list.items))
    }

    @Test
    fun withoutLocationTheDefaultCityShowsTheEmptyHint() {
        val a = Robolectric.buildActivity(HomeStayActivity::class.java).setup().get()
        val adapter = a.binding.recommendRec.adapter!! as HomeStayAdapter
        // Success here is an empty list, so there is nothing to wait for. settle lets pending work
        // run for 800 ms before the check.
        settle(800)
        assertTrue(adapter.items.isEmpty())
        // The !! fails the test if the adapter has no empty view set.
        assertEquals("房源准备中～", (adapter.emptyView!!.findViewById<TextView>(R.id.tv_empty_hint)).text.toString())
    }

    @Test
    fun pickACityByTypingItsName() {
        // Opens the picker from another city. Two hot-city entries in the strip mark its data as
        // loaded.
        val a = Robolectric.buildActivity(HomeStaySelectCityActivity::class.java,
            Intent().putExtra("cityName", "北京市").putExtra("cityCode", "1101").putExtra("areaCode", "")).setup().get()
        waitUntil { a.binding.flHot.childCount == 2 }
        a.binding.etContent.setText("安吉")
        // Idling 350 ms lets the delayed search after typing run before results are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        // Waits on both the item count and childCount, because getChildAt needs a row that is
        // actually laid out.
        waitUntil { a.binding.searchRec.adapter!!.itemCount == 1 && a.binding.searchRec.childCount == 1 }
        a.binding.searchRec.getChildAt(0).performClick()
        // Tapping a result finishes the picker and puts the area name and its code into the result
        // Intent.
        assertTrue(a.isFinishing)
        val result = shadowOf(a).resultIntent
        assertEquals("安吉县", result.getStringExtra("areaName"))
        assertEquals("330523", result.getStringExtra("cityCode"))
    }

    @Test
    fun searchWithFiltersAndSorting() {
        val a = Robolectric.buildActivity(HomeStaySearchRoomActivity::class.java, searchIntent("3301")).setup().get()
        val adapter = a.binding.rec.adapter!! as SelectHoneStayListAdapter
        // The three condition chips must be laid out too, because the test clicks their view
        // holders by position.
        waitUntil { adapter.items.size == 2 && a.binding.conditionRec.childCount == 3 }
        // recommended order: self-run first
        assertEquals(listOf("下姜村·溪畔民宿", "西湖茶园民宿"), titles(adapter.items))
        // special tag 亲子游 (3): none in Hangzhou; 可做饭 (2): both; 近村落 (1): the village one
        (a.binding.conditionRec.findViewHolderForAdapterPosition(0) as HomerStayTypeAdapter.MyViewHolder).binding.itemTypeText.performClick()
        waitUntil { adapter.items.size == 1 }
        assertEquals(listOf("下姜村·溪畔民宿"), titles(adapter.items))
        (a.binding.conditionRec.findViewHolderForAdapterPosition(2) as HomerStayTypeAdapter.MyViewHolder).binding.itemTypeText.performClick()
        waitUntil { adapter.items.isEmpty() }
        assertTrue(adapter.items.isEmpty())
    }

    @Test
    fun otherCityAndDetailOpensWithTheDates() {
        // City code 3611 has a single house, 204. Waiting on childCount ensures its row exists
        // before the click.
        val a = Robolectric.buildActivity(HomeStaySearchRoomActivity::class.java, searchIntent("3611")).setup().get()
        val adapter = a.binding.rec.adapter!! as SelectHoneStayListAdapter
        waitUntil { adapter.items.size == 1 && a.binding.rec.childCount == 1 }
        assertEquals(listOf("婺源篁岭晒秋人家"), titles(adapter.items))
        a.binding.rec.getChildAt(0).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(HomeStayDetailActivity::class.java.name, next.component!!.className)
        assertEquals(204, next.getIntExtra("houseId", 0))
        // The detail Intent must carry a positive check-in date along with the house id.
        assertTrue(next.getLongExtra("checkInDate", 0) > 0)
    }

    @Test
    fun keywordSearch() {
        // The keyword screen needs no extras. The search runs on the IME search action, after a
        // 350 ms idle lets work from the text change finish.
        val a = Robolectric.buildActivity(SelectHomeStayDetailActivity::class.java, Intent()).setup().get()
        a.binding.etText.setText("茶园")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        a.binding.etText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val adapter = a.binding.rec.adapter!! as SelectHoneStayListAdapter
        waitUntil { adapter.items.size == 1 }
        assertEquals(listOf("西湖茶园民宿"), titles(adapter.items))
    }

    @Test
    fun detailPackagesRoomsLeftAndFavourite() {
        loginAs(api, "13800000001")
        // Opened after login, since the favourite step below writes a row for the user.
        val a = Robolectric.buildActivity(HomeStayDetailActivity::class.java,
            Intent().putExtra("houseId", 201).putExtra("checkInDate", System.currentTimeMillis())).setup().get()
        // Waits for both the title and the two food packages, which load separately.
        waitUntil { a.binding.houseTitle.text.isNotEmpty() && a.binding.foodList.adapter!!.itemCount == 2 }
        assertEquals("下姜村·溪畔民宿", a.binding.houseTitle.text.toString())
        assertEquals("3室", a.binding.roomInfoTitle.text.toString())
        assertEquals("1床6人", a.binding.bedInfoTitle.text.toString())
        assertEquals("¥200", a.binding.onLineTv.text.toString())
        a.binding.collect.performClick()
        assertEquals("收藏成功", awaitToast("收藏成功"))
        waitUntil { a.binding.collect.isSelected }
        assertTrue(a.binding.collect.isSelected)
        // Matches the favourite row by house id and houseType 2, the type this detail screen
        // stores.
        assertTrue(api.store.table("houseFavorites").any { it.get("houseId").asInt == 201 && it.get("houseType").asInt == 2 })
    }
}
