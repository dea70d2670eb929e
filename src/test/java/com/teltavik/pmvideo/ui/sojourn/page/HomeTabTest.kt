/*
 * Robolectric tests of the home tab's sections, the screens they open, back navigation and the
 * service tab. Before each test the user is logged in. tab() builds MainActivity, switches the
 * content pager and returns the resumed fragment's view, and home() also waits until the three
 * title lists have items. tapOpen() taps a view, checks which activity the intent names, then
 * builds it with open() and returns it with the intent. Expected counts come from api.store,
 * mostly through listed(), the villages whose auditStatus is 1, so the assertions follow the
 * stored data rather than fixed numbers.
 */
package com.teltavik.pmvideo.ui.sojourn.page

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.main.MainActivity
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.waitFrames
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.recmmend.RecommendLeftAdapter
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.recmmend.RecommendRightAdapter
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.recmmend.RecommendTitleAdapter
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.BuildingInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.NewSojournInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournDayRankInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournTargetActivity
import com.teltavik.pmvideo.ui.sojourn.page.message.AllMessageActivity
import com.teltavik.pmvideo.ui.sojourn.page.search.SearchSojournActivity
import com.teltavik.pmvideo.ui.sojourn.page.servicepage.CollectActivity
import com.teltavik.pmvideo.ui.newpage.row
import com.teltavik.pmvideo.ui.newpage.video.page.VideoCollectionActivity2
import com.teltavik.pmvideo.ui.sojourn.page.note.NoteInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.servicepage.WhatToGoActivity
import com.teltavik.pmvideo.utils.location.LocationHelper
import com.teltavik.pmvideo.utils.putPrefLong
import com.teltavik.pmvideo.utils.putPrefString
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The 首页 tab and the service tab's 去哪玩 / 收藏, from the main screen. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * A fresh rule per test. Tests add rows to its tables before opening screens and read them
     * afterwards.
     */
    @get:Rule
    val api = ApiRule()

    private lateinit var main: MainActivity

    /**
     * Runs before every test, so each screen opens logged in as the user the tests match as 10001.
     */
    @Before
    fun login() {
        loginAs(api, "13800000001")
    }

    /** The main screen on tab [index]; its fragment's view. */
    private fun tab(index: Int, cls: Class<*>): View {
        // Written before the activity is built, so its creation sees the value.
        RuntimeEnvironment.getApplication().putPrefLong("newVersion", System.currentTimeMillis())
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Moves the content pager itself rather than tapping the bar, and jumps without smooth
        // scrolling.
        main.binding.vpContent.setCurrentItem(index, false)
        // A tab's fragment may exist before it is resumed, so the wait checks both the class and
        // isResumed.
        waitFrames { main.supportFragmentManager.fragments.any { cls.isInstance(it) && it.isResumed } }
        // requireView() throws if the fragment has no view.
        return main.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()
    }

    /** The 首页 tab once its sections have their provinces and tags. */
    private fun home(): View {
        // The adapter may still be null while the section loads, so ?: 0 keeps the wait going
        // instead of throwing.
        val v = tab(0, NewHomeFragment::class.java)
        listOf(R.id.all_net_title, R.id.sojourn_day_title, R.id.target_title).forEach { id ->
            waitFrames { (v.findViewById<RecyclerView>(id).adapter?.itemCount ?: 0) > 0 }
        }
        return v
    }

    /** Taps [id] on the tab and opens the screen it started. */
    private fun <T : Activity> tapOpen(root: View, id: Int, cls: Class<T>): Pair<T, Intent> {
        // Sections can appear only after their data loads, so the target must be shown before the
        // tap.
        waitFrames { root.findViewById<View>(id).isShown }
        root.findViewById<View>(id).performClick()
        // nextStartedActivity removes the intent, so each tapOpen sees only the start caused by
        // its own tap.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return open(cls, next) to next
    }

    /**
     * Only audited villages count. Every expected size below is derived from this list.
     */
    private fun listed() = api.store.villages.filter { it.get("auditStatus").asInt == 1 }
    /**
     * A missing key gives "" rather than null, so filters can compare strings directly.
     */
    private fun JsonObject.str(k: String) = get(k)?.asString ?: ""
    private fun Activity.rec(id: Int) = findViewById<RecyclerView>(id)

    @Test
    fun recommendedCategoryListsItsVillagesByProvince() {
        val home = home()
        val grid = home.findViewById<RecyclerView>(R.id.recommend_rec)
        // Three category tiles are expected before the first one is tapped.
        waitFrames { grid.adapter!!.itemCount == 3 }
        grid.row(0).performClick()
        val next = shadowOf(main).nextStartedActivity
        val a = open(HomeRecommendVillageActivity::class.java, next)
        // Falls back to 1 if the extra is absent, so the expected count still has a type to filter
        // on.
        val type = next.getIntExtra("villageType", 1)
        // The test expects the screen to open on the province of the first listed village.
        val province = listed().first().str("province")
        val expected = listed().count { it.get("villageType").asInt == type && it.str("province") == province }
        waitUntil { a.binding.rightRec.adapter!!.itemCount == expected }
        assertEquals(expected, a.binding.rightRec.adapter!!.itemCount)
        // a city of that province, then another province: the whole new province is listed
        val ids = { (a.binding.rightRec.adapter as RecommendRightAdapter).items.map { it.villageId }.sorted() }
        fun villages(p: String, c: String = "") = listed().filter {
            it.get("villageType").asInt == type && it.str("province") == p && (c == "" || it.str("city") == c)
        }.map { it.get("villageId").asInt }.sorted()
        // The name is read from the adapter before the tap, because the tap changes what the right
        // list shows.
        val city = (a.binding.titleRec.adapter as RecommendTitleAdapter).items[1].originalName
        a.binding.titleRec.row(1).performClick()
        waitUntil { ids() == villages(province, city) }
        val left = (a.binding.leftRec.adapter as RecommendLeftAdapter).items
        // Picks the first other province that has villages of this type, so the tap must change
        // the list.
        val other = left.indexOfFirst { it.originalName != province && villages(it.originalName).isNotEmpty() }
        a.binding.leftRec.row(other).performClick()
        val want = villages(left[other].originalName)
        waitUntil { ids() == want }
        assertEquals(want, ids())
    }

    @Test
    fun backOnAnotherTabGoesToTheFirstTab() {
        tab(0, NewHomeFragment::class.java)
        // Child 2 is the third bar item. The wait confirms the pager followed the tap before back
        // is pressed.
        main.binding.bottomNavBar.getChildAt(2).performClick()
        waitFrames { main.binding.vpContent.currentItem == 2 }
        // Back from a later tab returns to tab 0 rather than finishing the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, main.binding.vpContent.currentItem)
        assertFalse(main.isFinishing)
    }

    @Test
    fun hotAndStayDaysRankings() {
        val home = home()
        val (hot, _) = tapOpen(home, R.id.all_net_more, SojournDayRankInfoActivity::class.java)
        waitUntil { hot.rec(R.id.rec).adapter!!.itemCount > 0 }
        // The ranking lists at most 20. With 25 listed villages it shows 20, and with 7 it shows
        // 7.
        assertEquals(listed().size.coerceAtMost(20), hot.rec(R.id.rec).adapter!!.itemCount)
        hot.rec(R.id.rec).row(0).performClick()
        assertEquals(SojournInfoActivity::class.java.name, shadowOf(hot).nextStartedActivity.component!!.className)

        val (days, intent) = tapOpen(home, R.id.sojourn_day_more, SojournDayRankInfoActivity::class.java)
        // The rankings screen gets its tag as the title extra. The expected count splits each
        // village's tags on commas, so only whole tags match.
        val tag = intent.getStringExtra("title")!!
        val expected = listed().count { it.str("tags").split(",").contains(tag) }
        waitUntil { days.rec(R.id.rec).adapter!!.itemCount == expected }
        assertEquals(tag, days.findViewById<TextView>(R.id.title_tv).text.toString())
        assertEquals(expected, days.rec(R.id.rec).adapter!!.itemCount)
    }

    @Test
    fun travelPurposeMore() {
        val home = home()
        // the first tab is 全部: every village at first load and after a tap on it
        val titles = home.findViewById<RecyclerView>(R.id.target_title)
        val data = home.findViewById<RecyclerView>(R.id.target_data)
        // The home section caps its rows at 8 when 全部 is selected.
        waitFrames { data.adapter!!.itemCount == listed().size.coerceAtMost(8) }
        assertEquals(listed().size.coerceAtMost(8), data.adapter!!.itemCount)
        titles.row(1).findViewById<View>(R.id.item_target_title).performClick()
        // The tab at index 1 is expected to filter by the 康养 tag.
        waitFrames { data.adapter!!.itemCount == listed().count { it.str("tags").split(",").contains("康养") } }
        titles.row(0).findViewById<View>(R.id.item_target_title).performClick()
        waitFrames { data.adapter!!.itemCount == listed().size.coerceAtMost(8) }
        assertEquals(listed().size.coerceAtMost(8), data.adapter!!.itemCount)
        // The more screen gets 全部 as its title and lists every audited village, not the home cap
        // of 8.
        val (a, intent) = tapOpen(home, R.id.target_select_more, SojournTargetActivity::class.java)
        assertEquals("全部", intent.getStringExtra("title"))
        waitUntil { a.rec(R.id.rec).adapter!!.itemCount == listed().size }
        assertEquals(listed().size, a.rec(R.id.rec).adapter!!.itemCount)
    }

    @Test
    fun switchCityToTheLocatedOne() {
        // Both location permissions are granted before the location service starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // the location service App.firstInit starts once the agreement was accepted on an earlier run
        LocationHelper.init(RuntimeEnvironment.getApplication())
        // Set as the province and city that the picker is then expected to show as located.
        System.setProperty("amap.province", "浙江省")
        System.setProperty("amap.city", "湖州市")
        val home = home()
        home.findViewById<View>(R.id.target_all_net).performClick()
        // the picker is the last layer over the screen's content
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        // Polls the last child of the content view, since the picker is added after the tap.
        waitFrames { content.getChildAt(content.childCount - 1).findViewById<TextView>(R.id.location)?.text?.toString() == "湖州市" }
        val location = content.getChildAt(content.childCount - 1).findViewById<TextView>(R.id.location)
        assertEquals("湖州市", location.text.toString())
        location.performClick()
        // the selected first tab is 全部: the city's villages
        val expected = listed().count { it.str("city") == "湖州市" }
        val data = home.findViewById<RecyclerView>(R.id.target_data)
        waitFrames { home.findViewById<TextView>(R.id.target_all_net).text.toString() == "湖州市" && data.adapter!!.itemCount == expected }
        assertEquals("湖州市", home.findViewById<TextView>(R.id.target_all_net).text.toString())
        assertEquals(expected, data.adapter!!.itemCount)
    }

    @Test
    fun newAndCoBuildingVillageLists() {
        // the user already wants the newest village (沙溪古镇)
        api.store.table("villageCollections").add(JsonObject().apply { addProperty("customerId", "10001"); addProperty("villageId", 7) })
        val home = home()
        val (n, _) = tapOpen(home, R.id.new_sojourn_more_rfl, NewSojournInfoActivity::class.java)
        // The new-villages list shows at most 10 rows.
        waitUntil { n.binding.rec.adapter!!.itemCount == listed().size.coerceAtMost(10) }
        assertEquals(listed().size.coerceAtMost(10), n.binding.rec.adapter!!.itemCount)
        // its row shows it wanted, so a tap on 想去 takes it back
        n.binding.rec.row(0).findViewById<View>(R.id.item_like).performClick()
        assertEquals("已取消想去", awaitToast("已取消想去"))
        // No row is left for the user, so the tap removed the seeded row rather than adding one.
        assertTrue(api.store.table("villageCollections").none { it.str("customerId") == "10001" })
        val (b, _) = tapOpen(home, R.id.building_more, BuildingInfoActivity::class.java)
        // construct may be missing. ?.asInt then gives null, which never equals 1.
        val expected = listed().count { it.get("construct")?.asInt == 1 }
        waitUntil { b.binding.rec.adapter!!.itemCount == expected }
        assertEquals(expected, b.binding.rec.adapter!!.itemCount)
    }

    @Test
    fun searchKeepsHistoryAndSuggests() {
        val home = home()
        val (a, _) = tapOpen(home, R.id.search, SearchSojournActivity::class.java)
        waitUntil { a.rec(R.id.hot_rec).adapter!!.itemCount > 0 }
        a.findViewById<TextView>(R.id.search_tv).performClick()
        // An empty search only shows the toast and neither searches nor records history.
        assertEquals("请输入搜索内容", awaitToast("请输入搜索内容"))

        val et = a.findViewById<EditText>(R.id.search_et)
        et.setText("村")
        val suggest = a.findViewById<LinearLayout>(R.id.suggest_ll)
        waitUntil { suggest.childCount > 0 }
        val expected = listed().count { it.str("villageName").contains("村") }
        // Suggestions are capped at 10, while the result list after the search is not.
        assertEquals(expected.coerceAtMost(10), suggest.childCount)
        a.findViewById<TextView>(R.id.search_tv).performClick()
        waitUntil { a.rec(R.id.result_rec).adapter!!.itemCount == expected }
        assertEquals(expected, a.rec(R.id.result_rec).adapter!!.itemCount)
        val history = a.findViewById<LinearLayout>(R.id.history_ll)
        waitUntil { history.childCount == 1 }
        assertEquals("村", (history.getChildAt(0) as TextView).text.toString())
        // The search is stored server-side as one history row as well as shown.
        assertEquals(1, api.store.table("searchHistory").size)

        a.findViewById<TextView>(R.id.delete_history).performClick()
        waitUntil { history.childCount == 0 }
        assertEquals(0, history.childCount)
        assertTrue(api.store.table("searchHistory").isEmpty())
    }

    @Test
    fun messageCentreReadsAndDeletes() {
        val home = home()
        val (a, _) = tapOpen(home, R.id.new_home_char, AllMessageActivity::class.java)
        val unread = a.findViewById<TextView>(R.id.unread_tv)
        val system = a.findViewById<TextView>(R.id.system_tv)
        // Both texts load asynchronously, so the wait covers the unread count and a non-empty
        // system line together.
        waitUntil { unread.text.toString() == "未读消息 2" && system.text.isNotEmpty() }
        assertEquals("未读消息 2", unread.text.toString())
        assertEquals("系统消息：欢迎来到找村", system.text.toString())
        val list = a.findViewById<LinearLayout>(R.id.message_ll)
        waitUntil { list.childCount == 2 }
        a.findViewById<TextView>(R.id.read_all_tv).performClick()
        waitUntil { unread.text.toString() == "未读消息 0" }
        // Read-all marks every stored message of the user as read, not only the two shown.
        assertTrue(api.store.messages.filter { it.str("userId") == "10001" }.all { it.get("isRead").asInt == 1 })
        list.getChildAt(0).performLongClick()
        waitUntil { list.childCount == 1 }
        assertEquals(1, list.childCount)
        // Afterwards the store keeps two messages for the user.
        assertEquals(2, api.store.messages.count { it.str("userId") == "10001" })
    }

    @Test
    fun anExpiredLoginInTheMessageCentreOpensLogin() {
        val home = home()
        // The token is replaced only after home has loaded, so just the message centre's requests
        // carry it.
        RuntimeEnvironment.getApplication().putPrefString("token", "expired")
        val (a, _) = tapOpen(home, R.id.new_home_char, AllMessageActivity::class.java)
        // peek leaves the intent in place, so the following nextStartedActivity can still read it.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(OneClickLoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun serviceTabPlacesToGoAndCollection() {
        // Index 3 of the content pager is the service tab.
        val service = tab(3, ServiceFragment::class.java)
        val (go, _) = tapOpen(service, R.id.what_to_rtv, WhatToGoActivity::class.java)
        waitUntil { go.rec(R.id.rec).adapter!!.itemCount == listed().size.coerceAtMost(10) }
        assertEquals(listed().size.coerceAtMost(10), go.rec(R.id.rec).adapter!!.itemCount)

        // Both seeds are added before the collection screen opens, so its first load sees them.
        api.store.table("noteFavorites").add(JsonObject().apply { addProperty("customerId", "10001"); addProperty("videoId", 901) })
        api.store.videoShelf.add(JsonObject().apply { addProperty("userId", "10001"); addProperty("videoId", 503) })
        val (c, _) = tapOpen(service, R.id.collect_rtv, CollectActivity::class.java)
        val rows = c.rec(R.id.rec)
        // Adapter count and laid-out child count are both 1, so row(0) is the note.
        waitUntil { rows.adapter!!.itemCount == 1 && rows.childCount == 1 }
        assertEquals("大竹海骑行半日", rows.row(0).findViewById<TextView>(R.id.item_title_text).text.toString())
        rows.row(0).findViewById<TextView>(R.id.item_like).performClick()
        // The like is confirmed by the count text, then by the stored like row.
        waitUntil { rows.row(0).findViewById<TextView>(R.id.item_like).text.toString() == "37" }
        assertTrue(api.store.table("noteLikes").any { it.str("customerId") == "10001" && it.get("videoId").asInt == 901 })
        rows.row(0).performClick()
        assertEquals(NoteInfoActivity::class.java.name, shadowOf(c).nextStartedActivity.component!!.className)
        // 视频: the shelf's video opens its series
        c.findViewById<TextView>(R.id.tab_video).performClick()
        waitUntil { rows.childCount == 1 && rows.row(0).findViewById<TextView>(R.id.item_title_video).text.toString() == "篁岭晒秋" }
        rows.row(0).performClick()
        // The video row's start is awaited, as it does not happen during the click.
        waitUntil { shadowOf(c).peekNextStartedActivity() != null }
        assertEquals(VideoCollectionActivity2::class.java.name, shadowOf(c).nextStartedActivity.component!!.className)
    }
}
