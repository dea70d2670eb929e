package com.teltavik.pmvideo.ui.newpage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.constant.AppConst
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * What the library's UtilsFileProvider does at a device's start (the host here does not run it):
 * utilcode's helpers (DeviceUtils for the app's `device` header) then work off the main thread.
 */
fun startUtils() = com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())

/** Runs the main looper until cond holds (the API stand-in answers on other threads), at most ~5 s. */
fun waitUntil(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        Thread.sleep(20)
    }
}

/** Taps the middle of a laid-out view through its window, as a finger does: a view with no size is missed. */
fun View.tap() {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
    org.junit.Assert.assertTrue("$this has no size", width > 0 && height > 0)
    val at = IntArray(2).also { getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + width / 2f, at[1] + height / 2f, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Text of the latest toast: the app's own toast view (toastOnUi) or a plain one (ToastUtils). */
fun toastText(): String? {
    val toast = ShadowToast.getLatestToast() ?: return null
    return toast.view?.findViewById<TextView>(R.id.tv_text)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
}

/** Waits for a toast with this text. */
fun awaitToast(text: String): String? {
    waitUntil { toastText() == text }
    return toastText()
}

/** Opens the activity the way the app started it (the intent another screen passed on). */
fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
    Robolectric.buildActivity(cls, Intent(intent).setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls)).setup().get()

/** A view of a popup or screen found under the activity's window, by id. */
fun <V : View> Activity.view(id: Int): V = window.decorView.findViewById(id)

/** The phone of the account the server gives for this token on B:person/personDetail, null on 401. */
fun phoneOf(token: String?): String? {
    val c = URL(AppConst.BASE_URL + "api/business-service/front-api/person/personDetail").openConnection() as HttpURLConnection
    c.setRequestProperty("token", token ?: "")
    val reply: JsonObject = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    return if (reply.get("status").asInt == 200) reply.getAsJsonObject("data").get("phone").asString else null
}
