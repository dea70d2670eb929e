/*
 * Checks one-click login, which takes the phone number from the device's telephony. open grants
 * the phone permissions and sets the SIM number and operator on the shadow TelephonyManager before
 * building the activity. The order matters because the screen shows the number as soon as it is
 * set up. The tests cover a login after the agreement box is ticked, a missing number, and an
 * account pending deletion. In that last case the deletion is revoked from a dialog without
 * logging in.
 */
package com.teltavik.pmvideo.ui.sojourn.page.login

import android.Manifest
import android.telephony.TelephonyManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.phoneOf
import com.teltavik.pmvideo.ui.newpage.view
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.getPrefString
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** One-click login with the number the device's telephony reports (and cancelling a pending account deletion from it). */
@RunWith(RobolectricTestRunner::class)
class OneClickLoginActivityTest {
    @get:Rule
    val api = ApiRule()

    @Before
    fun start() = startUtils()
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(number: String?): OneClickLoginActivity {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).apply {
            // Passing null leaves no number to read, the case the second test covers.
            setLine1Number(number)
            // The test expects this operator code to produce the 中国移动认证服务 carrier label checked
            // below.
            setSimOperator("46000")
        }
        return Robolectric.buildActivity(OneClickLoginActivity::class.java).setup().get()
    }

    @Test
    fun oneClickLoginWithTheSimNumber() {
        val a = open("+8613900000031")
        // The +86 prefix is dropped and the middle four of the 11 digits are masked, so
        // 13900000031 shows as 139****0031.
        assertEquals("139****0031", a.findViewById<TextView>(R.id.phone).text.toString())
        assertEquals("中国移动认证服务", a.findViewById<TextView>(R.id.carrier).text.toString())
        a.findViewById<View>(R.id.one_click_login).performClick()
        // With the agreement box unticked, login is refused with this toast.
        assertEquals("请同意,运营商协议,用户协议,隐私协议", awaitToast("请同意,运营商协议,用户协议,隐私协议"))
        a.findViewById<CheckBox>(R.id.rcb_check_deal).isChecked = true
        a.findViewById<View>(R.id.one_click_login).performClick()
        // Login is asynchronous, and isLogin in prefs marks it done. phoneOf on the stored token
        // then gives the number without the +86 prefix.
        waitUntil { app.getPrefBoolean("isLogin") }
        assertEquals("13900000031", phoneOf(app.getPrefString("token")))
        assertTrue(a.isFinishing)
    }

    @Test
    fun withoutANumberTheUserIsSentToTheOtherWays() {
        val a = open(null)
        a.findViewById<CheckBox>(R.id.rcb_check_deal).isChecked = true
        a.findViewById<View>(R.id.one_click_login).performClick()
        // With no number the screen shows this toast and the user stays logged out.
        assertEquals("未获取到手机号不能一键登录请尝试其他方式登录", awaitToast("未获取到手机号不能一键登录请尝试其他方式登录"))
        assertFalse(app.getPrefBoolean("isLogin"))
    }

    @Test
    fun pendingDeletionIsCancelled() {
        // Marks the account as pending deletion, so the login answer brings up the revoke dialog.
        api.store.userByPhone("13800000003").addProperty("logOff", true)
        val a = open("13800000003")
        a.findViewById<CheckBox>(R.id.rcb_check_deal).isChecked = true
        a.findViewById<View>(R.id.one_click_login).performClick()
        // The dialog appears only after the login answer, so the test waits for its confirm view.
        waitUntil { a.window.decorView.findViewById<View>(R.id.tv_confim) != null }
        a.view<TextView>(R.id.tv_confim).performClick()
        assertEquals("已撤销注销，请重新登录", awaitToast("已撤销注销，请重新登录"))
        // Confirming removes logOff from the stored user but does not log in, and the toast asks
        // the user to log in again.
        assertFalse(api.store.userByPhone("13800000003").has("logOff"))
        assertFalse(app.getPrefBoolean("isLogin"))
    }
}
