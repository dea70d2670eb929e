/*
 * Drives the settings screen for users logged in through ApiRule and checks each setting on two
 * sides: the widgets, and the user records the rule keeps. It covers sign-in ads, binding WeChat,
 * unbinding it with an SMS code, the local recommendation switch, cache clearing, the debug panel
 * and hiding the ads switch for members. Every test enters through openSet, which records each
 * controller so closeScreens can destroy all screens after the test.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.dialog.DebugPanelDialog
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.user
import com.teltavik.pmvideo.ui.newpage.view
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.utils.getPrefBoolean
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The switches of the settings screen (我的 tab gear → SetActivity). */
@RunWith(RobolectricTestRunner::class)
class SetActivityTest {
    @get:Rule
    val api = ApiRule()

    /**
     * Filled by openSet; one test can open several screens, as signInAdsAreHiddenForVip opens two.
     */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<SetActivity>>()

    /** LiveEventBus outlives a test: screens left alive would also answer its "wechat_login" event. */
    @After
    fun closeScreens() = opened.forEach { it.pause().stop().destroy() }

    private fun openSet(phone: String): SetActivity {
        loginAs(api, phone)
        val a = Robolectric.buildActivity(SetActivity::class.java).also { opened.add(it) }.setup().get()
        // Waits until the WeChat row shows one of its two labels and customId is filled, so the
        // screen has the user's data before any tap.
        waitUntil { a.binding.bindWxTv.text.toString() in listOf("绑定微信", "解除微信绑定") && a.customId.isNotEmpty() }
        return a
    }

    @Test
    fun signInAdsOnAndOff() {
        val a = openSet("13800000002")
        assertFalse(a.binding.rtvSignAdvert.isSelected)
        a.binding.rtvSignAdvert.performClick()
        assertEquals("操作成功", awaitToast("操作成功"))
        waitUntil { a.binding.rtvSignAdvert.isSelected }
        // The switch is checked on the server side too: the rule's user record holds
        // signAdverStatus 1 after switching on and 0 after the confirmed switch-off.
        assertEquals(1, api.user("13800000002").get("signAdverStatus").asInt)
        // turning them off asks first
        a.binding.rtvSignAdvert.performClick()
        // Confirms the prompt that switching off raises.
        a.view<TextView>(R.id.tv_confim).performClick()
        waitUntil { !a.binding.rtvSignAdvert.isSelected }
        assertFalse(a.binding.rtvSignAdvert.isSelected)
        assertEquals(0, api.user("13800000002").get("signAdverStatus").asInt)
    }

    @Test
    fun bindWeChat() {
        val a = openSet("13800000002")
        assertEquals("绑定微信", a.binding.bindWxTv.text.toString())
        a.binding.rllBindWechat.performClick()
        // WeChat's answer reaches the app as the "wechat_login" event
        LiveEventBus.get<String>("wechat_login").post("wx-auth-code")
        waitUntil { a.binding.bindWxTv.text.toString() == "解除微信绑定" }
        assertEquals("解除微信绑定", a.binding.bindWxTv.text.toString())
        assertEquals(1, api.user("13800000002").get("isBindWx").asInt)
        // the WeChat account is kept on the user, where WeChat login looks it up
        assertEquals("wx-auth-code", api.user("13800000002").get("openId").asString)
    }

    @Test
    fun unbindWeChatWithAnSmsCode() {
        // This user starts bound to WeChat, so tapping the row takes the unbinding path: an SMS
        // code is sent and a code screen is started.
        val a = openSet("13800000003")
        a.binding.rllBindWechat.performClick()
        assertEquals("验证码发送成功", awaitToast("验证码发送成功"))
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(3, intent.getIntExtra("mType", 0))
        // Robolectric only records started activities, so the captured intent is replayed into a
        // real CodeSignActivity.
        val code = open(CodeSignActivity::class.java, intent)
        assertEquals("验证码已发送至13800000003", code.findViewById<TextView>(R.id.tv_hint_phone).text.toString())
        // Typing the code the rule issued for this phone is enough to finish unbinding; no button
        // is pressed.
        code.findViewById<EditText>(R.id.vet_code).setText(api.store.smsCode("13800000003"))
        assertEquals("解绑成功", awaitToast("解绑成功"))
        assertEquals(0, api.user("13800000003").get("isBindWx").asInt)
    }

    @Test
    fun recommendationSwitchIsLocal() {
        val a = openSet("13800000002")
        val app = RuntimeEnvironment.getApplication()
        assertTrue(a.binding.rtvRecommend.isSelected)
        a.binding.rtvRecommend.performClick()
        // Each default passed to getPrefBoolean is the opposite of the expected value, so each
        // assert fails unless the tap wrote isRrecommend.
        assertFalse(app.getPrefBoolean("isRrecommend", true))
        a.binding.rtvRecommend.performClick()
        assertTrue(app.getPrefBoolean("isRrecommend", false))
    }

    @Test
    fun clearTheCache() {
        // Written before the screen opens, so the size read into before covers these 4096 bytes,
        // which the assert below expects as 4.00KB.
        val junk = File(RuntimeEnvironment.getApplication().cacheDir, "junk.bin").apply { writeBytes(ByteArray(4096)) }
        val a = openSet("13800000002")
        val before = a.binding.tvCacheSize.text.toString()
        a.binding.rllClearCache.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the confirm button posted on the main looper, so the file is gone and the
        // label updated before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(junk.exists())
        assertEquals("4.00KB", before)
        assertEquals("0K", a.binding.tvCacheSize.text.toString())
    }

    @Test
    fun tappingTheTitleOpensTheDebugPanel() {
        val a = openSet("13800000002")
        val title = a.binding.titleBarView.getChildAt(1)
        // Five taps on the title bar's second child open the debug panel as the latest dialog.
        repeat(5) { title.performClick() }
        assertTrue(ShadowDialog.getLatestDialog() is DebugPanelDialog)
    }

    @Test
    fun signInAdsAreHiddenForVip() {
        // 13800000001 is a member until 2027; 13800000002 is not
        assertEquals(View.GONE, openSet("13800000001").binding.rtvSignAdvert.visibility)
        assertEquals(View.VISIBLE, openSet("13800000002").binding.rtvSignAdvert.visibility)
    }
}
