/*
 * Drives the hotel review flow under Robolectric. A @Before hook books and pays a one-night stay
 * through the API rule, then moves its dates back a day so the order counts as finished.
 * writeAReview goes from the order list's 去点评 button to AddRoomCommentActivity. It fills the four
 * ratings, the text, a photo and a tag, then checks the stored review and that RoomCommentActivity
 * lists it. reviewChecks opens the form directly and submits after each field is filled, expecting
 * the form to name the next missing field each time. Ratings are set through tap. Photos go
 * through pickPhoto, which skips the picker's own UI by calling its result listener.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.comment

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.hotel.awaitRow
import com.teltavik.pmvideo.ui.sojourn.page.hotel.book
import com.teltavik.pmvideo.ui.sojourn.page.hotel.clickText
import com.teltavik.pmvideo.ui.sojourn.page.hotel.login
import com.teltavik.pmvideo.ui.sojourn.page.hotel.order.RoomOrderActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.orders
import com.teltavik.pmvideo.ui.newpage.row
import com.teltavik.pmvideo.ui.widget.rating.CustomRatingBar
import com.teltavik.pmvideo.utils.getPrefString
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubapi.Billing

/** A finished stay (order list, status 40) → 去点评 → the review form, its photo upload and its checks. */
@RunWith(RobolectricTestRunner::class)
class AddRoomCommentActivityTest {
    @get:Rule
    val api = ApiRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private var orderId = 0

    /** A paid night of 山景大床房 that ended today: 已完成 (40). */
    @Before
    fun stayed() {
        (app as App).firstInit()
        // Logging in must come first: it stores the token that getPrefString reads below, and the
        // !! would throw without it.
        login(api)
        val day = LocalDate.now()
        orderId = api.book(app.getPrefString("token")!!, day.toString(), day.plusDays(1).toString())
        Billing.markPaid(orderId.toString())
        // single() throws unless customer 10001 has exactly one order, so this needs a seed with
        // no other order for that customer. The dates are rewritten after booking to
        // yesterday→today, so the stay ended today.
        api.orders().single().apply {
            addProperty("checkInDate", day.minusDays(1).toString())
            addProperty("checkOutDate", day.toString())
        }
    }

    /** Taps the n-th star (from 1) of a rating bar, at its right edge: n stars. */
    private fun CustomRatingBar.tap(n: Int) {
        // x lands on the right edge of star n. For example, with no padding, 40 px stars and 10 px
        // spacing, n = 4 gives 0 + 50 × 3 + 40 = 190. y = 1 keeps the touch just below the bar's
        // top.
        val x = (paddingLeft + (getStarSize() + getStarSpacing()) * (n - 1) + getStarSize()).toFloat()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A DOWN then an UP at the same point makes one tap; both events use time 0.
            dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1f, 0))
    }

    /** The add slot opens the image picker; the user picks a photo, which is uploaded. */
    private fun pickPhoto(a: AddRoomCommentActivity) {
        // the picker drops a tap within 600 ms of the last one by elapsedRealtime, which starts near 0 in every test here
        DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, -1000L) }
        // Row 0 of img_rec is the add slot. Clicking it opens the picker, whose configured result
        // listener is then called directly with the picked file.
        a.findViewById<RecyclerView>(R.id.img_rec).row(0).performClick()
        // A small file in the cache dir gives the LocalMedia a path that really exists for the
        // upload to read.
        val photo = File(app.cacheDir, "room.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.path }))
        // The upload is asynchronous, and the list reaching two items marks the photo as added
        // next to the add slot.
        waitUntil { a.findViewById<RecyclerView>(R.id.img_rec).adapter!!.itemCount == 2 }
    }

    @Test
    fun writeAReview() {
        val list = open(RoomOrderActivity::class.java, Intent().putExtra("code", 40))
        val rec = list.findViewById<RecyclerView>(R.id.rec)
        // Waits until the finished order's row shows its 去点评 button before tapping it.
        assertTrue(rec.awaitRow("去点评"))
        rec.row(0).findViewById<View>(R.id.item_rtv).performClick()
        // The review screen is started from a click handler, so the test waits for the start to be
        // queued before reading it.
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        val next = shadowOf(list).nextStartedActivity
        assertEquals(AddRoomCommentActivity::class.java.name, next.component!!.className)
        // Opening with the captured intent keeps whatever extras the order list put on it, so the
        // title below comes from the booked hotel.
        val a = open(AddRoomCommentActivity::class.java, next)
        assertEquals("下姜村山居酒店酒店", a.findViewById<TextView>(R.id.title).text.toString())
        // Ratings 5, 4, 5, 3 map in order to facilitiesScores, hygieneScores, serviceScores and
        // networkScores, as the stored-review assertion checks.
        a.findViewById<CustomRatingBar>(R.id.device_rating).tap(5)
        a.findViewById<CustomRatingBar>(R.id.hygiene_rating).tap(4)
        a.findViewById<CustomRatingBar>(R.id.service_rating).tap(5)
        a.findViewById<CustomRatingBar>(R.id.net_rating).tap(3)
        // Five stars on the facilities bar puts the label 很棒 beside it.
        assertEquals("很棒", a.findViewById<TextView>(R.id.device_tv).text.toString())
        a.findViewById<EditText>(R.id.tv).setText("山景很好，早餐丰盛")
        pickPhoto(a)
        a.clickText("安静")
        a.findViewById<View>(R.id.submit).performClick()
        assertEquals("添加评论成功", awaitToast("添加评论成功"))
        val r = api.store.table("reviews").single { it.get("orderId").asInt == orderId }
        assertEquals(listOf(5, 4, 5, 3), listOf("facilitiesScores", "hygieneScores", "serviceScores", "networkScores").map { r.get(it).asInt })
        // The chip text 安静 is stored as the tag code QUIET.
        assertEquals("QUIET", r.get("tags").asString)
        assertEquals(1, r.getAsJsonArray("picUrls").size())
        // listed back with the hotel's reviews, newest first
        val reviews = Robolectric.buildActivity(RoomCommentActivity::class.java, Intent(app, RoomCommentActivity::class.java)
            .putExtra("houseId", 101).putExtra("houseType", 1)).setup().get()
        val rows = reviews.findViewById<RecyclerView>(R.id.comment_rec)
        assertTrue(rows.awaitRow("山景很好，早餐丰盛"))
    }

    @Test
    fun reviewChecks() {
        // Opened straight from an intent with the booked orderId, hotel 101 and type 1, skipping
        // the order list.
        val a = open(AddRoomCommentActivity::class.java, Intent().putExtra("orderId", orderId).putExtra("hotelId", 101).putExtra("houseType", 1))
        fun submit(expect: String) {
            a.findViewById<View>(R.id.submit).performClick()
            assertEquals(expect, awaitToast(expect))
        }
        // Each submit expects one toast naming the first missing field. The checks run in the
        // order facilities, hygiene, service, network, text, photo, tag, so each step fills
        // exactly the field the previous toast asked for.
        submit("请选择设施评分")
        a.findViewById<CustomRatingBar>(R.id.device_rating).tap(4)
        submit("请选择卫生评分")
        a.findViewById<CustomRatingBar>(R.id.hygiene_rating).tap(4)
        submit("请选择服务评分")
        a.findViewById<CustomRatingBar>(R.id.service_rating).tap(4)
        submit("请选择网络评分")
        a.findViewById<CustomRatingBar>(R.id.net_rating).tap(4)
        submit("请输入评价")
        a.findViewById<EditText>(R.id.tv).setText("不错")
        submit("请选择图片")
        pickPhoto(a)
        // a tag tapped, then another tapped on and off: none is chosen
        a.clickText("干净整洁")
        a.clickText("安静")
        a.clickText("安静")
        // Ending with no tag means tapping 安静 replaced 干净整洁 rather than adding to it, and the
        // second tap cleared it.
        submit("请选择标签")
        // None of the refused submits wrote a review for this order.
        assertTrue(api.store.table("reviews").none { it.get("orderId").asInt == orderId })
    }
}
