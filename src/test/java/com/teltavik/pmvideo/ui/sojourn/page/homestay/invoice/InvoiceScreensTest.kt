/*
 * Checks the invoice screens against the fake API. setUp logs in and adds one completed,
 * uninvoiced order with id 9 to the store. invoiceScreen opens the request form for that order.
 * The header picker is a pop attached to the window's decor view, so its rows are found there and
 * not in the activity binding. Outcomes are read from toasts, the screen's result Intent and the
 * tables in the store.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.invoice

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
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

/** Request an invoice for a completed order, add a header, pick a saved header. */
@RunWith(RobolectricTestRunner::class)
class InvoiceScreensTest {
    @get:Rule
    val api = ApiRule()

    @Before
    fun setUp() {
        // Runs before each test, so every test starts logged in with order 9 present.
        loginAs(api, "13800000001")
        // a finished stay of the user, not yet invoiced
        api.store.table("houseOrders").add(JsonParser.parseString(
            """{"orderId":9,"orderNo":"H9","customerId":"10001","houseType":1,"orderStatus":40,"totalPrice":36800,"invoice":0}"""
        ).asJsonObject)
    }

    /**
     * The price extra "368" is the order's totalPrice of 36800 divided by 100.
     */
    private fun invoiceScreen(): MyInvoiceActivity = Robolectric.buildActivity(MyInvoiceActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MyInvoiceActivity::class.java)
            .putExtra("index", 0).putExtra("orderId", 9).putExtra("price", "368")).setup().get()

    /**
     * Returns null until the pop has laid out a header row, and the waits below rely on that.
     */
    private fun popRow(screen: Activity): View? = screen.window.decorView.rootView.findViewById<View>(R.id.item_bg)

    @Test
    fun pickASavedHeaderAndRequestTheInvoice() {
        val screen = invoiceScreen()
        // the pop lists the headers the screen has loaded by then
        waitFrames { screen.viewModel.invoiceHeaderListResult.value != null }
        screen.binding.selectInvoice.performClick()
        waitFrames { popRow(screen) != null }
        popRow(screen)!!.performClick()
        // Picking a row fills both the header and tax fields from the saved header.
        assertEquals("杭州晓明文化有限公司", screen.binding.invoiceHeaderEt.text.toString())
        assertEquals("91330106MA2B0001X1", screen.binding.taxNumberEt.text.toString())
        screen.binding.confirm.performClick()
        assertEquals("开票成功", awaitToast("开票成功"))
        // The result Intent tells the caller the order is invoiced. In the store, the order's
        // invoice flag goes from 0 to 1, and single() fails unless exactly one application row
        // exists.
        assertEquals(true, shadowOf(screen).resultIntent.getBooleanExtra("invoice", false))
        assertEquals(1, api.store.table("houseOrders").single().get("invoice").asInt)
        assertEquals("杭州晓明文化有限公司", api.store.table("invoiceApplications").single().get("invoiceHeader").asString)
        // a second request for the same order is refused by the server
        val again = invoiceScreen()
        // Every field is filled by hand, so the form checks pass and the refusal below can only
        // come from the server.
        again.binding.invoiceHeaderEt.setText("张晓明")
        again.binding.taxNumberEt.setText("91330106MA2B0001X1")
        again.binding.receiverEmailEt.setText("zxm@example.com")
        again.binding.confirm.performClick()
        assertEquals("该订单已开票", awaitToast("该订单已开票"))
    }

    @Test
    fun checksTheFormFirst() {
        val screen = invoiceScreen()
        screen.binding.confirm.performClick()
        // Confirm stops at the first problem, checking in order the header, then the tax number,
        // then the email format.
        assertEquals("请填写发票抬头", awaitToast("请填写发票抬头"))
        screen.binding.invoiceHeaderEt.setText("张晓明")
        screen.binding.confirm.performClick()
        assertEquals("请填写税号", awaitToast("请填写税号"))
        screen.binding.taxNumberEt.setText("123")
        screen.binding.receiverEmailEt.setText("zxm@")
        screen.binding.confirm.performClick()
        assertEquals("邮箱格式错误", awaitToast("邮箱格式错误"))
        // No application row is written while the form is invalid.
        assertEquals(0, api.store.table("invoiceApplications").size)
    }

    @Test
    fun addAHeaderFromThePop() {
        val screen = invoiceScreen()
        screen.binding.selectInvoice.performClick()
        // The add button lives in the pop, so it is looked up from the decor view once the pop is
        // shown.
        waitFrames { screen.window.decorView.rootView.findViewById<View>(R.id.add_invoice) != null }
        screen.window.decorView.rootView.findViewById<View>(R.id.add_invoice).performClick()
        // Built from the Intent the pop started, so the add screen gets the same extras.
        val add = open(AddInvoiceActivity::class.java, shadowOf(screen).nextStartedActivity)
        add.binding.invoiceHeaderEt.setText("晓明工作室")
        add.binding.confirm.performClick()
        // The add form also requires a tax number before it saves.
        assertEquals("请填写税号", awaitToast("请填写税号"))
        add.binding.taxNumberEt.setText("91330106MA2B0002X2")
        add.binding.confirm.performClick()
        assertEquals("新增成功", awaitToast("新增成功"))
        // The new header is appended after the one already in the store, in insertion order.
        assertEquals(listOf("杭州晓明文化有限公司", "晓明工作室"),
            api.store.table("invoiceHeaders").map { it.get("invoiceHeader").asString })
    }
}
