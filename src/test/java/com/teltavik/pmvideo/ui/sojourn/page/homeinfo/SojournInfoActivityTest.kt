/*
 * Exercises the village detail page against ApiRule's fake API. The open helper builds the
 * activity with a villageId extra and returns once data has loaded. Each test then clicks a
 * control and checks what follows: the Intent captured by Robolectric's shadow, a toast, or the
 * rows left in the store. Robolectric does not launch started activities, so each follow-on screen
 * is built by hand from the captured Intent and receives the same extras. Village 1 is the main
 * fixture, while villages 2 and 3 cover the featured-houses section shown and hidden.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homeinfo

import android.content.Intent
import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.teltavik.pmvideo.ui.sojourn.page.note.NoteInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.note.NoteListActivity
import com.teltavik.pmvideo.ui.sojourn.page.village.ShareVillageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.teltavik.pmvideo.ui.sojourn.page.row
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A village's detail page, reached from any village list with its villageId. */
@RunWith(RobolectricTestRunner::class)
class SojournInfoActivityTest {
    @get:Rule
    val api = ApiRule()

    /**
     * Returns only once both the name and the spots list are filled, so every test starts from a
     * loaded page. The !! on adapter fails fast if the list was never given one.
     */
    private fun open(villageId: Int): SojournInfoActivity {
        val a = Robolectric.buildActivity(SojournInfoActivity::class.java, Intent().putExtra("villageId", villageId)).setup().get()
        waitUntil { a.binding.infoName.text.isNotEmpty() && a.binding.jdRec.adapter!!.itemCount > 0 }
        return a
    }

    @Test
    fun detailShowsTheVillageItsSpotsAndWhatToDo() {
        val a = open(1)
        assertEquals("鲁家村", a.binding.infoName.text.toString())
        assertEquals("浙江省·湖州市·安吉县", a.binding.infoLocation.text.toString())
        assertEquals("竹林茶园与家庭农场，骑行串起十八个农场", a.binding.teSeInfo.text.toString())
        assertEquals(2, a.binding.jdRec.adapter!!.itemCount)
        // The what-to-do list fills apart from the name and spots, so it needs its own wait even
        // after open.
        waitUntil { a.binding.makeRecLeft.adapter!!.itemCount == 2 }
        assertEquals(2, a.binding.makeRecLeft.adapter!!.itemCount)
        a.binding.makeMore.performClick()
        // nextStartedActivity removes the Intent from the shadow's queue, so the next read returns
        // the activity started after this one.
        val more = shadowOf(a).nextStartedActivity
        assertEquals(NoteListActivity::class.java.name, more.component!!.className)
        // A missing extra reads as the default 0 and fails the check for type 1.
        assertEquals(1, more.getIntExtra("type", 0))
        a.binding.jdRec.row(0).performClick()
        assertEquals(NoteInfoActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun wantToGoAddsAndRemovesTheMark() {
        loginAs(api, "13800000001")
        val a = open(1)
        a.binding.infoCollect.performClick()
        assertEquals("已加入想去", awaitToast("已加入想去"))
        // Matches the row on both customer and village, so an unrelated collection row cannot pass
        // the check.
        assertTrue(api.store.table("villageCollections").any { it.get("customerId").asString == "10001" && it.get("villageId").asInt == 1 })
        // Adding the mark raises favoritesCount by one to 1281, and removing it brings it back to
        // 1280.
        assertEquals(1281, api.store.village(1).get("favoritesCount").asInt)
        // The second toggle waits until the mark is enabled again, so the click is not lost.
        waitUntil { a.binding.infoCollect.isEnabled }
        a.binding.infoCollect.performClick()
        assertEquals("已取消想去", awaitToast("已取消想去"))
        assertEquals(1280, api.store.village(1).get("favoritesCount").asInt)
    }

    @Test
    fun withoutALoginTheMarkOpensLogin() {
        val a = open(1)
        a.binding.infoCollect.performClick()
        // The login screen is not started at once, so the test peeks, which leaves the Intent
        // queued, until one appears. It then reads that Intent below.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(OneClickLoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun moreOpensTheVillagesHousesAndTheKeywordFilters() {
        val a = open(1)
        a.binding.jxMoreVillage.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(VillageMoreRoomActivity::class.java.name, next.component!!.className)
        // Built from the captured Intent, so the room list screen gets the villageId extra the
        // detail page set.
        val more = Robolectric.buildActivity(VillageMoreRoomActivity::class.java, next).setup().get()
        val rooms = more.binding.rec.adapter as BaseQuickAdapter<*, *>
        waitUntil { rooms.items.isNotEmpty() }
        assertTrue(rooms.items.isNotEmpty())
        more.binding.searchKey.setText("没有这家")
        // Moves the main looper clock 300 ms ahead, so any delay the screen puts between typing
        // and searching has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitUntil { rooms.items.isEmpty() }
        assertTrue(rooms.items.isEmpty())
        // 精选 shows where the village has houses: 下姜村 a hotel and a homestay, 乌镇 none
        val xiajiang = Robolectric.buildActivity(SojournInfoActivity::class.java, Intent().putExtra("villageId", 2)).setup().get()
        // Waiting on the exact count of 2 ensures the section has its data before its visibility
        // is read.
        waitUntil { xiajiang.binding.jxDataRec.adapter!!.itemCount == 2 }
        assertEquals(android.view.View.VISIBLE, xiajiang.binding.jxCl.visibility)
        assertEquals(2, xiajiang.binding.jxDataRec.adapter!!.itemCount)
        // open(3) still waits for the name and spots, so visibility is read after the page has
        // loaded.
        assertEquals(android.view.View.GONE, open(3).binding.jxCl.visibility)
    }

    @Test
    fun mapWithoutMapAppsAndShare() {
        val a = open(1)
        // No map app is installed under Robolectric, so tapping the location shows a toast instead
        // of starting an activity.
        a.binding.infoLocation.performClick()
        assertEquals("未检测到可以打开的地图", awaitToast("未检测到可以打开的地图"))
        a.binding.share.performClick()
        val share = shadowOf(a).nextStartedActivity
        assertEquals(ShareVillageActivity::class.java.name, share.component!!.className)
        assertEquals("鲁家村", share.getStringExtra("villageName"))
        val page = Robolectric.buildActivity(ShareVillageActivity::class.java, share).setup().get()
        assertEquals("鲁家村", page.binding.villageName.text.toString())
        page.binding.shareTv.performClick()
        val chooser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Uses the typed getParcelableExtra overload, which exists only from API 33, so this test
        // needs an SDK at that level or above.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The expected text is the village name, a space and the cover extra. trim drops the
        // trailing space when the cover is empty.
        assertEquals("鲁家村 ${share.getStringExtra("villageCover")}".trim(), send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
