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

/** Row i of a list once it is laid out. */
fun RecyclerView.row(i: Int): View {
    scrollToPosition(i)
    waitUntil { findViewHolderForAdapterPosition(i) != null }
    return findViewHolderForAdapterPosition(i)!!.itemView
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
