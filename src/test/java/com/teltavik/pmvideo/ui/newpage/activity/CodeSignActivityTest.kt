/*
 * Tests CodeSignActivity in mType 4, built straight from an intent. open() puts mType 4 into the
 * intent, then adds each pair: Booleans as Boolean extras and every other value as its toString(),
 * so the phone arrives as a String. The first test registers this device's id for customer 10001,
 * sends a code, types the code from the store and expects the device row to be gone and the screen
 * finishing. The second sends with no login at all and expects the login screen to be started.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.JsonObject
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.teltavik.pmvideo.ui.newpage.startUtils
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** CodeSignActivity in its device-unbind mode (4), opened directly as no screen opens it. */
@RunWith(RobolectricTestRunner::class)
class CodeSignActivityTest {
    @get:Rule
    val api = ApiRule()

    /**
     * startUtils() runs before each test, ahead of DeviceUtils use and screen creation.
     */
    @Before
    fun start() = startUtils()

    private fun open(vararg extras: Pair<String, Any>): CodeSignActivity {
        val intent = Intent().putExtra("mType", 4)
        // A number would be stored as a String, not as an Int extra.
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(CodeSignActivity::class.java, intent).setup().get()
    }

    @Test
    fun unbindThisDeviceWithAnSmsCode() {
        // The device id is read the same way the screen reads it, so the stored row matches what
        // it sends.
        val device = DeviceUtils.getUniqueDeviceId()
        api.store.table("devices").add(JsonObject().apply {
            addProperty("customerId", "10001")
            addProperty("deviceId", device)
        })
        val a = open("phone" to "13800000001", "isLogin" to true)
        assertEquals("验证码已发送至13800000001", a.findViewById<TextView>(R.id.tv_hint_phone).text.toString())
        // The send button is tapped first, and the code typed below is the one issued by that
        // send.
        a.findViewById<TextView>(R.id.rtv_re_code).performClick()
        assertEquals("验证码发送成功", awaitToast("验证码发送成功"))
        // Typing the code is enough to start the unbind; the test taps no confirm button.
        a.findViewById<EditText>(R.id.vet_code).setText(api.store.smsCode("13800000001"))
        assertEquals("设备解绑成功", awaitToast("设备解绑成功"))
        assertTrue(a.isFinishing)
        // No devices row with this id may remain once the unbind succeeds.
        assertFalse(api.store.table("devices").any { it.get("deviceId").asString == device })
    }

    @Test
    fun withoutALoginTheServerAnswers401AndLoginOpens() {
        // No loginAs runs and no extras are passed, so the request carries no token.
        val a = open()
        a.findViewById<TextView>(R.id.rtv_re_code).performClick()
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(OneClickLoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
