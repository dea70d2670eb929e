/*
 * Exercises four content screens against ApiRule's store. The first covers spots and their bound
 * notes and videos on VillageManagerActivity, reached from 我的旅居村. The second is the paged video
 * list of 村学堂, and the third the identity levels with their benefits, both opened from cells on
 * the 我的 tab. The last is a note's comments, replies, like and favourite, opened from an author's
 * page. Each test reaches its screen the way a user would, then waits on adapter counts, view text
 * or store rows, since every load is asynchronous. Spot state is checked in the villageSpots,
 * spotImageTexts and villageVideos tables, and note actions in the noteComments, noteCommentLikes
 * and noteFavorites tables.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.VipActivity
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.im.activity.AuthorInfoActivity
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.openMineTab
import com.teltavik.pmvideo.ui.newpage.openNext
import com.teltavik.pmvideo.ui.newpage.shows
import com.teltavik.pmvideo.ui.newpage.tapMineCell
import com.teltavik.pmvideo.ui.newpage.video.page.VideoCollectionActivity2
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.utils.putPrefString
import com.teltavik.pmvideo.ui.sojourn.page.VillageIdentityActivity
import com.teltavik.pmvideo.ui.sojourn.page.row
import com.teltavik.pmvideo.ui.sojourn.page.note.NoteInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Spots and bound content (from 我的旅居村 管理), village school and identity levels (from 我的), a note and its comments. */
@RunWith(RobolectricTestRunner::class)
class VillageContentScreensTest {
    @get:Rule
    val api = ApiRule()

    @Test
    fun spotsAndTheNotesAndVideosBoundToThem() {
        loginAs(api, "13800000001")
        val provider = Robolectric.buildActivity(VillageServiceProviderActivity::class.java).setup().get()
        // Exactly two villages, so the row indexes used below are stable.
        waitUntil { provider.binding.villageRec.adapter!!.itemCount == 2 }
        // 鲁家村 (1) is the older of my two villages
        provider.binding.villageRec.row(1).findViewById<View>(R.id.manager_village).performClick()
        val a = provider.openNext(VillageManagerActivity::class.java)
        val spots = a.binding.spotRec
        // Two spots are seeded. Adding one must take the adapter to 3.
        waitUntil { spots.adapter!!.itemCount == 2 }
        a.binding.addSpot.performClick()
        // With an empty spot name, the add button only raises the validation toast.
        assertEquals("景点名称不能为空", awaitToast("景点名称不能为空"))
        a.binding.spotName.setText("竹林茶室")
        a.binding.addSpot.performClick()
        assertEquals("添加成功", awaitToast("添加成功"))
        waitUntil { spots.adapter!!.itemCount == 3 }
        // 家庭农场 is renamed, then gets the village's note about it
        spots.row(1).findViewById<TextView>(R.id.item_rename).performClick()
        a.binding.spotName.setText("白茶农场")
        a.binding.addSpot.performClick()
        assertEquals("修改成功", awaitToast("修改成功"))
        // On an unbound spot, item_bind fills videoRec with the village's notes to choose from:
        // two of them.
        spots.row(1).findViewById<TextView>(R.id.item_bind).performClick()
        waitUntil { a.binding.videoRec.adapter!!.itemCount == 2 }
        a.binding.videoRec.row(1).performClick()
        waitUntil { spots.row(1).findViewById<TextView>(R.id.item_note).text == "图文：在家庭农场摘白茶" }
        // The spot at row 1 is spotId 2. The rename must reach the store, and the chosen note must
        // be bound as videoId 902.
        val spot = api.store.table("villageSpots").first { it.get("spotId").asInt == 2 }
        assertEquals("白茶农场", spot.get("spotName").asString)
        assertTrue(api.store.table("spotImageTexts").any { it.get("spotId").asInt == 2 && it.get("videoId").asInt == 902 })
        // On a spot that already has a note, the same button unbinds it. The store is checked
        // first, then the toast.
        spots.row(1).findViewById<TextView>(R.id.item_bind).performClick()
        waitUntil { api.store.table("spotImageTexts").none { it.get("spotId").asInt == 2 } }
        assertEquals("解绑成功", awaitToast("解绑成功"))

        // 建筑视频 (4): the village's video is bound, then unbound
        a.binding.titleRec.row(2).findViewById<TextView>(R.id.item_title).performClick()
        waitUntil { a.binding.videoRec.adapter!!.itemCount == 1 }
        a.binding.videoRec.row(0).performClick()
        assertEquals("已绑定：鲁家村的竹林四季", a.binding.boundTv.shows("已绑定：鲁家村的竹林四季"))
        // A lambda, so each call reads the table as it is at that moment: once after binding and
        // once after unbinding.
        val bound = { api.store.table("villageVideos").any { it.get("villageId").asInt == 1 && it.get("imgTextType").asInt == 4 } }
        assertTrue(bound())
        a.binding.unbindTv.performClick()
        assertEquals("未绑定视频", a.binding.boundTv.shows("未绑定视频"))
        assertFalse(bound())
    }

    @Test
    fun schoolVideosLoadByPageAndOpenTheirSeries() {
        loginAs(api, "13800000001")
        // 入门 gets 12 videos: two pages
        repeat(10) { api.store.table("schoolVideos").add(JsonObject().apply { addProperty("videoId", 502); addProperty("imgTextType", 1) }) }
        val (main, v) = openMineTab()
        tapMineCell(v, R.id.rec, "找村学堂")
        val a = main.openNext(VillageSchoolActivity::class.java)
        val videos = a.binding.videoRec
        waitUntil { videos.adapter!!.itemCount == 10 }
        // Triggers the refresh layout's load-more programmatically instead of a scroll gesture.
        a.binding.smart.autoLoadMore()
        waitUntil { videos.adapter!!.itemCount == 12 }
        assertEquals(12, videos.adapter!!.itemCount)
        videos.row(0).performClick()
        // The series screen starts only after an asynchronous lookup, so the test waits for the
        // intent before taking it.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(VideoCollectionActivity2::class.java.name, next.component!!.className)
        // The started intent carries the series as JSON, and its videoEpisodesId must match the
        // tapped video's series.
        assertTrue(next.getStringExtra("curJson")!!.contains("\"videoEpisodesId\":\"5011\""))
    }

    @Test
    fun identityLevelsWithBenefitsAndTheVipOffer() {
        loginAs(api, "13800000002")
        val (main, v) = openMineTab()
        tapMineCell(v, R.id.rec, "找村身份")
        val a = main.openNext(VillageIdentityActivity::class.java)
        val levels = a.binding.levelRec
        // Three identity levels are seeded. Row 0 is level 1, the user's current one.
        waitUntil { levels.adapter!!.itemCount == 3 }
        // 10002 is on level 1 and no VIP: the level is marked and offers 开通会员
        val mine = levels.row(0)
        assertEquals("Lv1 云栖客村民", mine.findViewById<TextView>(R.id.level_name).text.toString())
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.level_state).visibility)
        val next = levels.row(1)
        // Levels other than the current one show neither the current-level mark nor the VIP
        // button.
        assertEquals(View.GONE, next.findViewById<View>(R.id.level_state).visibility)
        assertEquals(View.GONE, next.findViewById<View>(R.id.open_vip).visibility)
        // Benefits are added as plain TextView children, in the order the level lists them.
        val benefits = next.findViewById<LinearLayout>(R.id.benefit_ll)
        assertEquals(
            listOf("灵石分配兑费5.0%", "自营店每年全国免费住1天", "会员每年全国换住1天", "会员奖励区县代理 1个", "会员可创建3个旅居村"),
            (0 until benefits.childCount).map { (benefits.getChildAt(it) as TextView).text.toString() }
        )
        // each level's own icon, e.g. 筑庐人村民 (Lv3)
        val icon = levels.row(2).findViewById<ImageView>(R.id.level_icon).drawable
        // createdFromResId checks which drawable resource the level icon was loaded from.
        assertEquals(R.mipmap.icon_identity_level_three, shadowOf(icon).createdFromResId)
        levels.row(0).findViewById<View>(R.id.open_vip).performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun readANoteReplyLikeAndCollect() {
        loginAs(api, "13800000002")
        // from the author's page: 图文作品, the oldest of 张晓明's three notes
        RuntimeEnvironment.getApplication().putPrefString("userId", "10002")
        val author = open(AuthorInfoActivity::class.java, Intent().putExtra("authorId", "10001"))
        val works = author.findViewById<RecyclerView>(R.id.data_rec)
        // The default tab lists one work. Tapping title row 1 switches to 图文作品, which has three
        // notes.
        waitUntil { works.adapter!!.itemCount == 1 }
        author.findViewById<RecyclerView>(R.id.rv_title).row(1).findViewById<TextView>(R.id.item_title).performClick()
        waitUntil { works.adapter!!.itemCount == 3 }
        works.row(2).performClick()
        // The note screen is built from the exact intent the author page started, so it gets that
        // note's extras.
        val a = open(NoteInfoActivity::class.java, shadowOf(author).nextStartedActivity)
        val comments = a.findViewById<LinearLayout>(R.id.comment_list)
        val noteLike = a.findViewById<TextView>(R.id.note_like)
        // Both the comment list and the like count load separately, so the test waits for both
        // before reading either.
        waitUntil { comments.childCount == 1 && noteLike.text.toString() == "赞 36" }
        assertEquals("大竹海骑行半日", a.findViewById<TextView>(R.id.note_title).text.toString())
        val row = comments.getChildAt(0)
        assertEquals("2026-11-03 09:00:00", row.findViewById<TextView>(R.id.item_time).text.toString())
        row.findViewById<TextView>(R.id.item_like).performClick()
        waitUntil { row.findViewById<TextView>(R.id.item_like).text.toString() == "赞 2" }
        assertTrue(api.store.table("noteCommentLikes").any { it.get("customerId").asString == "10002" && it.get("commentId").asString == "1" })
        // a reply under the comment
        row.findViewById<TextView>(R.id.item_reply).performClick()
        a.findViewById<EditText>(R.id.comment_input).setText("一天五十")
        a.findViewById<TextView>(R.id.comment_send).performClick()
        // The reply is stored under mainCommentId 1, the comment that was tapped.
        waitUntil { api.store.table("noteComments").any { it.get("mainCommentId").asString == "1" } }
        // Sending a reply rebuilds the comment list. The identity check waits for a new row view,
        // since the old one is stale.
        waitUntil { comments.childCount == 1 && comments.getChildAt(0) !== row }
        val again = comments.getChildAt(0)
        // Replies stay collapsed until item_more is tapped, which loads them into child_ll.
        again.findViewById<TextView>(R.id.item_more).performClick()
        val replies = again.findViewById<LinearLayout>(R.id.child_ll)
        waitUntil { replies.childCount == 1 }
        assertEquals("一天五十", replies.getChildAt(0).findViewById<TextView>(R.id.item_content).text.toString())
        // the note's like and favourite
        noteLike.performClick()
        // One like takes the count from 36 to 37 and marks the view as selected.
        waitUntil { noteLike.text.toString() == "赞 37" }
        assertTrue(noteLike.isSelected)
        a.findViewById<TextView>(R.id.note_collect).performClick()
        waitUntil { a.findViewById<TextView>(R.id.note_collect).text.toString() == "已收藏" }
        // The favourite is stored against the note's videoId, 901.
        assertTrue(api.store.table("noteFavorites").any { it.get("customerId").asString == "10002" && it.get("videoId").asInt == 901 })
    }
}
