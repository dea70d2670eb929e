/*
 * Drives the homestay booking screens under Robolectric against the local API that ApiRule serves,
 * then checks both the views and the order rows in its store. Orders are reached in one of two
 * ways. bookFromDetail opens the detail of house 201 and taps a package's 预订 to get the
 * order-screen intent. createOrderByApi posts a one-night order straight to the create endpoint
 * with the signed-in token. Every test signs in first with loginAs, because both routes need the
 * saved token, and order(id) then reads the stored row so prices, status and cancel reason can be
 * compared.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.order

import android.content.Intent
import android.view.View
import com.teltavik.pmvideo.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.settle
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.homestay.HomeStayDetailActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.pay.PayRoomActivity
import com.teltavik.pmvideo.ui.newpage.row
import com.teltavik.pmvideo.utils.getPrefString
import java.net.HttpURLConnection
import java.net.URL
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Booking a homestay, its order, cancelling it. */
@RunWith(RobolectricTestRunner::class)
class HomeStayOrderTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own ApiRule and store; the
     * assertions read back tables such as houseOrders from it.
     */
    @get:Rule
    val api = ApiRule()

    /** The first-run agreement is accepted (App.firstInit: location, event bus, SDKs). */
    @Before
    fun agreed() {
        (RuntimeEnvironment.getApplication() as App).firstInit()
    }

    /** The homestay detail → 预订 on the detail's package row `row` (0 room only, 1 with meals): the intent of the order screen. */
    private fun bookFromDetail(row: Int): Intent {
        // The check-in date is now, the same start day that expectedOriginal counts nights from,
        // so the expected price follows the real weekday.
        val d = Robolectric.buildActivity(HomeStayDetailActivity::class.java,
            Intent().putExtra("houseId", 201).putExtra("checkInDate", System.currentTimeMillis())).setup().get()
        // Waits for both the adapter items and both laid-out child views, because getChildAt(row)
        // returns null for a row not yet laid out; only rows 0 and 1 are valid.
        waitUntil { d.binding.foodList.adapter!!.itemCount == 2 && d.binding.foodList.childCount == 2 }
        d.binding.foodList.getChildAt(row).findViewById<View>(R.id.ding).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each launch can be
        // taken only once.
        val next = shadowOf(d).nextStartedActivity
        assertEquals(CreateHomeStayOrderActivity::class.java.name, next.component!!.className)
        return next
    }

    /** Room 2011's nights from today (48000, Saturdays 58000) plus meals 5000 per person per night; cents. */
    private fun expectedOriginal(nights: Int, meals: Boolean): Int {
        // Adds each night's rate in cents, starting today. For example, two nights from a Friday
        // with meals: 48000 + 58000 + 5000 × 2 = 116000.
        var sum = 0
        for (i in 0 until nights) sum += if (LocalDate.now().plusDays(i.toLong()).dayOfWeek == DayOfWeek.SATURDAY) 58000 else 48000
        // Meals add 5000 per night, the price for one eater; zero nights give 0.
        return sum + if (meals) 5000 * nights else 0
    }

    /**
     * Creates a one-night homestay order without the UI: today to tomorrow, house 201, one room,
     * guest 1, no meals. It returns data.orderId from the reply and needs loginAs first so that
     * the token preference is set.
     */
    private fun createOrderByApi(): Int {
        val c = URL(AppConst.BASE_URL + "api/hotel-service/front-api/app/order/create").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("token", RuntimeEnvironment.getApplication().getPrefString("token"))
        val day = LocalDate.now()
        c.outputStream.use {
            it.write("""{"houseId":201,"houseType":2,"dwellingId":21,"checkInDate":"$day","checkOutDate":"${day.plusDays(1)}","guestList":[{"guestInfoId":1}],"eatId":2011,"isEat":0,"roomCount":1}""".toByteArray())
        }
        // Parsing throws if the reply is not a JSON object, and getAsJsonObject or asInt fail if
        // data or orderId is missing, so the test fails here rather than later.
        val reply: JsonObject = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
        return reply.getAsJsonObject("data").get("orderId").asInt
    }

    /**
     * Finds the stored row by orderId; first throws NoSuchElementException when no such order was
     * written.
     */
    private fun order(id: Int) = api.store.table("houseOrders").first { it.get("orderId").asInt == id }

    @Test
    fun bookAPackageAndGoToPayment() {
        loginAs(api, "13800000001")
        // Row 1 is the package with meals, so the expected price below counts meals.
        val a = open(CreateHomeStayOrderActivity::class.java, bookFromDetail(1))
        waitUntil { a.binding.totalPrice.text.isNotEmpty() && a.binding.checkInName.text.isNotEmpty() }
        // Two nights, the same count the stored order is checked to have in its days field.
        val original = expectedOriginal(2, true)
        // Takes 10% off using integer division; from the Friday example, 116000 − 11600 = 104400.
        val total = original - original * 10 / 100
        assertEquals("张晓明", a.binding.checkInName.text.toString())
        // The screen shows whole yuan, truncated by integer division: 104400 cents is shown as
        // "1044".
        assertEquals((total / 100).toString(), a.binding.totalPrice.text.toString())
        assertEquals("含押金¥200", a.binding.cashMoney.text.toString())
        assertEquals("¥200，下单时支付，离店后原路退还，无纠纷不扣押", a.binding.oneInfo.text.toString())
        a.binding.confirm.performClick()
        // Submitting is asynchronous, so peek waits for the launch without consuming it; the next
        // line takes it.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val pay = shadowOf(a).nextStartedActivity
        assertEquals(PayRoomActivity::class.java.name, pay.component!!.className)
        // The default is true, so this passes only when the extra is present and false.
        assertFalse(pay.getBooleanExtra("isHotel", true))
        // A missing orderId reads as 0, and order(0) then throws instead of passing.
        val o = order(pay.getIntExtra("orderId", 0))
        assertEquals(2, o.get("houseType").asInt)
        assertEquals(201, o.get("houseId").asInt)
        assertEquals(2, o.get("days").asInt)
        assertEquals(original, o.get("originalPrice").asInt)
        assertEquals(total, o.get("totalPrice").asInt)
        // 0 is the unpaid status, which the detail test shows as 待支付.
        assertEquals(0, o.get("orderStatus").asInt)
    }

    @Test
    fun withoutAGuestTheOrderIsNotSent() {
        // A different account, for which the test expects no guest to be filled in.
        loginAs(api, "13900000009")
        val a = open(CreateHomeStayOrderActivity::class.java, bookFromDetail(0))
        waitUntil { a.binding.totalPrice.text.isNotEmpty() }
        a.binding.confirm.performClick()
        assertEquals("请选择入住人信息", awaitToast("请选择入住人信息"))
        // The check stops the order before any request, so no row reaches houseOrders.
        assertTrue(api.store.table("houseOrders").isEmpty())
    }

    @Test
    fun theOrderShowsItsStatusAndAmount() {
        loginAs(api, "13800000001")
        val id = createOrderByApi()
        val a = Robolectric.buildActivity(HomeStayOrderDetailActivity::class.java,
            Intent().putExtra("orderId", id).putExtra("houseId", 201)).setup().get()
        // Waits until the order number (expected to contain HO) and the room title have both
        // loaded after setup.
        waitUntil { a.binding.orderNo.text.contains("HO") && a.binding.roomTitle.text.isNotEmpty() }
        assertEquals("待支付", a.binding.orderStatusName.text.toString())
        assertEquals("订单编号：" + order(id).get("orderNo").asString, a.binding.orderNo.text.toString())
        // Whole yuan, from integer division of the stored cents.
        assertEquals("¥ " + order(id).get("totalPrice").asInt / 100, a.binding.paidAmount.text.toString())
        assertEquals("下姜村·溪畔民宿", a.binding.roomTitle.text.toString())
        a.binding.pay.performClick()
        val pay = shadowOf(a).nextStartedActivity
        assertEquals(PayRoomActivity::class.java.name, pay.component!!.className)
        assertEquals(id, pay.getIntExtra("orderId", 0))
    }

    @Test
    fun cancelWithTheReasonTappedInTheListShown() {
        loginAs(api, "13800000001")
        val id = createOrderByApi()
        val detail = Robolectric.buildActivity(HomeStayOrderDetailActivity::class.java,
            Intent().putExtra("orderId", id).putExtra("houseId", 201)).setup().get()
        waitUntil { detail.binding.orderNo.text.contains("HO") }
        detail.binding.cancelOrder.performClick()
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        // open starts the cancel screen from the intent the detail launched, so it gets that
        // order's extras.
        val a = open(HomeStayCancelOrderActivity::class.java, shadowOf(detail).nextStartedActivity)
        settle()
        // no reason type tapped: 下一步 shows the 自己原因 list; its second row (first option preselected) is sent
        a.binding.next.performClick()
        assertEquals("自己原因", a.binding.whyCancel.text.toString())
        waitUntil { a.binding.reasonRec.adapter!!.itemCount > 0 }
        a.binding.reasonRec.row(1).findViewById<View>(R.id.item_title).performClick()
        a.binding.submit.performClick()
        assertEquals("取消成功", awaitToast("取消成功"))
        // 51 is the status the tests expect for a cancelled order, here and in HotelOrderTest.
        assertEquals(51, order(id).get("orderStatus").asInt)
        // The reason text of row 1 in the 自己原因 list.
        assertEquals("价格更低", order(id).get("cancelReason").asString)
        assertTrue(a.isFinishing)
    }

    @Test
    fun aFinishedOrderCannotBeCancelled() {
        loginAs(api, "13800000001")
        val id = createOrderByApi()
        // Edits the order row to finished (40), paid, with a stay that ended two days ago, before
        // the detail screen loads it.
        order(id).addProperty("orderStatus", 40)
        order(id).addProperty("paidAmount", 100)
        order(id).addProperty("checkInDate", LocalDate.now().minusDays(3).toString())
        order(id).addProperty("checkOutDate", LocalDate.now().minusDays(2).toString())
        val detail = Robolectric.buildActivity(HomeStayOrderDetailActivity::class.java,
            Intent().putExtra("orderId", id).putExtra("houseId", 201)).setup().get()
        waitUntil { detail.binding.orderNo.text.contains("HO") }
        detail.binding.cancelOrder.performClick()
        assertEquals("订单已完成，不可取消", awaitToast("订单已完成，不可取消"))
        // The refused cancel launches no cancel screen.
        assertEquals(null, shadowOf(detail).peekNextStartedActivity())
        // the host's number is what gets copied
        detail.binding.confirm.performClick()
        // primaryClip!! fails the test if tapping confirm copied nothing.
        val clip = detail.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertEquals("0571-6500201", clip.getItemAt(0).text.toString())
    }
}
