package com.teltavik.pmvideo.ui.sojourn.page.message

import android.widget.TextView
import com.google.gson.JsonObject
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.teltavik.pmvideo.ui.sojourn.page.row
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** C18 [orphan screen]: follow notifications, opened directly; 回关 follows the sender back. */
@RunWith(RobolectricTestRunner::class)
class AddFollowActivityTest {
    @get:Rule
    val api = ApiRule()

    @Test
    fun c18_followBackFromANotification() {
        api.store.messages.add(JsonObject().apply {
            addProperty("messageId", 90)
            addProperty("userId", "10001")
            addProperty("messageType", "follow")
            addProperty("title", "李春燕关注了你")
            addProperty("content", "李春燕关注了你")
            addProperty("senderId", "10002")
            addProperty("businessId", 10002)
            addProperty("isRead", 0)
            addProperty("createTime", "2026-12-12 10:00:00")
        })
        loginAs(api, "13800000001")
        val a = Robolectric.buildActivity(AddFollowActivity::class.java).setup().get()
        waitUntil { a.mAdapter.items.size == 1 }
        assertEquals("李春燕", a.binding.rvContent.row(0).findViewById<TextView>(R.id.item_name).text.toString())
        a.binding.rvContent.row(0).findViewById<TextView>(R.id.item_follow).performClick()
        waitUntil { api.store.table("follows").any { it.get("userId").asString == "10001" && it.get("followedUserId").asString == "10002" } }
        assertTrue(api.store.table("follows").any { it.get("userId").asString == "10001" && it.get("followedUserId").asString == "10002" })
        a.binding.rvContent.row(0).findViewById<TextView>(R.id.item_delete).performClick()
        waitUntil { api.store.messages.none { it.get("messageId").asString == "90" } }
        assertTrue(api.store.messages.none { it.get("messageId").asString == "90" })
    }
}
