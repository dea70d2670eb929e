/*
 * Tests the 服务商 page and its two exits: unbinding a village through CodeSignActivity, and claiming
 * one in PreemptVillageActivity. openProvider builds the page and waits until both the village
 * list and the merchant count have loaded. settle waits for the identity request that
 * PreemptVillageActivity runs beside its list. A claim or unbind is confirmed by its toast and
 * then by the village's ownerId in the store.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.activity.CodeSignActivity
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.shows
import com.teltavik.pmvideo.ui.newpage.view
import com.teltavik.pmvideo.ui.newpage.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.teltavik.pmvideo.ui.sojourn.page.row
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My villages (服务商 page), unbinding one by SMS code, claiming (抢占) an available one. */
@RunWith(RobolectricTestRunner::class)
class VillageServiceProviderActivityTest {
    @get:Rule
    val api = ApiRule()

    private fun openProvider(): VillageServiceProviderActivity {
        val a = Robolectric.buildActivity(VillageServiceProviderActivity::class.java).setup().get()
        // The list and the merchant count come from separate requests, so both are awaited.
        waitUntil { a.binding.villageRec.adapter!!.itemCount > 0 && a.binding.merchantCount.text.isNotEmpty() }
        return a
    }

    /** Lets the identity request that runs beside the list land too. */
    private fun settle(a: PreemptVillageActivity) =
        waitUntil { androidx.lifecycle.ViewModelProvider(a)[com.teltavik.pmvideo.ui.sojourn.model.CuratorViewModel::class.java].invitationStatsResult.value != null }

    @Test
    fun myVillagesAndTheirCounts() {
        loginAs(api, "13800000001")
        val a = openProvider()
        assertEquals("我的旅居村(2个)", a.binding.villageCount.text.toString())
        // 商家: the hotels and homestays of my two villages (the seed has at least the 鲁家村 hotel)
        assertTrue(a.binding.merchantCount.text.toString().toInt() >= 1)
        assertEquals(2, a.binding.villageRec.adapter!!.itemCount)
        // the ownership term of my level, and renewal with the terms per level
        assertEquals("Lv3-有效期至:2027-12-31", a.binding.expirationTime.shows("Lv3-有效期至:2027-12-31"))
        assertEquals(View.VISIBLE, a.binding.renewal.visibility)
        a.binding.renewal.performClick()
        val renewal = open(RenewalVipActivity::class.java, shadowOf(a).nextStartedActivity)
        // One row per level the user has held. Lv2 shows 已过期, and Lv3 shows 当前 with its expiry in
        // the info text.
        waitUntil { renewal.binding.rec.adapter!!.itemCount == 2 }
        val lv2 = renewal.binding.rec.row(0)
        assertEquals("Lv2", lv2.findViewById<TextView>(R.id.level).text.toString())
        assertEquals("已过期", lv2.findViewById<TextView>(R.id.status).text.toString())
        val lv3 = renewal.binding.rec.row(1)
        assertEquals("2027-12-31 23:59:59", lv3.findViewById<TextView>(R.id.info).text.toString())
        assertEquals("当前", lv3.findViewById<TextView>(R.id.status).text.toString())
        assertEquals(View.VISIBLE, lv3.findViewById<View>(R.id.status).visibility)
    }

    @Test
    fun unbindAVillageWithTheSmsCode() {
        loginAs(api, "13800000001")
        val a = openProvider()
        // the newest of my villages first: 乌镇 (3)
        a.binding.villageRec.row(0).findViewById<TextView>(R.id.un_bind_village).performClick()
        // Unbinding first asks for confirmation in a dialog, and the confirm button appears only
        // once that dialog is attached.
        waitUntil { a.window.decorView.findViewById<TextView>(R.id.confirm) != null }
        a.view<TextView>(R.id.confirm).performClick()
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(CodeSignActivity::class.java.name, next.component!!.className)
        assertEquals(5, next.getIntExtra("mType", 0))
        val sign = Robolectric.buildActivity(CodeSignActivity::class.java, next).setup().get()
        // Entering the code alone submits it. No button is tapped before the success toast.
        sign.findViewById<EditText>(R.id.vet_code).setText(api.store.smsCode("13800000001"))
        assertEquals("村子解绑成功", awaitToast("村子解绑成功"))
        assertEquals("", api.store.village(3).get("ownerId").asString)
    }

    @Test
    fun aServiceProviderClaimsAnAvailableVillage() {
        loginAs(api, "13800000003")
        val provider = Robolectric.buildActivity(VillageServiceProviderActivity::class.java).setup().get()
        // The Lv2 expiry text shows that user 10003 is a provider whose profile has loaded.
        waitUntil { provider.binding.expirationTime.text.startsWith("Lv2") }
        provider.binding.preemptVillage.performClick()
        val next = shadowOf(provider).nextStartedActivity
        assertEquals(PreemptVillageActivity::class.java.name, next.component!!.className)
        val a = Robolectric.buildActivity(PreemptVillageActivity::class.java, next).setup().get()
        waitUntil { a.binding.dataRec.adapter!!.itemCount > 0 }
        // Claiming before the identity request lands would let that result arrive in the middle of
        // the claim.
        settle(a)
        // most wanted first: 沙溪古镇 (7), then 下姜村 (2)
        a.binding.dataRec.row(0).findViewById<TextView>(R.id.preempt).performClick()
        assertEquals("抢占成功", awaitToast("抢占成功"))
        assertEquals("10003", api.store.village(7).get("ownerId").asString)
        // A claim sets the village's owner to the claimant and its occupyStatus to 1.
        assertEquals(1, api.store.village(7).get("occupyStatus").asInt)
    }

    @Test
    fun aTravellerMayNotClaim() {
        loginAs(api, "13800000002")
        // Opened directly with currentLevel 1, the traveller's level, without going through the
        // provider page.
        val a = Robolectric.buildActivity(PreemptVillageActivity::class.java, Intent().putExtra("currentLevel", 1)).setup().get()
        waitUntil { a.binding.dataRec.adapter!!.itemCount > 0 }
        a.binding.dataRec.row(0).findViewById<TextView>(R.id.preempt).performClick()
        assertEquals("仅支持服务商抢占", awaitToast("仅支持服务商抢占"))
        assertEquals("", api.store.village(7).get("ownerId").asString)
    }
}
