/*
 * Puts a logged-in session straight into preferences, opens SetActivity and taps the logout
 * control. It then checks that the login flag, token and user id are cleared and that the
 * one-click login screen starts next. Both checks wait first because the clearing and the
 * navigation happen after the click, not during it.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.view.View
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.getPrefString
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.putPrefString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.teltavik.pmvideo.ui.newpage.startUtils
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 退出登录 in the settings clears the session and opens the one-click login. */
@RunWith(RobolectricTestRunner::class)
class SetActivityLogoutTest {
    @get:Rule
    val api = ApiRule()

    @Before
    fun start() = startUtils()

    @Test
    fun logoutClearsTheSession() {
        val app = RuntimeEnvironment.getApplication()
        app.putPrefBoolean("isLogin", true)
        app.putPrefString("token", "some-token")
        app.putPrefString("userId", "10001")
        val a = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        a.findViewById<View>(R.id.rtv_logout).performClick()
        // Polling on the flag lets the logout finish before the asserts below check that both
        // strings read back as empty.
        waitUntil { !app.getPrefBoolean("isLogin") }
        assertFalse(app.getPrefBoolean("isLogin"))
        assertEquals("", app.getPrefString("token"))
        assertEquals("", app.getPrefString("userId"))
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity below
        // still finds it and takes it.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(OneClickLoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
