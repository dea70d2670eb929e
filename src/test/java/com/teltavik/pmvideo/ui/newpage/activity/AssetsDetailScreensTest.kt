/*
 * Checks the 旅居值 (MyMDActivity), 灵石 (LingShiActivity) and rate detail screens opened from the
 * AssetsFragment page of MainActivity, and the invitation code screen opened from the 我的 tab.
 * tapOnAssetsTab builds a new MainActivity on each call, switches to page 2, waits for
 * AssetsFragment to be resumed and taps a view inside it, so one test can open all three detail
 * screens one after another. The first test adds an older cash record to scoreRecords so the list
 * must show both kinds of row. Totals and rows come from the ApiRule's store for customer 10001.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.shows
import com.teltavik.pmvideo.ui.main.MainActivity
import com.teltavik.pmvideo.ui.newpage.AssetsFragment
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.openMineTab
import com.teltavik.pmvideo.ui.newpage.openNext
import com.teltavik.pmvideo.ui.newpage.tapMineCell
import com.teltavik.pmvideo.ui.newpage.view
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.utils.putPrefLong
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 旅居值, 灵石 and rate details from the 共建 tab; the invitation code screen from 我的. */
@RunWith(RobolectricTestRunner::class)
class AssetsDetailScreensTest {
    @get:Rule
    val api = ApiRule()

    /**
     * Returns the main activity so the caller can take the screen it started next.
     */
    private fun tapOnAssetsTab(id: Int): MainActivity {
        // The current time is stored under "newVersion" before MainActivity is created.
        RuntimeEnvironment.getApplication().putPrefLong("newVersion", System.currentTimeMillis())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 2 holds AssetsFragment; smoothScroll false switches at once, with no scroll to wait
        // for.
        main.binding.vpContent.setCurrentItem(2, false)
        // requireView() throws if the fragment has no view yet, so the tap waits until the
        // fragment is resumed.
        waitUntil { main.supportFragmentManager.fragments.any { it is AssetsFragment && it.isResumed } }
        main.supportFragmentManager.fragments.first { it is AssetsFragment }.requireView().findViewById<View>(id).performClick()
        return main
    }

    @Test
    fun scoreStonesAndRate() {
        // Customer 10001 is the account behind this phone, matching the customerId of the added
        // record.
        loginAs(api, "13800000001")
        // an older cash record (amountType 2) below the 旅居值 ones
        api.store.table("scoreRecords").add(com.google.gson.JsonObject().apply {
            addProperty("customerId", "10001"); addProperty("amount", "5"); addProperty("type", 1)
            addProperty("amountType", 2); addProperty("operation", 1); addProperty("date", "2020-01-01 08:00:00")
        })
        val md = tapOnAssetsTab(R.id.ll_my_md).openNext(MyMDActivity::class.java)
        val rv = md.view<RecyclerView>(R.id.rv_content)
        // Three rows are expected, and the added cash record from 2020 is the last of them.
        waitUntil { rv.childCount == 3 }
        assertEquals("128.5", md.view<TextView>(R.id.tv_number).shows("128.5"))
        // The amount "+2.00" and the title 旅居值 belong to the second row.
        assertEquals("+2.00", rv.getChildAt(1).findViewById<TextView>(R.id.tv_md).shows("+2.00"))
        assertEquals("旅居值", rv.getChildAt(1).findViewById<TextView>(R.id.tv_title).shows("旅居值"))
        assertEquals("现金", rv.getChildAt(2).findViewById<TextView>(R.id.tv_title).shows("现金"))

        // Each call builds a new MainActivity, so earlier screens play no part in this one.
        val ls = tapOnAssetsTab(R.id.ll_wallet).openNext(LingShiActivity::class.java)
        waitUntil { ls.view<RecyclerView>(R.id.rv_content).childCount == 1 }
        assertEquals("36.2", ls.view<TextView>(R.id.tv_number).shows("36.2"))

        val rate = tapOnAssetsTab(R.id.tv_total_rate).openNext(AssetsRateDetailsActivity::class.java)
        // The rate is shown as "0.00个/h" for this account.
        assertEquals("0.00个/h", rate.view<TextView>(R.id.tv_total_rate).shows("0.00个/h"))
    }

    @Test
    fun invitationCodeScreen() {
        loginAs(api, "13800000001")
        val (main, v) = openMineTab()
        // tapMineCell finds the 邀请好友 entry inside the rec list of the 我的 view.
        tapMineCell(v, R.id.rec, "邀请好友")
        val a = main.openNext(InviteCodeActivity::class.java)
        // The code shown is "ZC10001", which pairs with customer id 10001.
        assertEquals("ZC10001", a.view<TextView>(R.id.tv_invite_code).shows("ZC10001"))
        a.view<View>(R.id.tv_copy_invite).performClick()
        // The toast is the only sign of the copy that the test checks.
        assertEquals("复制成功", awaitToast("复制成功"))
    }
}
