/*
 * Drives the membership purchase from the 我的 tab through VipActivity and VipPayActivity against
 * the ApiRule's store, then checks the order row the server recorded and the profile once the
 * order is marked paid. Each test logs in first, so the screens load that account's membership
 * state. vipScreen opens the tab, taps an entry, takes the activity it started and waits until the
 * price button shows a yuan amount; the tests read prices only after that. The second test selects
 * the third plan and then deletes that plan from the store, so the screen still offers it but the
 * order request is refused.
 */
package com.teltavik.pmvideo.ui.newpage

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubapi.Billing

/** 我的 开通会员 → VipActivity → VipPayActivity; the billing stand-in leaves the order unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    @get:Rule
    val api = ApiRule()

    /** 我的: 开通会员 (open_vip, shown to non-members) or the membership card (open_vip_ll). */
    private fun vipScreen(entry: Int = R.id.open_vip): VipActivity {
        // The pair is the main activity and the view of its 我的 tab.
        val (main, v) = openMineTab()
        v.findViewById<View>(entry).performClick()
        val vip = main.openNext(VipActivity::class.java)
        // Until the plans arrive the button has no price, so reading it earlier would race the
        // load.
        waitUntil { vip.view<TextView>(R.id.rtv_open).text.startsWith("¥") }
        return vip
    }

    @Test
    fun buyVipRunsToTheUnpaidBillingAnswer() {
        // This account starts without a membership, which the first two assertions rely on.
        loginAs(api, "13800000002")
        val vip = vipScreen()
        assertEquals("暂未开通VIP会员", vip.view<TextView>(R.id.tv_vip_time).shows("暂未开通VIP会员"))
        assertEquals("¥30 确认协议立即开通", vip.view<TextView>(R.id.rtv_open).shows("¥30 确认协议立即开通"))
        // With the agreement box unchecked the tap must stop at the toast and create no order.
        vip.view<View>(R.id.rtv_open).performClick()
        assertEquals("请勾选同意会员协议", awaitToast("请勾选同意会员协议"))
        vip.view<CheckBox>(R.id.rcb_check_deal).isChecked = true
        vip.view<View>(R.id.rtv_open).performClick()
        // openNext returns the screen that vip started.
        val pay = vip.openNext(VipPayActivity::class.java)
        assertEquals("立即支付¥30", pay.view<TextView>(R.id.submit).shows("立即支付¥30"))
        // The submit tap depends on the pay-method list having loaded its two entries.
        waitUntil { pay.view<androidx.recyclerview.widget.RecyclerView>(R.id.pay_rec).adapter!!.itemCount == 2 }
        pay.view<View>(R.id.submit).performClick()
        // Alipay gateway (ueeLLPay 1): the pay page opens in the screen's web view
        val web = pay.view<android.webkit.WebView>(R.id.pay_web)
        // The page is loaded asynchronously, so the test waits until the web view has been given a
        // URL.
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals(View.VISIBLE, web.visibility)
        // single() fails on zero or on several rows, so the refused first tap must not have
        // created an order.
        val order = api.store.table("memberOrders").single()
        // The loaded URL ends with the stored order number after "about:blank#", which ties the
        // page to this order.
        assertEquals("about:blank#" + order.get("orderNo").asString, shadowOf(web).lastLoadedUrl)
        // The ¥30 default plan is the one with levelPriceId "1".
        assertEquals("1", order.get("levelPriceId").asString)
        assertEquals(0, order.get("status").asInt)
        // An unpaid order leaves the user's expirationTime as an empty string.
        assertEquals(0, api.user("13800000002").get("expirationTime").asString.length)

        // only a test may tell billing the order is paid: the profile then shows the membership
        Billing.markPaid(order.get("orderNo").asString)
        // After payment 我的 shows the membership card (open_vip_ll), not the open_vip button.
        val again = vipScreen(R.id.open_vip_ll)
        waitUntil { again.view<TextView>(R.id.tv_vip_time).text.startsWith("已开通") }
        assertTrue(again.view<TextView>(R.id.tv_vip_time).text.endsWith("到期"))
        // For a member the same ¥30 button says 续费 instead of 开通.
        assertEquals("¥30 确认协议立即续费", again.view<TextView>(R.id.rtv_open).shows("¥30 确认协议立即续费"))
    }

    @Test
    fun planChoiceAndUnknownPlan() {
        loginAs(api, "13800000002")
        val vip = vipScreen()
        val list = vip.view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_vip_lst)
        waitUntil { list.adapter!!.itemCount == 3 }
        // The third row may not be laid out yet; scrolling to it lets the list create its view
        // holder.
        list.scrollToPosition(2)
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Tapping the third plan moves the button price from ¥30 to ¥268.
        assertEquals("¥268 确认协议立即开通", vip.view<TextView>(R.id.rtv_open).shows("¥268 确认协议立即开通"))
        // the server refuses a plan it does not have
        api.store.table("vipLevels").removeIf { it.get("levelPriceId").asString == "3" }
        vip.view<CheckBox>(R.id.rcb_check_deal).isChecked = true
        // The agreement is ticked here because the first tap without it stops at a toast.
        vip.view<View>(R.id.rtv_open).performClick()
        val pay = vip.openNext(VipPayActivity::class.java)
        waitUntil { pay.view<androidx.recyclerview.widget.RecyclerView>(R.id.pay_rec).adapter!!.itemCount == 2 }
        pay.view<View>(R.id.submit).performClick()
        // The refusal arrives only at submit, after the pay screen has loaded its methods.
        assertEquals("请选择要开通的套餐", awaitToast("请选择要开通的套餐"))
    }
}
