/*
 * Runs the hotel flows end to end: reserving a room, paying, the order list, an order's detail,
 * cancelling and extending. @Before signs in, so token holds the saved token that api.book uses to
 * seed orders directly. Billing.markPaid marks an order paid outside the app, and status reads
 * orderStatus back from api.orders(). The status codes the tests expect are 0 unpaid, 20 待入住, 22 a
 * stay under way and 51 cancelled.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.row
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.hotel.order.CancelOrderActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.order.RoomOrderActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.order.RoomOrderInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.pay.PayRoomActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.pay.WaitPayActivity
import com.teltavik.pmvideo.utils.getPrefString
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubapi.Billing

/** Booking, paying (the billing stand-in stays unpaid), the payment status, orders, an order, cancelling, extending. */
@RunWith(RobolectricTestRunner::class)
class HotelOrderTest {
    @get:Rule
    val api = ApiRule()

    /**
     * These are getters, so each read sees the current application and the token saved by the
     * latest login.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * !! fails the test if the token is read before login(api) has stored one.
     */
    private val token get() = app.getPrefString("token")!!
    /**
     * Gives today plus the given days as an ISO yyyy-MM-dd string, the form that api.book and the
     * stored orders use.
     */
    private fun day(plus: Long) = LocalDate.now().plusDays(plus).toString()
    /**
     * Local midnight of that day plus one hour (3,600,000 ms), so the millis fall inside the
     * intended day and not on its boundary.
     */
    private fun millis(plus: Long) = LocalDate.now().plusDays(plus).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + 3_600_000
    /** Days until next Monday: 山景大床房 costs 388 that night (428 on Fridays, 458 on Saturdays), whatever today is. */
    private val monday = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)))

    /**
     * Runs before each test: firstInit, then login, so every test can read token.
     */
    @Before
    fun signedIn() {
        (app as com.teltavik.pmvideo.App).firstInit()
        login(api)
    }

    /**
     * first throws when no order has that id.
     */
    private fun status(orderId: Int) = api.orders().first { it.get("orderId").asInt == orderId }.get("orderStatus").asInt

    @Test
    fun bookARoom() {
        // what the hotel page passes for 山景大床房's 2天1晚 package, next Monday to the day after
        val a = open(RoomReserveInfoActivity::class.java, Intent().putExtra("checkInDate", millis(monday)).putExtra("checkOutDate", millis(monday + 1))
            .putExtra("houseId", 101).putExtra("hotelId", 101).putExtra("houseType", 1).putExtra("modelId", 1011)
            .putExtra("isEat", "0").putExtra("eatId", 1).putExtra("eatPersonCount", 0).putExtra("remark", "不含三餐")
            .putExtra("dayChange", "1").putExtra("days", 2).putExtra("nights", 1).putExtra("hotelName", "下姜村山居酒店"))
        // one night at 388, less the first-order 10%: 349; the default guest fills the slot
        assertTrue(a.awaitText("山景大床房"))
        // The price loads asynchronously. It is 388 less 10% = 349.2, shown truncated as 349.
        waitUntil { a.findViewById<android.widget.TextView>(R.id.price).text.toString() == "349" }
        assertEquals("349", a.findViewById<android.widget.TextView>(R.id.price).text.toString())
        assertTrue(a.awaitText("张晓明"))
        // no arrival time yet
        a.findViewById<android.view.View>(R.id.pay).performClick()
        // Paying before an arrival time is chosen only shows a toast.
        assertEquals("请选择到店时间", awaitToast("请选择到店时间"))
        a.findViewById<android.view.View>(R.id.in_room_time).performClick()
        a.clickText("18:00")
        assertTrue(a.awaitText("预计18:00到店"))
        a.findViewById<android.view.View>(R.id.pay).performClick()
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val pay = shadowOf(a).nextStartedActivity
        assertEquals(PayRoomActivity::class.java.name, pay.component!!.className)
        // single() also asserts that the tap created exactly one order.
        val order = api.orders().single()
        assertEquals(order.get("orderId").asInt, pay.getIntExtra("orderId", 0))
        // 34920 cents is 38800 − 3880: the stored price keeps the discounted night to the cent,
        // while the screen shows 349.
        assertEquals(34920, order.get("totalPrice").asInt)
        assertEquals(0, order.get("orderStatus").asInt)
        assertEquals("18:00", order.get("expectedArrivalTime").asString)
    }

    @Test
    fun fullRoomIsRefused() {
        // 溪景双床房 has two rooms: two bookings fill tomorrow night
        api.book(token, day(1), day(2), 1012)
        // Two bookings of model 1012 for tomorrow night; the third, through the screen below, is
        // expected to be refused.
        api.book(token, day(1), day(2), 1012)
        val a = open(RoomReserveInfoActivity::class.java, Intent().putExtra("checkInDate", millis(1)).putExtra("checkOutDate", millis(2))
            .putExtra("houseId", 101).putExtra("houseType", 1).putExtra("modelId", 1012).putExtra("isEat", "0").putExtra("eatId", 3).putExtra("dayChange", "1"))
        // The refusal is expected as soon as the screen loads, with no tap.
        assertEquals("所选日期该房型已满房，请更换日期", awaitToast("所选日期该房型已满房，请更换日期"))
    }

    @Test
    fun payStaysUnpaidUntilBillingSaysPaid() {
        // Booked without a modelId for next Monday; the test expects 349 to pay, as in bookARoom.
        val id = api.book(token, day(monday), day(monday + 1))
        val a = open(PayRoomActivity::class.java, Intent().putExtra("orderId", id))
        assertTrue(a.awaitText("微信支付"))
        assertTrue(a.awaitText("立即支付¥349"))
        // Alipay: the SDK answers without a payment, the app says so and goes on to the payment status
        a.findViewById<RecyclerView>(R.id.pay_rec).row(1).performClick()
        a.findViewById<android.view.View>(R.id.submit).performClick()
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val wait = shadowOf(a).nextStartedActivity
        assertEquals(WaitPayActivity::class.java.name, wait.component!!.className)
        // The order is still 0 (unpaid), although the app moved on to WaitPayActivity.
        assertEquals(0, status(id))
        val w = open(WaitPayActivity::class.java, wait)
        assertTrue(w.awaitText("待支付"))
        // the payment goes through at the billing stand-in
        Billing.markPaid(id.toString())
        // A new WaitPayActivity from the same intent reloads the status after markPaid.
        val w2 = open(WaitPayActivity::class.java, wait)
        assertTrue(w2.awaitText("待入住"))
        assertEquals(20, status(id))
    }

    @Test
    fun ordersByStatus() {
        // One order stays unpaid and one is marked paid, on different nights.
        val unpaid = api.book(token, day(1), day(2))
        val paid = api.book(token, day(3), day(4))
        Billing.markPaid(paid.toString())
        // code 1 is expected to be the 待支付 tab and code 0 the list of all orders.
        val a = open(RoomOrderActivity::class.java, Intent().putExtra("code", 1))
        // what the screen received for the 待支付 tab: the unpaid order only
        waitUntil { a.getViewModel().orderListResult.value?.data?.list?.isNotEmpty() == true }
        // Compares the ids the view model received, not the rows drawn.
        assertEquals(listOf(unpaid), a.getViewModel().orderListResult.value!!.data!!.list.map { it.orderId })
        val all = open(RoomOrderActivity::class.java, Intent().putExtra("code", 0))
        waitUntil { all.getViewModel().orderListResult.value?.data?.list?.size == 2 }
        val rows = all.getViewModel().orderListResult.value!!.data!!.list
        // Sorted, so the assertion does not depend on the list order.
        assertEquals(listOf(0, 20), rows.map { it.orderStatus }.sorted())
        assertEquals("待入住", rows.first { it.orderId == paid }.orderStatusName)
    }

    @Test
    fun orderDetailAndCancel() {
        val id = api.book(token, day(1), day(2))
        val a = open(RoomOrderInfoActivity::class.java, Intent().putExtra("orderId", id))
        // single() works because this test booked only one order.
        val no = api.orders().single().get("orderNo").asString
        assertTrue(a.awaitText(no))
        assertTrue(a.awaitText("下姜村山居酒店"))
        a.findViewById<android.view.View>(R.id.cancel_order).performClick()
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val cancel = shadowOf(a).nextStartedActivity
        assertEquals(CancelOrderActivity::class.java.name, cancel.component!!.className)
        val c = open(CancelOrderActivity::class.java, cancel)
        c.clickText("行程变更")
        c.findViewById<android.view.View>(R.id.submit).performClick()
        assertEquals("取消成功", awaitToast("取消成功"))
        val o = api.orders().single()
        // The chosen reason tag is stored as cancelReason along with the cancelled status.
        assertEquals(51, o.get("orderStatus").asInt)
        assertEquals("行程变更", o.get("cancelReason").asString)
    }

    @Test
    fun aStayUnderWayCannotBeCancelled() {
        // Check-in today and paid: the tests expect status 22 for a stay under way.
        val id = api.book(token, day(0), day(1))
        Billing.markPaid(id.toString())
        val a = open(RoomOrderInfoActivity::class.java, Intent().putExtra("orderId", id))
        assertTrue(a.awaitText("下姜村山居酒店"))
        a.findViewById<android.view.View>(R.id.cancel_order).performClick()
        assertEquals("订单入住中，不可取消", awaitToast("订单入住中，不可取消"))
        // The status is unchanged after the refused cancel.
        assertEquals(22, status(id))
    }

    @Test
    fun extendAStay() {
        val id = api.book(token, day(0), day(1))
        Billing.markPaid(id.toString())
        val a = open(RoomOrderInfoActivity::class.java, Intent().putExtra("orderId", id))
        assertTrue(a.awaitText("下姜村山居酒店"))
        // For a paid stay under way, the pay button is expected to lead to ExtendStayActivity.
        a.findViewById<android.view.View>(R.id.pay).performClick()
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val ext = shadowOf(a).nextStartedActivity
        assertEquals(ExtendStayActivity::class.java.name, ext.component!!.className)
        val e = open(ExtendStayActivity::class.java, ext)
        assertTrue(e.awaitText("山景大床房"))
        e.findViewById<android.view.View>(R.id.pay).performClick()
        waitUntil { shadowOf(e).peekNextStartedActivity() != null }
        val pay = shadowOf(e).nextStartedActivity
        assertEquals(PayRoomActivity::class.java.name, pay.component!!.className)
        // The extension is a new order that points back through parentOrderId; first throws if
        // none was created.
        val extension = api.orders().first { it.get("parentOrderId").asInt == id }
        assertEquals(extension.get("orderId").asInt, pay.getIntExtra("orderId", 0))
        // The extension continues from the old check-out day: one more night, from tomorrow to the
        // day after.
        assertEquals(day(1), extension.get("checkInDate").asString)
        assertEquals(day(2), extension.get("checkOutDate").asString)
    }
}
