package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.waitUntil

/** The seeded traveller (customerId 10001) who has favourites and guests in stubs/api/data/hotel.json. */
const val PHONE = "13800000001"

fun login(api: ApiRule) = loginAs(api, PHONE)

/** Every text shown under a view (RecyclerView rows included once laid out). */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun Activity.texts(): List<String> = window.decorView.texts()

/** Waits until a text containing s is shown on the activity's window. */
fun Activity.awaitText(s: String): Boolean {
    waitUntil { texts().any { it.contains(s) } }
    return texts().any { it.contains(s) }
}

/** The seeded user's orders in the stand-in. */
fun ApiRule.orders(): List<JsonObject> = store.table("houseOrders").filter { it.get("customerId").asString == "10001" }

/** The texts of every row of a list, each row scrolled into view in turn. */
fun RecyclerView.rowTexts(): List<String> = (0 until adapter!!.itemCount).flatMap { i ->
    scrollToPosition(i)
    waitUntil { findViewHolderForAdapterPosition(i) != null }
    findViewHolderForAdapterPosition(i)?.itemView?.texts() ?: emptyList()
}

/** Waits until some row of the list shows a text containing s. */
fun RecyclerView.awaitRow(s: String): Boolean {
    waitUntil { (adapter?.itemCount ?: 0) > 0 && rowTexts().any { it.contains(s) } }
    return rowTexts().any { it.contains(s) }
}

/** Clicks the (innermost) view showing exactly this text on the activity's window, popups included. */
fun Activity.clickText(s: String) {
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == s -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    waitUntil { find(window.decorView) != null }
    var v: View? = find(window.decorView)
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}

/** Books a room of hotel 101 for the signed-in user through the stand-in (as the booking screen does); extra adds body fields, e.g. `,"eatId":2`. */
fun ApiRule.book(token: String, checkIn: String, checkOut: String, modelId: Int = 1011, extra: String = ""): Int {
    val c = java.net.URL(com.teltavik.pmvideo.constant.AppConst.BASE_URL + "api/hotel-service/front-api/app/order/create")
        .openConnection() as java.net.HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.setRequestProperty("token", token)
    c.outputStream.use {
        it.write("""{"houseId":101,"houseType":1,"modelId":$modelId,"checkInDate":"$checkIn","checkOutDate":"$checkOut","guestList":[{"guestInfoId":1}],"expectedArrivalTime":"18:00","roomCount":1$extra}""".toByteArray())
    }
    val reply = com.google.gson.JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    return reply.getAsJsonObject("data").get("orderId").asInt
}
