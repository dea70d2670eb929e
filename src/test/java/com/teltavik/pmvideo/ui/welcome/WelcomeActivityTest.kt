/*
 * Covers the launcher's first-run agreement popup and the main screen's version check. Agreeing
 * must store isFirstIn and start MainActivity. Declining finishes the launcher and leaves the
 * preference false. The two version tests point every versions row at a download URL: one served
 * by ApiRule's local server, and one where nothing answers. The served download must be recorded
 * and its file handed to the package installer. The failed one must show a 下载失败 toast and bring
 * the popup's buttons back.
 */
package com.teltavik.pmvideo.ui.welcome

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.main.MainActivity
import com.teltavik.pmvideo.ui.newpage.toastText
import com.teltavik.pmvideo.ui.newpage.view
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.utils.getPrefBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The first run through the launcher's agreement popup; the daily version check on the main screen. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun agreeingMarksTheFirstRunAndOpensMain() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        waitUntil { welcome.window.decorView.findViewById<TextView>(R.id.tv_yes) != null }
        welcome.view<TextView>(R.id.tv_yes).performClick()
        var next: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so it is captured inside the wait
        // instead of being read again afterwards.
        waitUntil { shadowOf(welcome).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(RuntimeEnvironment.getApplication().getPrefBoolean("isFirstIn"))
    }

    @Test
    fun notAgreeingCloses() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        waitUntil { welcome.window.decorView.findViewById<TextView>(R.id.tv_no) != null }
        welcome.view<TextView>(R.id.tv_no).performClick()
        waitUntil { welcome.isFinishing }
        assertTrue(welcome.isFinishing)
        // Declining leaves isFirstIn unset, so the popup would show on the next launch.
        assertEquals(false, RuntimeEnvironment.getApplication().getPrefBoolean("isFirstIn"))
    }

    @Test
    fun aNewerVersionIsOfferedAndItsDownloadRecorded() {
        // the package comes from this machine: a file the stand-in holds is the download
        api.store.table("uploads").add(JsonObject().apply { addProperty("fileId", "apk"); addProperty("name", "zhaocun.apk"); addProperty("content", "UEsDBA==") })
        // The URL uses the port of ApiRule's running server, which is only known at runtime.
        val file = "http://127.0.0.1:${api.server.port()}/api/upload-service/front-api/upload/file?id=apk"
        // Every version row gets the URL, whichever of them the check picks.
        api.store.table("versions").forEach { it.addProperty("downloadUrl", file) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.window.decorView.findViewById<TextView>(R.id.tv_version) != null }
        assertEquals("发现新版本 V2.5.0", main.view<TextView>(R.id.tv_version).text.toString())
        main.view<TextView>(R.id.tv_yes).performClick()
        waitUntil { api.store.table("versionDownloads").isNotEmpty() }
        // The download is recorded exactly once, with versionCode 2.4.1.
        assertEquals("2.4.1", api.store.table("versionDownloads").single().get("versionCode").asString)
        // the downloaded file is found and handed to the system installer
        var install: android.content.Intent? = null
        // The installer intent is started from the application context, so it is read from the
        // application's shadow and not the activity's.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { install = it } != null }
        // The file is handed over with the Android package MIME type.
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }

    @Test
    fun aFailedDownloadOffersTheButtonsAgain() {
        // nothing listens on port 1: the download fails
        api.store.table("versions").forEach { it.addProperty("downloadUrl", "http://127.0.0.1:1/zhaocun.apk") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.window.decorView.findViewById<TextView>(R.id.tv_yes) != null }
        main.view<TextView>(R.id.tv_yes).performClick()
        // The buttons are hidden while the download runs. The failure path must show them again.
        assertEquals(View.GONE, main.view<TextView>(R.id.tv_yes).visibility)
        waitUntil { toastText()?.startsWith("下载失败") == true }
        assertEquals(View.VISIBLE, main.view<TextView>(R.id.tv_yes).visibility)
        assertEquals(View.VISIBLE, main.view<TextView>(R.id.tv_no).visibility)
    }
}
