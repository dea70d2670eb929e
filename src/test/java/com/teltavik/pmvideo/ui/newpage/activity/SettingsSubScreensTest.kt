/*
 * Opens each screen that SetActivity leads to by replaying the intent the settings screen started,
 * then checks toasts, widgets and the rows ApiRule keeps. Deleting the account must mark the user
 * logged off, end the session and route to one-click login. Feedback and pay password refuse bad
 * input with a toast before anything is stored. The user logged in as 13800000002 shows up in
 * stored rows as customer 10002.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.phoneOf
import com.teltavik.pmvideo.ui.newpage.user
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.getPrefString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Delete the account, feedback, pay password — screens SetActivity opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsSubScreensTest {
    @get:Rule
    val api = ApiRule()

    private fun set(phone: String): SetActivity {
        loginAs(api, phone)
        return Robolectric.buildActivity(SetActivity::class.java).setup().get()
    }

    @Test
    fun deleteTheAccount() {
        val s = set("13800000002")
        // Read before deletion so the old token can be checked afterwards: phoneOf must no longer
        // find a phone for it.
        val token = RuntimeEnvironment.getApplication().getPrefString("token")
        s.binding.rtvDeleteAccount.performClick()
        // nextStartedActivity takes the intent the tap queued; open starts the real screen from
        // it.
        val a = open(DeleteAccountActivity::class.java, shadowOf(s).nextStartedActivity)
        a.binding.rtvConfirm.performClick()
        assertEquals("注销申请已提交", awaitToast("注销申请已提交"))
        assertTrue(api.user("13800000002").get("logOff").asBoolean)
        assertNull(phoneOf(token))
        assertFalse(RuntimeEnvironment.getApplication().getPrefBoolean("isLogin"))
        assertEquals(OneClickLoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun sendFeedback() {
        val s = set("13800000002")
        s.binding.rtvFeedBack.performClick()
        val a = open(FeedbackActivity::class.java, shadowOf(s).nextStartedActivity)
        a.binding.rtvCommit.performClick()
        // A submit with no content is refused by toast; content and phone are filled only for the
        // second submit.
        assertEquals("请输入反馈内容", awaitToast("请输入反馈内容"))
        a.binding.etContent.setText("视频加载有点慢")
        a.binding.etPhone.setText("13800000002")
        a.binding.rtvCommit.performClick()
        assertEquals("提交成功", awaitToast("提交成功"))
        assertTrue(a.isFinishing)
        val f = api.store.table("feedbacks").last()
        assertEquals("视频加载有点慢", f.get("content").asString)
        assertEquals("10002", f.get("customerId").asString)
        assertEquals("13800000002", f.get("tel").asString)
    }

    @Test
    fun setThePayPassword() {
        val s = set("13800000002")
        s.binding.rtvPayPwd.performClick()
        val a = open(SetPayPwdActivity::class.java, shadowOf(s).nextStartedActivity)
        a.binding.btnSendCode.performClick()
        assertEquals("验证码已发送", awaitToast("验证码已发送"))
        a.binding.etCode.setText(api.store.smsCode("13800000002"))
        a.binding.etPwd.setText("123456")
        // The repeat differs from the first entry by two swapped digits, so the mismatch toast
        // comes first; single() below then proves only the matching submit stored a row.
        a.binding.etPwdAgain.setText("123465")
        a.binding.rtvCommit.performClick()
        assertEquals("两次输入的密码不一致", awaitToast("两次输入的密码不一致"))
        a.binding.etPwdAgain.setText("123456")
        a.binding.rtvCommit.performClick()
        assertEquals("设置成功", awaitToast("设置成功"))
        val p = api.store.table("payPasswords").single()
        assertEquals("10002", p.get("customerId").asString)
        assertEquals("123456", p.get("password").asString)
    }

    @Test
    fun aWrongSmsCodeSetsNoPayPassword() {
        val s = set("13800000002")
        s.binding.rtvPayPwd.performClick()
        val a = open(SetPayPwdActivity::class.java, shadowOf(s).nextStartedActivity)
        a.binding.btnSendCode.performClick()
        awaitToast("验证码已发送")
        // Picks a code that cannot match the issued one: 000000, or 111111 if 000000 happens to be
        // the issued code.
        a.binding.etCode.setText("000000".takeIf { it != api.store.smsCode("13800000002") } ?: "111111")
        a.binding.etPwd.setText("123456")
        a.binding.etPwdAgain.setText("123456")
        a.binding.rtvCommit.performClick()
        assertEquals("设置失败", awaitToast("设置失败"))
        // After the refusal the payPasswords table stays empty.
        assertTrue(api.store.table("payPasswords").isEmpty())
    }
}
