package com.teltavik.pmvideo.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teltavik.pmvideo.ui.main.MainActivity
import com.teltavik.pmvideo.ui.welcome.WelcomeActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start here (build-tools/start.sh, not part of the test run): Robolectric is the host.
 * It creates App from the manifest, launches the launcher WelcomeActivity, agrees to the first-run
 * popup, follows the app to MainActivity and opens each tab, saving a PNG of each screen to
 * target/screens. The backend is the stand-in that start.sh runs (its address in API_URL).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class AppStart {
    private val out = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        System.getenv("API_URL")?.let {
            System.setProperty("api.production", it)
            System.setProperty("api.test", it)
        }
        // What utilcode's UtilsFileProvider does at a device's start; this host does not run it.
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        settle()
        shoot(welcome, "1-agreement")
        click(welcome.window.decorView, "同意")
        val next = waitFor { shadowOf(welcome).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        shoot(main, "2-main")
        val bar = main.binding.bottomNavBar
        for (tab in 0 until bar.childCount) {
            bar.getChildAt(tab).performClick()
            settle()
            shoot(main, "3-tab$tab-${(bar.getChildAt(tab) as TextView).text}")
        }
    }

    /** Runs the main looper while background work (network, database) finishes. */
    private fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun <T> waitFor(get: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        error("the app did not get there")
    }

    private fun click(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        (find(root) ?: error("no \"$text\" on screen")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shoot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] ${activity.javaClass.simpleName}: target/screens/$name.png")
    }
}
