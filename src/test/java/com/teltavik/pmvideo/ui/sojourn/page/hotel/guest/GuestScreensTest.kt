/*
 * Exercises the frequent-guest screens for customer 10001, who starts with two guests, 张晓明 then
 * 李青. Each test drives CommonlyUseInfoActivity, SelectGuestActivity or AddOrEditGuestActivity
 * through their buttons. It follows each started activity through the Robolectric shadow and opens
 * it from that intent. Results are checked both in the on-screen rows and in the guests table of
 * the API rule's store. names reads stored guest names in table order; rows reads names from the
 * list's currently laid-out children.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.guest

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.view
import com.teltavik.pmvideo.ui.newpage.waitFrames
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 常用信息 (frequent guests), adding, editing, deleting and choosing them. */
@RunWith(RobolectricTestRunner::class)
class GuestScreensTest {
    @get:Rule
    val api = ApiRule()

    @Before
    fun login() = loginAs(api, "13800000001")

    /**
     * The tests expect table order: a new guest last, an edited one in its old place.
     */
    private fun names() = api.store.table("guests").filter { it.get("customerId").asString == "10001" }
        .map { it.get("guestName").asString }

    private fun rows(rec: RecyclerView): List<String> =
        (0 until rec.childCount).mapNotNull { rec.getChildAt(it).findViewById<TextView>(R.id.item_name)?.text?.toString() }

    @Test
    fun listAndDeleteFromCommonlyUsed() {
        val screen = Robolectric.buildActivity(CommonlyUseInfoActivity::class.java).setup().get()
        val rec = screen.view<RecyclerView>(R.id.rec)
        waitFrames { rows(rec) == listOf("张晓明", "李青") }
        assertEquals(listOf("张晓明", "李青"), rows(rec))
        // Deleting row 1 (李青) must remove it from the list and from the stored guests alike.
        rec.getChildAt(1).findViewById<TextView>(R.id.rtv_delete).performClick()
        waitFrames { rows(rec) == listOf("张晓明") }
        assertEquals(listOf("张晓明"), rows(rec))
        assertEquals(listOf("张晓明"), names())
    }

    @Test
    fun addAGuestWithChecks() {
        val list = Robolectric.buildActivity(CommonlyUseInfoActivity::class.java).setup().get()
        list.view<android.view.View>(R.id.add_rll).performClick()
        // The list's add button leads to SelectGuestActivity, whose own add button opens the form.
        val select = open(SelectGuestActivity::class.java, shadowOf(list).nextStartedActivity)
        select.view<android.view.View>(R.id.add).performClick()
        val add = open(AddOrEditGuestActivity::class.java, shadowOf(select).nextStartedActivity)
        add.view<EditText>(R.id.input_name).setText("王五")
        // A seven-digit number is refused, and the toast appends the entered number to its
        // message.
        add.view<EditText>(R.id.input_phone).setText("1380000")
        add.view<EditText>(R.id.input_ic_card).setText("11010519491231002X")
        add.view<android.view.View>(R.id.confirm).performClick()
        assertEquals("手机号格式错误1380000", awaitToast("手机号格式错误1380000"))
        add.view<EditText>(R.id.input_phone).setText("13900000011")
        add.view<android.view.View>(R.id.confirm).performClick()
        assertEquals("新增成功", awaitToast("新增成功"))
        // The 11-digit number passes, and the new guest is stored after the two seeded ones.
        assertEquals(listOf("张晓明", "李青", "王五"), names())
    }

    @Test
    fun editThenChooseAGuest() {
        val select = open(SelectGuestActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SelectGuestActivity::class.java).putExtra("addNew", true))
        val rec = select.view<RecyclerView>(R.id.guest_rec)
        waitFrames { rec.childCount == 2 }
        // Row 1 is 李青; saving the form renames that guest in place to 李青青.
        rec.getChildAt(1).findViewById<android.view.View>(R.id.edit).performClick()
        val edit = open(AddOrEditGuestActivity::class.java, shadowOf(select).nextStartedActivity)
        edit.view<EditText>(R.id.input_name).setText("李青青")
        edit.view<EditText>(R.id.input_ic_card).setText("11010519491231002X")
        edit.view<android.view.View>(R.id.confirm).performClick()
        assertEquals("修改成功", awaitToast("修改成功"))
        assertEquals(listOf("张晓明", "李青青"), names())
        // choose: nothing picked keeps the screen; a pick closes it
        rec.getChildAt(0).findViewById<android.view.View>(R.id.item_bg).performClick()
        select.view<android.view.View>(R.id.confirm).performClick()
        // The screen finishes asynchronously after confirm, hence the wait before the assertion.
        waitFrames { select.isFinishing }
        assertEquals(true, select.isFinishing)
    }

    /** Nothing calls setDefaultGuest; called on the guests screen's view model, the server keeps one default. */
    @Test
    fun setADefaultGuest() {
        val screen = Robolectric.buildActivity(CommonlyUseInfoActivity::class.java).setup().get()
        // setDefaultGuest gets id 2 on the HotelViewModel from the screen's ViewModelProvider, and
        // the expected outcome shows id 2 is 李青.
        androidx.lifecycle.ViewModelProvider(screen)[com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel::class.java].setDefaultGuest(2)
        // isDefault is read null-safely, since a guest without that field counts as not default.
        val default = { api.store.table("guests").filter { it.get("customerId").asString == "10001" && it.get("isDefault")?.asInt == 1 }.map { it.get("guestName").asString } }
        waitFrames { default() == listOf("李青") }
        assertEquals(listOf("李青"), default())
    }
}
