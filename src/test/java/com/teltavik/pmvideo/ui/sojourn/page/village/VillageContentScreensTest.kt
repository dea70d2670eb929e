package com.teltavik.pmvideo.ui.sojourn.page.village

import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.VillageIdentityActivity
import com.teltavik.pmvideo.ui.sojourn.page.note.NoteInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
    fun c17_readANoteAndComment() {
        loginAs(api, "13800000002")
        val a = Robolectric.buildActivity(NoteInfoActivity::class.java, Intent().putExtra("videoId", 901)).setup().get()
        val comments = a.findViewById<LinearLayout>(R.id.comment_list)
        waitUntil { comments.childCount == 1 && a.findViewById<TextView>(R.id.note_title).text.isNotEmpty() }
        assertEquals("大竹海骑行半日", a.findViewById<TextView>(R.id.note_title).text.toString())
        a.findViewById<EditText>(R.id.comment_input).setText("周末去")
        a.findViewById<TextView>(R.id.comment_send).performClick()
        waitUntil { comments.childCount == 2 }
        assertEquals("李春燕：周末去", (comments.getChildAt(1) as TextView).text.toString())
    }
}
