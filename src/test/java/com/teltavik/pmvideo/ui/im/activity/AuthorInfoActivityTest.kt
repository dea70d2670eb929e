package com.teltavik.pmvideo.ui.im.activity

import android.content.Intent
import android.view.View
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.utils.putPrefString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A user's home page (from a video avatar, the 我的 user row …): header, works, follow. */
@RunWith(RobolectricTestRunner::class)
class AuthorInfoActivityTest {
    @get:Rule
    val api = ApiRule()

    private fun author(id: String): AuthorInfoActivity =
        open(AuthorInfoActivity::class.java, Intent().putExtra("authorId", id))

    /**
     * True when the follows table holds a row from the first id to the second. It reads the store
     * directly, so it checks what the server kept rather than what the button shows.
     */
    private fun follows(from: String, to: String) = api.store.table("follows")
        .any { it.get("userId").asString == from && it.get("followedUserId").asString == to }

    @Test
    fun profileWorksAndFollow() {
        loginAs(api, "13800000002")
        RuntimeEnvironment.getApplication().putPrefString("userId", "10002")
        val a = author("10001")
        // The name and the single works row are awaited together, so no assertion below runs on
        // placeholder content.
        waitUntil { a.binding.imName.text.toString() == "张晓明" && a.binding.dataRec.adapter!!.itemCount == 1 }
        assertEquals("张晓明", a.binding.imName.text.toString())
        assertEquals("2", a.binding.imFans.text.toString())
        assertEquals("1", a.binding.imFollow.text.toString())
        assertEquals("已关注", a.binding.imAddFollowTv.text.toString())
        // 视频作品: one video with its episodes
        assertEquals(1, a.binding.dataRec.adapter!!.itemCount)
        // The viewer already follows this author, so the first tap unfollows: the label and the
        // follows row must both go, and the second tap must bring both back.
        a.binding.imAddFollowTv.performClick()
        waitUntil { a.binding.imAddFollowTv.text.toString() == "关注" }
        assertEquals("关注", a.binding.imAddFollowTv.text.toString())
        assertTrue(!follows("10002", "10001"))
        a.binding.imAddFollowTv.performClick()
        waitUntil { a.binding.imAddFollowTv.text.toString() == "已关注" }
        assertTrue(follows("10002", "10001"))
    }

    @Test
    fun ownPageHidesFollowAndAnEmptyIntroShowsTheDefault() {
        loginAs(api, "13800000002")
        RuntimeEnvironment.getApplication().putPrefString("userId", "10002")
        // The authorId equals the viewer's userId set just above, which makes this the viewer's
        // own page and removes the follow control.
        val a = author("10002")
        waitUntil { a.binding.imName.text.toString() == "李春燕" }
        assertEquals(View.GONE, a.binding.imAddFollow.visibility)
        assertEquals("这个家伙很神秘，没有写个人简介", a.binding.imDes.text.toString())
    }
}
