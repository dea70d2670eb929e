package com.teltavik.pmvideo.ui.newpage.activity

import android.content.Intent
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.user
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.utils.putPrefBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The reward-ad break while reading: ReadAdActivity, opened directly (nothing in the app opens it). */
@RunWith(RobolectricTestRunner::class)
class ReadAdActivityTest {
    @get:Rule
    val api = ApiRule()

    private fun openReadAd(): ReadAdActivity {
        RuntimeEnvironment.getApplication().putPrefBoolean("isFirstIn", true)
        loginAs(api, "13800000002")
        val intent = Intent().putExtra("leftText", "第一章").putExtra("battery", 80)
        return Robolectric.buildActivity(ReadAdActivity::class.java, intent).setup().get()
    }

    private fun reads() = api.user("13800000002").get("readCount")?.asInt ?: 0

    private fun adErrors() = api.store.table("adErrors").map { it.get("errorMsg").asString }

    @Test
    fun theRewardVideoGrantsAReadAndClosesThePage() {
        val a = openReadAd()
        assertEquals("第一章", a.binding.tvFooterLeft.text.toString())
        // banner: GDT, then CSJ, then Kuaishou answer "no ad"; each failure is reported
        assertEquals("广告加载出错,请退出重试", awaitToast("广告加载出错,请退出重试"))
        waitUntil { adErrors().size >= 2 }
        assertEquals(setOf("腾讯广告错误 没有广告", "快手广告错误 没有广告"), adErrors().toSet())
        // reward video: the first network (Kuaishou) plays, rewards and closes
        a.binding.readBookAdTip.performClick()
        waitUntil { a.isFinishing }
        assertEquals(1, reads())
        assertEquals(2, adErrors().size)
        // within the 30 s countdown the server refuses (500): the page stays open
        val b = openReadAd()
        b.binding.readBookAdTip.performClick()
        waitUntil { b.viewModel.waterResult.value != null }
        assertEquals(500, b.viewModel.waterResult.value!!.status)
        assertFalse(b.isFinishing)
        assertEquals(1, reads())
        b.binding.closeAdAndBook.performClick()
        assertTrue(b.isFinishing)
    }
}
