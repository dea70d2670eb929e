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

/** X3 the reward-ad break while reading: ReadAdActivity, opened directly (nothing in the app opens it). */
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
    fun x3_noNetworkHasAnAd_eachFailureIsReported_andNoRewardIsGiven() {
        val a = openReadAd()
        assertEquals("第一章", a.binding.tvFooterLeft.text.toString())
        // banner: GDT, then CSJ, then Kuaishou answer "no ad"
        assertEquals("广告加载出错,请退出重试", awaitToast("广告加载出错,请退出重试"))
        waitUntil { adErrors().size >= 2 }
        assertEquals(setOf("腾讯广告错误 没有广告", "快手广告错误 没有广告"), adErrors().toSet())
        // reward video: Kuaishou, then GDT, then CSJ answer "no ad"
        a.binding.readBookAdTip.performClick()
        assertEquals("广告加载失败，请稍后再试", awaitToast("广告加载失败，请稍后再试"))
        waitUntil { adErrors().size >= 5 }
        assertTrue(adErrors().containsAll(listOf("腾讯广告错误 = 没有广告", "没有广告")))
        assertEquals(0, reads())
        assertFalse(a.isFinishing)
        a.binding.closeAdAndBook.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun aGrantedRewardIsCountedAndClosesThePage_aRefusedOneKeepsItOpen() {
        val a = openReadAd()
        // what the reward chain does on "奖励发放"
        a.viewModel.signWaterSL(1)
        waitUntil { a.isFinishing }
        assertTrue(a.isFinishing)
        assertEquals(1, reads())
        // within the 30 s countdown the server refuses (500): the page stays open
        val b = openReadAd()
        b.viewModel.signWaterSL(1)
        waitUntil { b.viewModel.waterResult.value != null }
        assertEquals(500, b.viewModel.waterResult.value!!.status)
        assertFalse(b.isFinishing)
        assertEquals(1, reads())
    }
}
