package com.teltavik.pmvideo.ui.sojourn.page.village

import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.im.activity.AuthorInfoActivity
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.row
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.utils.putPrefString
import com.teltavik.pmvideo.ui.sojourn.page.VillageIdentityActivity
import com.teltavik.pmvideo.ui.sojourn.page.note.NoteInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** C14 spots, C15 village school, C16 identity levels, C17 a note and its comments (screens opened directly). */
@RunWith(RobolectricTestRunner::class)
class VillageContentScreensTest {
    @get:Rule
    val api = ApiRule()

    @Test
    fun c14_addASpotToMyVillage() {
        loginAs(api, "13800000001")
        val a = Robolectric.buildActivity(VillageManagerActivity::class.java, Intent().putExtra("villageId", "1")).setup().get()
        val rec = a.findViewById<RecyclerView>(R.id.spot_rec)
        waitUntil { rec.adapter!!.itemCount == 2 }
        a.findViewById<EditText>(R.id.spot_name).setText("竹林茶室")
        a.findViewById<TextView>(R.id.add_spot).performClick()
        assertEquals("添加成功", awaitToast("添加成功"))
        waitUntil { rec.adapter!!.itemCount == 3 }
        assertTrue(api.store.table("villageSpots").any { it.get("spotName").asString == "竹林茶室" && it.get("villageId").asInt == 1 })
        a.findViewById<TextView>(R.id.add_spot).performClick()
        assertEquals("景点名称不能为空", awaitToast("景点名称不能为空"))
    }

    @Test
    fun c15_c16_schoolAndIdentityLevels() {
        loginAs(api, "13800000001")
        val school = Robolectric.buildActivity(VillageSchoolActivity::class.java).setup().get()
        val videos = school.findViewById<LinearLayout>(R.id.video_ll)
        waitUntil { videos.childCount == 1 }
        assertEquals("三分钟认识旅居村", (videos.getChildAt(0) as TextView).text.toString())
        val identity = Robolectric.buildActivity(VillageIdentityActivity::class.java).setup().get()
        val levels = identity.findViewById<LinearLayout>(R.id.level_ll)
        waitUntil { levels.childCount == 3 }
        assertTrue((levels.getChildAt(2) as TextView).text.startsWith("当前：Lv3 主理人"))
    }

    @Test
    fun c17_readANoteReplyLikeAndCollect() {
        loginAs(api, "13800000002")
        // from the author's page (P20): 图文作品, the oldest of 张晓明's three notes
        RuntimeEnvironment.getApplication().putPrefString("userId", "10002")
        val author = open(AuthorInfoActivity::class.java, Intent().putExtra("authorId", "10001"))
        val works = author.findViewById<RecyclerView>(R.id.data_rec)
        waitUntil { works.adapter!!.itemCount == 1 }
        author.findViewById<RecyclerView>(R.id.rv_title).row(1).findViewById<TextView>(R.id.item_title).performClick()
        waitUntil { works.adapter!!.itemCount == 3 }
        works.row(2).performClick()
        val a = open(NoteInfoActivity::class.java, shadowOf(author).nextStartedActivity)
        val comments = a.findViewById<LinearLayout>(R.id.comment_list)
        val noteLike = a.findViewById<TextView>(R.id.note_like)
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
        waitUntil { api.store.table("noteComments").any { it.get("mainCommentId").asString == "1" } }
        waitUntil { comments.childCount == 1 && comments.getChildAt(0) !== row }
        val again = comments.getChildAt(0)
        again.findViewById<TextView>(R.id.item_more).performClick()
        val replies = again.findViewById<LinearLayout>(R.id.child_ll)
        waitUntil { replies.childCount == 1 }
        assertEquals("一天五十", replies.getChildAt(0).findViewById<TextView>(R.id.item_content).text.toString())
        // the note's like and favourite
        noteLike.performClick()
        waitUntil { noteLike.text.toString() == "赞 37" }
        assertTrue(noteLike.isSelected)
        a.findViewById<TextView>(R.id.note_collect).performClick()
        waitUntil { a.findViewById<TextView>(R.id.note_collect).text.toString() == "已收藏" }
        assertTrue(api.store.table("noteFavorites").any { it.get("customerId").asString == "10002" && it.get("videoId").asInt == 901 })
    }
}
