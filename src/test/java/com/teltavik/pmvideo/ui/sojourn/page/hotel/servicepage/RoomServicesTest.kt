/*
 * Tests the meal and room-service screens for a stay under way. The @Before hook books and pays a
 * today-to-tomorrow stay at hotel 101 with breakfast for two, which the order list shows under
 * 入住中. fromOrderList opens that list and taps a button on the stay's row, returning the intent of
 * the screen it starts. orderMeals and requestFreeRoomServices follow those intents. payForMeals
 * and mealAndRoomServiceRules open PayServiceActivity, RoomFoodActivity and RoomServiceActivity
 * directly with the booked orderId. Outcomes are read from the serviceOrders table of the API
 * rule's store.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.servicepage

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.hotel.awaitRow
import com.teltavik.pmvideo.ui.sojourn.page.hotel.awaitText
import com.teltavik.pmvideo.ui.sojourn.page.hotel.book
import com.teltavik.pmvideo.ui.sojourn.page.hotel.login
import com.teltavik.pmvideo.ui.sojourn.page.hotel.order.RoomOrderActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.pay.PayServiceActivity
import com.teltavik.pmvideo.ui.newpage.row
import com.teltavik.pmvideo.utils.getPrefString
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubapi.Billing

/** Meals and room services ordered from a stay under way (order list, status 22), paying for them (billing stays unpaid). */
@RunWith(RobolectricTestRunner::class)
class RoomServicesTest {
    @get:Rule
    val api = ApiRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private var orderId = 0

    /** A paid stay from today to tomorrow with the breakfast package for 2: 入住中 (22), 2 meals on its voucher. */
    @Before
    fun staying() {
        (app as App).firstInit()
        // Login stores the token that book needs, so it must run before getPrefString.
        login(api)
        val day = LocalDate.now()
        // extra appends eatId 2 and eatPersonCount 2 to the booking body, which gives the stay a
        // meal voucher with two uses.
        orderId = api.book(app.getPrefString("token")!!, day.toString(), day.plusDays(1).toString(), extra = ""","eatId":2,"eatPersonCount":2""")
        Billing.markPaid(orderId.toString())
    }

    /** The 入住中 tab of the order list, and the screen a button of the stay's row opens. */
    private fun fromOrderList(button: Int): Intent {
        val list = open(RoomOrderActivity::class.java, Intent().putExtra("code", 22))
        val rec = list.findViewById<RecyclerView>(R.id.rec)
        // Waits until the stay's row is shown. Row 0 is then taken as the booked stay.
        assertTrue(rec.awaitRow("入住中"))
        rec.row(0).findViewById<View>(button).performClick()
        // Returns the started intent without opening it; Robolectric gives null if the button
        // started nothing.
        return shadowOf(list).nextStartedActivity
    }

    private fun serviceOrders() = api.store.table("serviceOrders")

    @Test
    fun orderMeals() {
        val next = fromOrderList(R.id.check_in_eat)
        assertEquals(RoomFoodActivity::class.java.name, next.component!!.className)
        val a = open(RoomFoodActivity::class.java, next)
        // Two uses left matches the two people booked in the @Before hook.
        assertTrue(a.awaitText("用餐券 剩余使用次数2"))
        val food = a.findViewById<RecyclerView>(R.id.food_rec)
        // the hotel's charged services: 农家早餐 15, 土鸡煲午餐 30
        assertTrue(food.awaitRow("土鸡煲午餐"))
        // Two taps on 农家早餐 (15) and one on 土鸡煲午餐 (30) give 3 items. The money passed on is 15 × 2
        // + 30 = 60, and listJson carries service ids 3 and 4 with their counts.
        food.row(0).findViewById<View>(R.id.item_add).performClick()
        food.row(0).findViewById<View>(R.id.item_add).performClick()
        food.row(1).findViewById<View>(R.id.item_add).performClick()
        assertEquals("已选 3 份", a.findViewById<TextView>(R.id.select_count_tv).text.toString())
        a.findViewById<View>(R.id.pay).performClick()
        val pay = shadowOf(a).nextStartedActivity
        assertEquals(PayServiceActivity::class.java.name, pay.component!!.className)
        assertEquals("60", pay.getStringExtra("money"))
        assertEquals("订餐", pay.getStringExtra("remake"))
        assertEquals("""[{"serviceId":3,"serviceCount":2},{"serviceId":4,"serviceCount":1}]""", pay.getStringExtra("listJson"))
    }

    @Test
    fun requestFreeRoomServices() {
        val next = fromOrderList(R.id.check_in_service)
        assertEquals(RoomServiceActivity::class.java.name, next.component!!.className)
        val a = open(RoomServiceActivity::class.java, next)
        val free = a.findViewById<RecyclerView>(R.id.free_service_rec)
        assertTrue(free.awaitRow("毛巾更换"))
        // Row 0 of the free list is the service the stored order names below. A free request is
        // sent straight away without a payment screen, and the screen closes on success.
        free.row(0).findViewById<View>(R.id.item_add).performClick()
        a.findViewById<View>(R.id.pay).performClick()
        assertEquals("操作成功", awaitToast("操作成功"))
        assertTrue(a.isFinishing)
        val so = serviceOrders().single()
        // A free request is stored with status 1, while the charged order in payForMeals waits at
        // 0.
        assertEquals(1, so.get("status").asInt)
        assertEquals("客房清洁", so.getAsJsonArray("serviceList")[0].asJsonObject.get("serviceName").asString)
    }

    @Test
    fun payForMeals() {
        // what the meal screen passes on for 农家早餐 ×2 and 土鸡煲午餐 ×1
        val a = open(PayServiceActivity::class.java, Intent().putExtra("money", "60").putExtra("orderId", orderId).putExtra("remake", "订餐")
            .putExtra("listJson", """[{"serviceId":3,"serviceCount":2},{"serviceId":4,"serviceCount":1}]"""))
        assertTrue(a.awaitText("支付宝支付"))
        // The button label shows the money extra, 60.
        assertTrue(a.awaitText("立即支付¥60"))
        // the first method (the Alipay gateway) is preselected; billing's page opens and the order waits unpaid
        a.findViewById<View>(R.id.submit).performClick()
        // The service order is created asynchronously after submit.
        waitUntil { serviceOrders().isNotEmpty() }
        val so = serviceOrders().single()
        // totalAmount is stored in hundredths of the shown amount, so 60 becomes 6000.
        assertEquals(6000, so.get("totalAmount").asInt)
        assertEquals(0, so.get("status").asInt)
        assertEquals("订餐", so.get("remark").asString)
        val web = a.findViewById<WebView>(R.id.pay_web)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        // The billing page URL ends with #T followed by the order's number, and the WebView is
        // made visible to show it.
        assertEquals("about:blank#T" + so.get("orderNo").asString, shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.visibility)
    }

    @Test
    fun mealAndRoomServiceRules() {
        // nothing picked: 支付 on the meal screen does nothing
        val food = open(RoomFoodActivity::class.java, Intent().putExtra("orderId", orderId))
        assertTrue(food.findViewById<RecyclerView>(R.id.food_rec).awaitRow("农家早餐"))
        food.findViewById<View>(R.id.pay).performClick()
        // nextStartedActivity is null because, with nothing picked, 支付 starts no payment screen.
        assertNull(shadowOf(food).nextStartedActivity)
        // on the service screen the empty request goes out and the server's answer is shown
        val service = open(RoomServiceActivity::class.java, Intent().putExtra("orderId", orderId))
        assertTrue(service.findViewById<RecyclerView>(R.id.free_service_rec).awaitRow("客房清洁"))
        // Unlike the meal screen, this screen sends the empty request. The toast is the server's
        // refusal, and no service order is stored.
        service.findViewById<View>(R.id.pay).performClick()
        assertEquals("请选择服务", awaitToast("请选择服务"))
        assertTrue(serviceOrders().isEmpty())
    }
}
