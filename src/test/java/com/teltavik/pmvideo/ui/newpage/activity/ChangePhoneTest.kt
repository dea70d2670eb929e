/*
 * Walks the phone change: SetActivity opens AccountSafeActivity, then step 1 verifies the bound
 * phone by SMS and step 3 binds a new phone. step3 does the whole first half for 13800000003,
 * reading each SMS code from the ApiRule's store and opening each next screen from the intent the
 * previous one recorded. After the change, the test checks that the server holds the new phone,
 * that the old token no longer resolves to a phone, that the login screen opens and that the
 * isLogin pref is cleared. The second test tries a phone already registered and a malformed one,
 * and the bound phone must stay unchanged.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Looper
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.phoneOf
import com.teltavik.pmvideo.ui.newpage.user
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.getPrefString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** SetActivity → 账号与安全 → phone → step 1 (SMS to the bound phone) → step 3 (the new phone). */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {
    @get:Rule
    val api = ApiRule()

    /** Step 3, reached with the old phone verified. */
    private fun step3(): ChangePhoneStep3Activity {
        // 13800000003 is the account whose phone is changed here.
        loginAs(api, "13800000003")
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        set.binding.rtvAccountSafe.performClick()
        val safe = open(AccountSafeActivity::class.java, shadowOf(set).nextStartedActivity)
        // The masked number shows the screen has loaded the bound phone before its row is tapped.
        waitUntil { safe.binding.tvPhone.text.toString() == "138****0003" }
        safe.binding.rllPhone.performClick()
        val s1 = open(ChangePhoneStep1Activity::class.java, shadowOf(safe).nextStartedActivity)
        // Step 1 fills in the bound phone itself; sending before it loads would send for an empty
        // number.
        waitUntil { s1.binding.etPhone.text.toString() == "13800000003" }
        s1.binding.btnSendCode.performClick()
        assertEquals("验证码已发送", awaitToast("验证码已发送"))
        // smsCode reads the code the server issued to the bound phone.
        s1.binding.etCode.setText(api.store.smsCode("13800000003"))
        s1.binding.btnNext.performClick()
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below can
        // still take it.
        waitUntil { shadowOf(s1).peekNextStartedActivity() != null }
        return open(ChangePhoneStep3Activity::class.java, shadowOf(s1).nextStartedActivity)
    }

    @Test
    fun changeTheBoundPhone() {
        val s3 = step3()
        // The token is read before the change so the test can check afterwards that this session
        // has ended.
        val token = RuntimeEnvironment.getApplication().getPrefString("token")
        s3.binding.etNewPhone.setText("13900000009")
        s3.binding.btnSendCode.performClick()
        // the app's own answer to the send (its toast, then the countdown) comes before the next step
        waitUntil { !s3.binding.btnSendCode.isEnabled }
        // The code is the one issued to the new phone, not to the old one.
        s3.binding.etCode.setText(api.store.smsCode("13900000009"))
        s3.binding.btnNext.performClick()
        assertEquals("修改成功，请重新登录", awaitToast("修改成功，请重新登录"))
        assertEquals("13900000009", api.user("13900000009").get("phone").asString)
        // the old session ends on both sides and the login screen opens
        assertNull(phoneOf(token))
        // Moves the main looper's clock 600 ms on so that delayed work posted after the toast
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitUntil { shadowOf(s3).peekNextStartedActivity() != null }
        assertEquals(OneClickLoginActivity::class.java.name, shadowOf(s3).nextStartedActivity.component!!.className)
        // The isLogin pref is false once the session has ended.
        assertFalse(RuntimeEnvironment.getApplication().getPrefBoolean("isLogin"))
    }

    @Test
    fun aRegisteredOrMalformedPhoneIsRefused() {
        val s3 = step3()
        // 13800000001 already belongs to another account.
        s3.binding.etNewPhone.setText("13800000001")
        s3.binding.btnSendCode.performClick()
        assertEquals("该手机号已被注册", awaitToast("该手机号已被注册"))
        // A seven-digit number gets the format message instead.
        s3.binding.etNewPhone.setText("1390000")
        s3.binding.btnSendCode.performClick()
        assertEquals("请输入正确的手机号", awaitToast("请输入正确的手机号"))
        // Neither refusal changed the phone bound to the account.
        assertEquals("13800000003", api.user("13800000003").get("phone").asString)
    }
}
