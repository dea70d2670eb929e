/*
 * Opens RoomCommentActivity for hotel 101 as the seeded traveller. It checks the review order and
 * the hidden anonymous name. It also checks the tag chips with their counts, and that tapping one
 * review's like button twice first adds, then removes, a row in the reviewLikes table.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.comment

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.waitFrames
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A hotel's reviews, liking and unliking one. */
@RunWith(RobolectricTestRunner::class)
class RoomCommentActivityTest {
    @get:Rule
    val api = ApiRule()

    @Test
    fun readAndLikeReviews() {
        loginAs(api, "13800000001")
        val screen = Robolectric.buildActivity(RoomCommentActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RoomCommentActivity::class.java)
                .putExtra("houseId", 101).putExtra("houseType", 1).putExtra("price", "268")).setup().get()
        val rec = screen.findViewById<RecyclerView>(R.id.comment_rec)
        // Reads only the rows currently laid out as children of the list, so the wait below is
        // needed until both reviews are bound.
        fun names() = (0 until rec.childCount).map { rec.getChildAt(it).findViewById<TextView>(R.id.user_name).text.toString() }
        waitFrames { names().size == 2 }
        // 综合: the higher score first; the anonymous reviewer's name is hidden
        assertEquals(listOf("李春燕", "匿名用户"), names())
        // each tag chip shows its count from the statistics
        val chips = screen.findViewById<android.view.ViewGroup>(R.id.comment_fl)
        fun chips() = (0 until chips.childCount).map { chips.getChildAt(it).findViewById<TextView>(R.id.tv_tag).text.toString() }
        // Chips are filled once the statistics load, apart from the list, so the test waits for
        // the first chip's count.
        waitFrames { chips().firstOrNull() == "全部(2)" }
        assertEquals(listOf("全部(2)", "有图(1)", "干净整洁(1)", "安静(1)", "风景好(0)"), chips())
        // Child 1 is the anonymous review, whose id is 2 in the reviewLikes rows counted below.
        // The same button toggles the like on and off.
        rec.getChildAt(1).findViewById<android.view.View>(R.id.collect).performClick()
        assertEquals("点赞成功", awaitToast("点赞成功"))
        assertEquals(1, api.store.table("reviewLikes").count { it.get("reviewId").asString == "2" })
        rec.getChildAt(1).findViewById<android.view.View>(R.id.collect).performClick()
        assertEquals("已取消点赞", awaitToast("已取消点赞"))
        assertEquals(0, api.store.table("reviewLikes").count { it.get("reviewId").asString == "2" })
    }
}
