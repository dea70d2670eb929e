package com.teltavik.pmvideo.ui.newpage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.main.MainActivity
import com.teltavik.pmvideo.utils.getPrefString
import com.teltavik.pmvideo.utils.putPrefLong
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's main screen on the 我的 tab and the tab's view. */
fun openMineTab(): Pair<MainActivity, View> {
    RuntimeEnvironment.getApplication().putPrefLong("newVersion", System.currentTimeMillis())
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.binding.vpContent.setCurrentItem(4, false)
    waitUntil { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
    return main to main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
}

/** Taps the 我的 grid cell with this label. */
fun tapMineCell(root: View, list: Int, name: String) {
    val rec = root.findViewById<RecyclerView>(list)
    waitUntil { (0 until rec.childCount).any { rec.getChildAt(it).findViewById<TextView>(R.id.item_name).text == name } }
    (0 until rec.childCount).map { rec.getChildAt(it).findViewById<TextView>(R.id.item_name) }.first { it.text == name }.performClick()
}

/** Opens the screen the activity started last (same intent), checking its class. */
fun <T : Activity> Activity.openNext(cls: Class<T>): T {
    val next: Intent = shadowOf(this).nextStartedActivity
    check(next.component!!.className == cls.name) { "started ${next.component!!.className}" }
    return open(cls, next)
}

/** The first TextView under the activity's window whose text is exactly this, or null. */
fun Activity.textView(text: String): TextView? {
    fun find(v: View): TextView? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    return find(window.decorView)
}

/** Waits until the view shows this text (layouts carry placeholder text until the data arrives), then returns what it shows. */
fun TextView.shows(expected: String): String {
    waitUntil { text.toString() == expected }
    return text.toString()
}

/** POSTs a JSON body to B:path as the logged-in app user (token pref) and returns the reply envelope. */
fun postAsUser(path: String, json: String): com.google.gson.JsonObject {
    val c = java.net.URL(com.teltavik.pmvideo.constant.AppConst.BASE_URL + "api/business-service/front-api/" + path)
        .openConnection() as java.net.HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.setRequestProperty("token", RuntimeEnvironment.getApplication().getPrefString("token"))
    c.outputStream.use { it.write(json.toByteArray()) }
    return com.google.gson.JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
}

/** Row i of a list (scrolled to, since only rows on screen are laid out). */
fun RecyclerView.row(i: Int): View {
    scrollToPosition(i)
    waitUntil { findViewHolderForAdapterPosition(i) != null }
    return findViewHolderForAdapterPosition(i)!!.itemView
}
