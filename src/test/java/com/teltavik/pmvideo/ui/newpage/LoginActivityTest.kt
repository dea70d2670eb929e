package com.teltavik.pmvideo.ui.newpage

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.main.MainActivity
import com.teltavik.pmvideo.ui.newpage.activity.CodeSignActivity
import com.teltavik.pmvideo.ui.newpage.activity.ForgetSignPhoneActivity
import com.teltavik.pmvideo.ui.newpage.activity.FrogetChangePwdActivity
import com.teltavik.pmvideo.ui.newpage.activity.RegisterActivity
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.getPrefString
import com.teltavik.pmvideo.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-in, registration and password reset from LoginActivity (opened by OneClickLogin with type 0 = SMS code, 1 = password). */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val api = ApiRule()

    /**
     * Initializes utilcode before each test, since the app's device header needs its helpers off
     * the main thread.
     */
    @Before
    fun start() = startUtils()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Opens LoginActivity in the given mode and fills both fields. The agreement box is ticked so
     * that the later checks are reached; a test that wants the agreement message unticks it.
     */
    private fun login(type: Int, phone: String, pwd: String = ""): LoginActivity {
        val a = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("type", type)).setup().get()
        a.findViewById<EditText>(R.id.et_phone).setText(phone)
        a.findViewById<EditText>(R.id.et_pwd).setText(pwd)
        a.findViewById<CheckBox>(R.id.rcb_check_deal).isChecked = true
        return a
    }

    /** CodeSignActivity as the previous screen started it, with the code the server sent to phone. */
    private fun enterCode(from: android.app.Activity, phone: String): CodeSignActivity {
        // Asserting the class first makes a wrong next screen fail here, instead of later as a
        // missing view.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(CodeSignActivity::class.java.name, next.component!!.className)
        val sign = open(CodeSignActivity::class.java, next)
        // Only the code is entered and no button is tapped. Each caller next waits for the result
        // toast, so filling in the code must be enough to submit it.
        sign.findViewById<EditText>(R.id.vet_code).setText(api.store.smsCode(phone))
        return sign
    }

    @Test
    fun smsCodeLoginStoresTheSessionAndOpensMain() {
        val a = login(0, "13800000002")
        a.findViewById<TextView>(R.id.rtv_login).performClick()
        // In SMS mode the login tap only requests a code; the login itself happens on the code
        // screen.
        assertEquals("短信发送成功", awaitToast("短信发送成功"))
        val sign = enterCode(a, "13800000002")
        assertEquals("登录成功", awaitToast("登录成功"))
        assertTrue(app.getPrefBoolean("isLogin"))
        // The server must map the stored token to the same phone that logged in.
        assertEquals("13800000002", phoneOf(app.getPrefString("token")))
        assertEquals(MainActivity::class.java.name, shadowOf(sign).nextStartedActivity.component!!.className)
    }

    @Test
    fun passwordLoginStoresTheSession_andItsChecks() {
        val a = login(1, "13800000001", "abc")
        a.findViewById<TextView>(R.id.rtv_login).performClick()
        // "abc" has three characters, so it fails the 6 to 16 length rule.
        assertEquals("请输入6-16位密码", awaitToast("请输入6-16位密码"))
        a.findViewById<EditText>(R.id.et_pwd).setText("wrong-pass")
        a.findViewById<TextView>(R.id.rtv_login).performClick()
        assertEquals("账号或密码错误", awaitToast("账号或密码错误"))
        // A wrong password must leave the session unset.
        assertFalse(app.getPrefBoolean("isLogin"))
        a.findViewById<EditText>(R.id.et_pwd).setText("abc12345")
        a.findViewById<TextView>(R.id.rtv_login).performClick()
        waitUntil { app.getPrefBoolean("isLogin") }
        assertEquals("13800000001", phoneOf(app.getPrefString("token")))
        // After a password login, this screen itself finishes; no next screen is checked here.
        assertTrue(a.isFinishing)
    }

    @Test
    fun loginChecksAgreementAndPhone() {
        // Both checks fail on this input. The agreement message comes first, so the agreement is
        // checked before the phone number.
        val a = login(1, "12345", "abc12345")
        a.findViewById<CheckBox>(R.id.rcb_check_deal).isChecked = false
        a.findViewById<TextView>(R.id.rtv_login).performClick()
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", awaitToast("请先阅读并同意《用户协议》和《隐私政策》"))
        a.findViewById<CheckBox>(R.id.rcb_check_deal).isChecked = true
        a.findViewById<TextView>(R.id.rtv_login).performClick()
        assertEquals("请输入正确的手机号码", awaitToast("请输入正确的手机号码"))
    }

    /**
     * Stands in for the WeChat app's answer: a created WXEntryActivity receives a successful
     * SendAuth response (errCode 0) carrying the given code.
     */
    private fun wechatReplies(code: String) {
        Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
            .onResp(SendAuth.Resp().apply { this.code = code; errCode = 0 })
    }

    @Test
    fun wechatLoginOfABoundAccount() {
        val a = login(1, "")
        a.findViewById<android.view.View>(R.id.wechat_login).performClick()
        // This code belongs to a store user who already has a bound phone, so login finishes
        // without the bind step.
        wechatReplies("wx_openid_10003")
        waitUntil { app.getPrefBoolean("isLogin") }
        assertEquals("13800000003", phoneOf(app.getPrefString("token")))
        assertTrue(a.isFinishing)
    }

    @Test
    fun wechatLoginOfANewAccountBindsAPhone() {
        val a = login(1, "")
        wechatReplies("wx_openid_new")
        // peek leaves the intent on the queue for nextStartedActivity below to take.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val bindIntent = shadowOf(a).nextStartedActivity
        // The unknown WeChat id is handed to the bind screen, and no session exists yet.
        assertEquals("wx_openid_new", bindIntent.getStringExtra("openId"))
        assertFalse(app.getPrefBoolean("isLogin"))
        val bind = open(WXBindPhoneActivity::class.java, bindIntent)
        bind.findViewById<EditText>(R.id.et_phone).setText("13900000011")
        bind.findViewById<TextView>(R.id.rtv_get_code).performClick()
        assertEquals("短信发送成功", awaitToast("短信发送成功"))
        bind.findViewById<EditText>(R.id.et_code).setText(api.store.smsCode("13900000011"))
        bind.findViewById<TextView>(R.id.rtv_bind).performClick()
        waitUntil { app.getPrefBoolean("isLogin") }
        assertEquals("13900000011", phoneOf(app.getPrefString("token")))
        // Binding saved the WeChat id on the newly created phone account.
        assertEquals("wx_openid_new", api.store.userByPhone("13900000011").get("openId").asString)
    }

    @Test
    fun deletionPendingAtLogin_isCancelledFromThePopup() {
        // Marks the account as pending deletion before it logs in.
        api.store.userByPhone("13800000002").addProperty("logOff", true)
        val a = login(1, "13800000002", "abc12345")
        a.findViewById<TextView>(R.id.rtv_login).performClick()
        // The confirm button belongs to a popup inside the activity's window, so it is looked up
        // from the decor view until it appears.
        waitUntil { a.window.decorView.findViewById<TextView>(R.id.tv_confim) != null }
        assertEquals("账号注销中，是否撤销注销？", a.view<TextView>(R.id.tv_content).text.toString())
        a.view<TextView>(R.id.tv_confim).performClick()
        assertEquals("已撤销注销，请重新登录", awaitToast("已撤销注销，请重新登录"))
        // Confirming removes the logOff flag from the store, but no session is kept, so the user
        // must log in again.
        assertFalse(api.store.userByPhone("13800000002").has("logOff"))
        assertFalse(app.getPrefBoolean("isLogin"))
    }

    @Test
    fun registerWithInvitationCode() {
        val a = login(1, "")
        a.findViewById<TextView>(R.id.rtv_register).performClick()
        val reg = open(RegisterActivity::class.java, shadowOf(a).nextStartedActivity)
        reg.findViewById<EditText>(R.id.et_phone).setText("13900000021")
        reg.findViewById<EditText>(R.id.et_pwd).setText("pass1234")
        reg.findViewById<EditText>(R.id.et_recomend_code).setText("ZC10001")
        reg.findViewById<TextView>(R.id.rtv_register).performClick()
        assertEquals("短信发送成功", awaitToast("短信发送成功"))
        val sign = enterCode(reg, "13900000021")
        assertEquals("注册成功", awaitToast("注册成功"))
        assertEquals("13900000021", phoneOf(app.getPrefString("token")))
        assertEquals(MainActivity::class.java.name, shadowOf(sign).nextStartedActivity.component!!.className)
        val u = api.store.userByPhone("13900000021")
        assertEquals("pass1234", u.get("password").asString)
        // The password is stored as entered, and the invitation code ties the new user to user
        // 10001 as superId.
        assertEquals("10001", u.get("superId").asString)
    }

    @Test
    fun registerOfAKnownPhoneShowsTheServerMessage() {
        // Opened directly with no intent extras, unlike the chained screens above.
        val reg = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        reg.findViewById<EditText>(R.id.et_phone).setText("13800000001")
        reg.findViewById<EditText>(R.id.et_pwd).setText("pass1234")
        reg.findViewById<TextView>(R.id.rtv_register).performClick()
        awaitToast("短信发送成功")
        enterCode(reg, "13800000001")
        // A registered phone is still sent a code; the refusal only comes once the code is
        // entered.
        assertEquals("该手机号已注册，请直接登录", awaitToast("该手机号已注册，请直接登录"))
        assertFalse(app.getPrefBoolean("isLogin"))
    }

    @Test
    fun resetAForgottenPassword() {
        val a = login(1, "")
        a.findViewById<TextView>(R.id.rtv_forget_pwd).performClick()
        val forget = open(ForgetSignPhoneActivity::class.java, shadowOf(a).nextStartedActivity)
        forget.findViewById<EditText>(R.id.et_phone).setText("13800000002")
        forget.findViewById<TextView>(R.id.rtv_get_code).performClick()
        assertEquals("短信发送成功", awaitToast("短信发送成功"))
        val sign = enterCode(forget, "13800000002")
        // Once the code is accepted, the code screen moves on to the password-change screen.
        val next = shadowOf(sign).nextStartedActivity
        assertEquals(FrogetChangePwdActivity::class.java.name, next.component!!.className)
        val change = open(FrogetChangePwdActivity::class.java, next)
        change.findViewById<EditText>(R.id.et_pwd).setText("newpass99")
        change.findViewById<TextView>(R.id.rtv_confirm).performClick()
        assertEquals("密码修改成功", awaitToast("密码修改成功"))
        assertEquals("newpass99", api.store.userByPhone("13800000002").get("password").asString)
        // The stored SMS code is removed once the reset succeeds.
        assertNull(api.store.smsCode("13800000002"))
    }

    @Test
    fun forgetPasswordOfAnUnknownPhoneShowsTheServerMessage() {
        val forget = Robolectric.buildActivity(ForgetSignPhoneActivity::class.java).setup().get()
        forget.findViewById<EditText>(R.id.et_phone).setText("13900000099")
        forget.findViewById<TextView>(R.id.rtv_get_code).performClick()
        assertEquals("该手机号未注册", awaitToast("该手机号未注册"))
        // The refusal comes at the code request, so no code screen is started.
        assertNull(shadowOf(forget).nextStartedActivity)
    }
}
