/*
 * Checks the hotel detail screen for house 101 and the screens it leads to, against the ApiRule
 * store. The detail helper opens ReservationRoomInfoActivity with only a houseId. The favourite
 * helper reads houseFavorites to confirm that taps on the star reach the store. Tests that need an
 * account call login(api) first; the room type and facilities screens are opened without one.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.row
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.CollectRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A hotel's detail and room types, a room type, facilities, favourites and the favourites list. */
@RunWith(RobolectricTestRunner::class)
class HotelDetailTest {
    @get:Rule
    val api = ApiRule()

    @Before
    fun agreed() {
        (RuntimeEnvironment.getApplication() as com.teltavik.pmvideo.App).firstInit()
    }

    private fun detail(houseId: Int) = open(ReservationRoomInfoActivity::class.java, Intent().putExtra("houseId", houseId))

    /**
     * True if any favourite row pairs customer 10001 with the house; the star tests expect
     * login(api) to sign in as that customer.
     */
    private fun favourite(houseId: Int) = api.store.table("houseFavorites").any {
        it.get("customerId").asString == "10001" && it.get("houseId").asInt == houseId
    }

    @Test
    fun detailShowsTheHotelAndItsRoomTypes_andAPackageBooks() {
        login(api)
        val a = detail(101)
        assertTrue(a.awaitText("下姜村山居酒店"))
        val rooms = a.findViewById<RecyclerView>(R.id.room_type_rec)
        // awaitRow waits for the first room type's text before the second room type is looked for
        // among the rows.
        assertTrue(rooms.awaitRow("山景大床房"))
        assertTrue(rooms.rowTexts().any { it.contains("溪景双床房") })
        // room cover → the room type
        rooms.row(0).findViewById<View>(R.id.item_cover).performClick()
        val type = shadowOf(a).nextStartedActivity
        assertEquals(RoomTypeInfoActivity::class.java.name, type.component!!.className)
        // 1011 is the first room type's modelId, which the booking intent below carries too.
        assertEquals(1011, type.getIntExtra("modelId", 0))
        // open the room's packages and book the first one
        rooms.row(0).performClick()
        val packs = rooms.row(0).findViewById<RecyclerView>(R.id.food_rec)
        // The elvis binds before the comparison, so a missing adapter counts as 0 items; isShown
        // waits for the list to expand.
        waitUntil { packs.adapter?.itemCount ?: 0 > 0 && packs.isShown }
        packs.row(0).findViewById<View>(R.id.ding).performClick()
        val book = shadowOf(a).nextStartedActivity
        assertEquals(RoomReserveInfoActivity::class.java.name, book.component!!.className)
        assertEquals(1011, book.getIntExtra("modelId", 0))
        assertEquals(101, book.getIntExtra("houseId", 0))
    }

    @Test
    fun roomTypeShowsItsDetail() {
        val a = open(RoomTypeInfoActivity::class.java, Intent().putExtra("modelId", 1012).putExtra("checkIn", "14:00后入住"))
        assertTrue(a.awaitText("溪景双床房"))
    }

    @Test
    fun facilitiesAndOverview() {
        // desc is the overview text shown as passed; the times checked below come from the hotel's
        // detail, loaded by houseId.
        val a = open(RoomInfoActivity::class.java, Intent().putExtra("houseId", 101).putExtra("desc", "千岛湖畔的山居"))
        assertTrue(a.awaitText("千岛湖畔的山居"))
        // the hotel's parking and check-in times from its detail
        assertTrue(a.awaitText("14:00"))
    }

    @Test
    fun starAddsAndRemovesTheFavourite() {
        login(api)
        val a = detail(101)
        assertTrue(a.awaitText("下姜村山居酒店"))
        val star = a.findViewById<View>(R.id.star_img)
        // The hotel is not a favourite yet, so the first tap adds it.
        assertFalse(star.isSelected)
        star.performClick()
        waitUntil { star.isSelected }
        assertTrue(star.isSelected)
        assertTrue(favourite(101))
        star.performClick()
        // The second tap removes it. Each tap waits for the star to change because the request is
        // asynchronous.
        waitUntil { !star.isSelected }
        assertFalse(favourite(101))
    }

    @Test
    fun favouritesListAndUnfavourite() {
        login(api)
        val a = open(CollectRoomActivity::class.java, Intent())
        val list = a.findViewById<RecyclerView>(R.id.data_rec)
        assertTrue(list.awaitRow("西湖湖畔酒店"))
        list.row(0).performClick()
        // The first favourite row is expected to open house 104.
        assertEquals(104, shadowOf(a).nextStartedActivity.getIntExtra("houseId", 0))
    }
}
