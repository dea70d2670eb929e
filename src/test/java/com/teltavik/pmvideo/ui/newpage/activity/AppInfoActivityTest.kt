/*
 * Tests the about screen reached from SetActivity, its version check and a failing download, and
 * PrivateDealActivity showing an agreement chosen by the agtType extra. Each screen is built with
 * Robolectric; the next screen is taken from the shadow's nextStartedActivity and opened with that
 * intent, so the test checks the same extras the app sent. The version check's views (tv_version,
 * tv_yes) are looked up in the window's decor view and waited for, since they appear only after
 * the server answers. The last test sends an agtType the server has no agreement for and expects
 * its message as a toast.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.view.View
import android.widget.TextView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.PrivateDealActivity
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.toastText
import com.teltavik.pmvideo.ui.newpage.view
import com.teltavik.pmvideo.ui.newpage.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About the app (SetActivity → 关于) and reading an agreement. */
@RunWith(RobolectricTestRunner::class)
class AppInfoActivityTest {
    @get:Rule
    val api = ApiRule()

    /**
     * The login comes first so SetActivity and the screens after it see a signed-in user.
     */
    private fun openAbout(): AppInfoActivity {
        loginAs(api, "13800000002")
        // setup() runs the activity through create, start and resume, so its click handlers are
        // live.
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        set.binding.rtvAbout.performClick()
        // nextStartedActivity consumes the intent SetActivity recorded; a second read would not
        // return it again.
        return open(AppInfoActivity::class.java, shadowOf(set).nextStartedActivity)
    }

    @Test
    fun aboutOffersAgreementsLicenceAndTheNewVersion() {
        val a = openAbout()
        assertEquals("版本2.4.1", a.binding.appVersion.text.toString())
        a.binding.rtvCheckNewVersion.performClick()
        // The safe calls keep the wait going while findViewById still returns null for a view that
        // does not exist yet.
        waitUntil { a.window.decorView.findViewById<TextView>(R.id.tv_version)?.text?.toString() == "发现新版本 V2.5.0" }
        assertEquals("发现新版本 V2.5.0", a.view<TextView>(R.id.tv_version).text.toString())
        a.binding.appBusinessLicense.performClick()
        val licence = shadowOf(a).nextStartedActivity
        // The target class is checked before the intent is used to build that activity.
        assertEquals(CheckLicenceActivity::class.java.name, licence.component!!.className)
        // The title text is read from the title bar's second child.
        val title = open(CheckLicenceActivity::class.java, licence).binding.titleBarView.getChildAt(1) as TextView
        assertEquals("营业执照", title.text.toString())
    }

    @Test
    fun aFailedDownloadFromAboutOffersTheButtonsAgain() {
        // nothing listens on port 1: the download fails
        api.store.table("versions").forEach { it.addProperty("downloadUrl", "http://127.0.0.1:1/zhaocun.apk") }
        val a = openAbout()
        // opening 关于 checks for a version and offers it
        waitUntil { a.window.decorView.findViewById<TextView>(R.id.tv_yes) != null }
        a.view<TextView>(R.id.tv_yes).performClick()
        // While the download runs the yes button is hidden, so it cannot be tapped twice.
        assertEquals(View.GONE, a.view<TextView>(R.id.tv_yes).visibility)
        // toastText() may be null before any toast; comparing with true keeps the wait going in
        // that case.
        waitUntil { toastText()?.startsWith("下载失败") == true }
        // After the failure the button is visible again, so the user can retry.
        assertEquals(View.VISIBLE, a.view<TextView>(R.id.tv_yes).visibility)
    }

    @Test
    fun readTheUserAgreement() {
        val a = openAbout()
        a.binding.rtvUserDeal.performClick()
        val intent = shadowOf(a).nextStartedActivity
        // The user agreement is requested as type "1".
        assertEquals("1", intent.getStringExtra("agtType"))
        val deal = open(PrivateDealActivity::class.java, intent)
        // The text is fetched after the screen opens, so the test waits for it before checking its
        // start.
        waitUntil { deal.binding.tvContent.text.isNotEmpty() }
        assertTrue(deal.binding.tvContent.text.toString().startsWith("找村用户协议"))
        // the other screens ask their own types: 注销账号 → 《账号注销协议》 (7)
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        set.binding.rtvDeleteAccount.performClick()
        val delete = open(DeleteAccountActivity::class.java, shadowOf(set).nextStartedActivity)
        delete.binding.tvDeal.performClick()
        val deletion = open(PrivateDealActivity::class.java, shadowOf(delete).nextStartedActivity)
        waitUntil { deletion.binding.tvContent.text.isNotEmpty() }
        assertTrue(deletion.binding.tvContent.text.toString().startsWith("账号注销协议"))
    }

    @Test
    fun anAgreementTheServerLacksShowsItsMessage() {
        loginAs(api, "13800000002")
        // The intent has no component; open supplies the class, and 99 names no agreement in the
        // store.
        val intent = android.content.Intent().putExtra("agtType", "99")
        open(PrivateDealActivity::class.java, intent)
        assertEquals("暂无该协议", awaitToast("暂无该协议"))
    }
}
