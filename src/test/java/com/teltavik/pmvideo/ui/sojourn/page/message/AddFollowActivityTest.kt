/*
 * Runs the follow-back flow under Robolectric against ApiRule's in-memory store. A fresh account
 * follows user 10001 from the author page. The test then logs in as 10001 and reaches
 * AddFollowActivity through the message centre's follow entry. There it taps 回关 and then the row's
 * delete. Each step waits on either the UI or the store, because every request completes
 * asynchronously. The result is checked on screen and in the store's follows and messages tables.
 */
package com.teltavik.pmvideo.ui.sojourn.page.message

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.im.activity.AuthorInfoActivity
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.openNext
import com.teltavik.pmvideo.ui.newpage.textView
import com.teltavik.pmvideo.ui.newpage.toastText
import com.teltavik.pmvideo.ui.newpage.user
import com.teltavik.pmvideo.ui.newpage.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.teltavik.pmvideo.ui.sojourn.page.row
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Follow notifications, opened from the message centre's follow message; 回关 follows the sender back. */
@RunWith(RobolectricTestRunner::class)
class AddFollowActivityTest {
    @get:Rule
    val api = ApiRule()

    @Test
    fun followBackFromANotification() {
        // a new user follows 张晓明 on his home page, which gives him a follow message
        loginAs(api, "13800000009")
        val author = open(AuthorInfoActivity::class.java, Intent().putExtra("authorId", "10001"))
        waitUntil { author.binding.imAddFollowTv.text.toString() == "关注" }
        author.binding.imAddFollowTv.performClick()
        waitUntil { author.binding.imAddFollowTv.text.toString() == "已关注" }
        // The follower's customerId is the value the follow-back must write as followedUserId in
        // the follows table. It is read from the store by phone number, so it can be looked up
        // after the account switch.
        val fan = api.user("13800000009").get("customerId").asString
        loginAs(api, "13800000001")
        val centre = Robolectric.buildActivity(AllMessageActivity::class.java).setup().get()
        // The message entry's text is matched exactly, embedded newline included. The wait covers
        // the message centre's asynchronous list load.
        waitUntil { centre.textView("村友0009关注了你\n关注了你") != null }
        centre.textView("村友0009关注了你\n关注了你")!!.performClick()
        val a = centre.openNext(AddFollowActivity::class.java)
        waitUntil { a.mAdapter.items.size == 1 }
        assertEquals("村友0009", a.binding.rvContent.row(0).findViewById<TextView>(R.id.item_name).text.toString())
        // the app's answer to 回关 is its row rebinding: the delete waits for it
        var rebound = false
        // The observer is registered before the click so that a rebind coming soon after the tap
        // cannot be missed.
        a.mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { rebound = true }
        })
        a.binding.rvContent.row(0).findViewById<TextView>(R.id.item_follow).performClick()
        // The store row alone is not enough here. Deleting before the row rebinds would race the
        // 回关 callback against the delete callback.
        waitUntil { rebound && api.store.table("follows").any { it.get("userId").asString == "10001" && it.get("followedUserId").asString == fan } }
        assertTrue(api.store.table("follows").any { it.get("userId").asString == "10001" && it.get("followedUserId").asString == fan })
        assertEquals("已回关", a.binding.rvContent.row(0).findViewById<TextView>(R.id.item_follow).text.toString())
        a.binding.rvContent.row(0).findViewById<TextView>(R.id.item_delete).performClick()
        // the row leaves the screen for the empty view, and neither callback failed off the UI thread
        waitUntil { a.binding.rvContent.getChildAt(0)?.findViewById<View>(R.id.tv_empty_hint) != null }
        assertNotNull(a.binding.rvContent.getChildAt(0)?.findViewById<View>(R.id.tv_empty_hint))
        assertFalse(toastText().orEmpty().startsWith("follow->"))
        // Deleting the row also removes user 10001's follow message from the store, not just the
        // list entry.
        assertTrue(api.store.messages.none { it.get("userId").asString == "10001" && it.get("messageType").asString == "follow" })
    }
}
