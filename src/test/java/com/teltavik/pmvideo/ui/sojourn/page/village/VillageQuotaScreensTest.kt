/*
 * Checks the two quota screens the village pages open: RenewalVipActivity for a member and for a
 * non-member, and VillageCountAddActivity for one row per identity level. Each screen is opened
 * directly with the extras the village pages use. The test waits for the profile-driven text or
 * visibility, then asserts the member or non-member layout and, where present, that the renewal
 * button starts VipActivity.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.shows
import com.teltavik.pmvideo.ui.newpage.VipActivity
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.view
import com.teltavik.pmvideo.ui.newpage.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** RenewalVipActivity (village validity) and VillageCountAddActivity (how many villages), as the village screens open them. */
@RunWith(RobolectricTestRunner::class)
class VillageQuotaScreensTest {
    @get:Rule
    val api = ApiRule()

    @Test
    fun vipSeesItsExpiryAndRenews() {
        loginAs(api, "13800000001")
        // isVillage selects the village variant of the renewal screen.
        val a = open(RenewalVipActivity::class.java, Intent().putExtra("isVillage", true))
        // The expiry text is only set once the profile arrives, so the wait matches its prefix.
        waitUntil { a.view<TextView>(R.id.end_time).text.startsWith("到期时间") }
        assertEquals(View.VISIBLE, a.view<View>(R.id.vip_rcl_one).visibility)
        assertEquals("您已是找村会员", a.view<TextView>(R.id.vip_title).shows("您已是找村会员"))
        assertEquals("到期时间：2027-12-31 23:59:59", a.view<TextView>(R.id.end_time).shows("到期时间：2027-12-31 23:59:59"))
        assertEquals("当前Lv3", a.view<TextView>(R.id.identity_level).shows("当前Lv3"))
        // the non-member offer is hidden with its container
        assertFalse(a.view<View>(R.id.no_vip_open_tv).isShown)
        a.view<View>(R.id.renewal).performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun nonVipSeesTheOpenOffer() {
        loginAs(api, "13800000002")
        val a = open(RenewalVipActivity::class.java, Intent().putExtra("isVillage", true))
        // Waiting on both containers ensures the non-member layout has fully replaced the member
        // one.
        waitUntil { a.view<View>(R.id.no_vip_rcl_one).visibility == View.VISIBLE && a.view<View>(R.id.vip_rcl_one).visibility == View.GONE }
        assertEquals(View.GONE, a.view<View>(R.id.vip_rcl_one).visibility)
    }

    @Test
    fun villageQuotaPerLevel() {
        loginAs(api, "13800000001")
        val a = open(VillageCountAddActivity::class.java, Intent())
        val rec = a.view<RecyclerView>(R.id.rec)
        waitUntil { rec.adapter!!.itemCount > 0 && a.view<TextView>(R.id.level).text.toString() == "Lv3" }
        // One row for each level in the store's identityLevels table.
        assertEquals(api.store.table("identityLevels").size, rec.adapter!!.itemCount)
        assertEquals(View.VISIBLE, a.view<View>(R.id.vip_rcl).visibility)
        assertEquals("到期时间：2027-12-31 23:59:59", a.view<TextView>(R.id.end_time).shows("到期时间：2027-12-31 23:59:59"))
        a.view<View>(R.id.renewal).performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
