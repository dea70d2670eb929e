/*
 * A single Robolectric test builds CollectMerchantActivity directly after startUtils() and waits
 * for the list's first row to be bound. It turns on edit mode, deletes the first of ten merchants,
 * and checks the adapter and the rows that remain.
 */
package com.teltavik.pmvideo.ui.sojourn.page

import android.view.View
import com.teltavik.pmvideo.databinding.ItemCollectMerchantBinding
import com.teltavik.pmvideo.ui.newpage.startUtils
import com.teltavik.pmvideo.ui.newpage.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Favourite merchants: CollectMerchantActivity, opened directly (nothing in the app opens it). */
@RunWith(RobolectricTestRunner::class)
class CollectMerchantActivityTest {

    @Test
    fun editModeRemovesAMerchantLocally() {
        startUtils()
        val a = Robolectric.buildActivity(CollectMerchantActivity::class.java).setup().get()
        val list = a.binding.dataRec
        // Binds the holder's item view. The !! throws if that position is not bound yet, which is
        // why the waits come first.
        fun row(i: Int) = ItemCollectMerchantBinding.bind(list.findViewHolderForAdapterPosition(i)!!.itemView)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals("豪华", row(0).itemHotelName.text.toString())
        assertEquals(View.GONE, row(0).del.visibility)
        a.binding.edit.performClick()
        waitUntil { row(0).del.visibility == View.VISIBLE }
        row(0).del.performClick()
        // The count and the new first name are awaited together, since the removal and the
        // rebinding land asynchronously.
        waitUntil { list.adapter!!.itemCount == 9 && row(0).itemHotelName.text.toString() == "豪华1" }
        assertEquals(9, list.adapter!!.itemCount)
        assertEquals("豪华1", row(0).itemHotelName.text.toString())
        // the removed row showed the city; the next row shows it now
        assertEquals(View.VISIBLE, row(0).city.visibility)
    }
}
