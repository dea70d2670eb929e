/*
 * Walks the wallet reached from the 我的 grid: withdrawing, the amount and account rules, signing
 * and the face check, withdrawal accounts, and records. Each step is checked against the balances,
 * accounts and records ApiRule keeps. wallet logs in, taps the 钱包 cell, opens the wallet and
 * returns it once the balance is numeric. pickIdPhoto hands a file back through the picker result
 * and waits for the upload it causes. setPayPassword writes a pay password row straight into the
 * store. openNextWhenStarted, below the class, waits for a start before opening the next screen.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.ImproveRealNameActivity
import com.teltavik.pmvideo.ui.newpage.shows
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.openMineTab
import com.teltavik.pmvideo.ui.newpage.openNext
import com.teltavik.pmvideo.ui.newpage.tapMineCell
import com.teltavik.pmvideo.ui.newpage.textView
import com.teltavik.pmvideo.ui.newpage.user
import com.teltavik.pmvideo.ui.newpage.view
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.putPrefString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 我的 grid 钱包 → WithdrawalActivity: withdraw, face check, e-contract, accounts, records. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalActivityTest {
    @get:Rule
    val api = ApiRule()

    private fun wallet(phone: String): WithdrawalActivity {
        loginAs(api, phone)
        val (main, v) = openMineTab()
        tapMineCell(v, R.id.foundation_rec, "钱包")
        val w = main.openNext(WithdrawalActivity::class.java)
        // the confirm button reads the bind status and the profile, each from its own request
        waitUntil { w.view<TextView>(R.id.tv_number).text.matches(Regex("[0-9.]+")) &&
            w.viewModel.getBindStatusResult.value != null && w.viewModel.userProfileResult.value != null }
        return w
    }

    /** Taps the photo slot and picks a picture in the system picker; waits for its upload. */
    private fun pickIdPhoto(a: ImproveRealNameActivity, slot: View, name: String) {
        // The upload is expected to end with this count plus one; with no uploads yet the wait is
        // for "id=1". Each call recounts, so front and back wait for consecutive ids.
        val uploads = api.store.table("uploads").size
        slot.performClick()
        // The file only has to exist by the time receiveResult hands its Uri back below.
        val photo = java.io.File(a.cacheDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        val request = shadowOf(a).nextStartedActivityForResult
        // Delivers the file's Uri with RESULT_OK to the request the tap started, as a picker
        // would.
        shadowOf(a).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        waitUntil { a.viewModel.uploadImgResult.value?.data?.endsWith("id=${uploads + 1}") == true }
    }

    private fun setPayPassword(customerId: String, pwd: String) {
        // Writes the row directly, so only the server's check of the password is exercised, not
        // the SMS flow that sets it.
        api.store.table("payPasswords").add(JsonObject().apply {
            addProperty("customerId", customerId)
            addProperty("password", pwd)
        })
    }

    @Test
    fun withdrawToTheBankCard() {
        val w = wallet("13800000001")
        // 58.80 is the starting balance of this user in the store.
        assertEquals("58.80", w.view<TextView>(R.id.tv_number).shows("58.80"))
        assertEquals("提现申请提交后1-3个工作日到账", w.view<TextView>(R.id.tv_tip).shows("提现申请提交后1-3个工作日到账"))
        w.view<EditText>(R.id.et_money).setText("20")
        // The confirm button is enabled only some time after the amount is typed, hence the wait.
        waitUntil { w.view<View>(R.id.rtv_confim).isEnabled }
        assertTrue(w.view<View>(R.id.rtv_confim).isEnabled)
        // no ID photos on file yet: the user adds them first
        w.view<View>(R.id.rtv_confim).performClick()
        val improve = w.openNext(ImproveRealNameActivity::class.java)
        pickIdPhoto(improve, improve.binding.ivFront, "front.jpg")
        pickIdPhoto(improve, improve.binding.ivBack, "back.jpg")
        improve.binding.rtvCommit.performClick()
        assertEquals("提交成功", awaitToast("提交成功"))
        // The stored front image now points at an uploaded file.
        assertTrue(api.user("13800000001").get("cardFrontImg").asString.contains("file?id="))
        // Resuming the wallet by hand makes it ask for the profile again; the wait below sees the
        // new front image.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(w)
        waitUntil { !w.viewModel.userProfileResult.value?.data?.cardFrontImg.isNullOrEmpty() }
        // no withdrawal password yet: the screen offers to set one
        w.view<View>(R.id.rtv_confim).performClick()
        waitUntil { w.textView("马上设置") != null }
        w.textView("马上设置")!!.performClick()
        // Only the start of SetPayPwdActivity is checked; the password is then put into the store
        // directly.
        assertEquals(SetPayPwdActivity::class.java.name, shadowOf(w).nextStartedActivity.component!!.className)

        setPayPassword("10001", "123456")
        w.view<View>(R.id.rtv_confim).performClick()
        waitUntil { w.findViewById<View>(R.id.et_code) != null }
        // The confirm click brings up an input with id et_code; 123456 matches the row stored just
        // above.
        w.view<EditText>(R.id.et_code).setText("123456")
        w.view<View>(R.id.tv_confim).performClick()
        assertEquals("提现申请已提交", awaitToast("提现申请已提交"))
        // 20 is taken off 58.80, leaving 38.80 on screen and in the asset's blance field.
        waitUntil { w.view<TextView>(R.id.tv_number).text.toString() == "38.80" }
        assertEquals("38.80", w.view<TextView>(R.id.tv_number).shows("38.80"))
        assertEquals("", w.view<EditText>(R.id.et_money).shows(""))
        assertEquals(38.8, api.user("13800000001").getAsJsonObject("asset").get("blance").asDouble, 0.001)
        // The store already holds one withdrawal before this one, so the count is 2.
        assertEquals(2, api.store.table("withdrawals").size)
    }

    @Test
    fun amountAndAccountRules() {
        api.user("13800000001").addProperty("cardFrontImg", "card_front.jpg") // ID photo on file
        val w = wallet("13800000001")
        // the over-balance warning shows only once the amount passes the balance (58.80)
        assertEquals(View.GONE, w.view<View>(R.id.input_money_can_withdraw).visibility)
        // The rules are tried in order: no amount, below 0.5, over 500 by WeChat, Alipay not
        // bound, then a wrong password. Each toast must appear before the next step.
        w.view<View>(R.id.rtv_confim).performClick()
        assertEquals("请选择需要提现的金额", awaitToast("请选择需要提现的金额"))
        w.view<EditText>(R.id.et_money).setText("0.3")
        w.view<View>(R.id.rtv_confim).performClick()
        assertEquals("提现金额不能小于0.5", awaitToast("提现金额不能小于0.5"))
        // 600 is above the 58.80 balance, so the warning turns visible as soon as the text
        // changes, before any click.
        w.view<EditText>(R.id.et_money).setText("600")
        assertEquals(View.VISIBLE, w.view<View>(R.id.input_money_can_withdraw).visibility)
        w.view<View>(R.id.rtv_withdraw_wx).performClick()
        w.view<View>(R.id.rtv_confim).performClick()
        assertEquals("微信提现金额不能大于500", awaitToast("微信提现金额不能大于500"))
        w.view<EditText>(R.id.et_money).setText("10")
        w.view<View>(R.id.rtv_withdraw_ali).performClick()
        w.view<View>(R.id.rtv_confim).performClick()
        assertEquals("支付宝未绑定", awaitToast("支付宝未绑定"))
        // the server checks the password
        setPayPassword("10001", "123456")
        w.view<View>(R.id.rtv_withdraw_bank).performClick()
        w.view<View>(R.id.rtv_confim).performClick()
        waitUntil { w.findViewById<View>(R.id.et_code) != null }
        // 000000 differs from the stored 123456, so the request is refused and the balance stays
        // 58.80.
        w.view<EditText>(R.id.et_code).setText("000000")
        w.view<View>(R.id.tv_confim).performClick()
        assertEquals("提现密码错误", awaitToast("提现密码错误"))
        // the spinner shown when the password was entered ends with the refused request
        val content = w.findViewById<android.view.ViewGroup>(android.R.id.content)
        // LoadingPopupView is the XPopup spinner; the wait passes once no such view remains under
        // android.R.id.content.
        waitUntil { (0 until content.childCount).none { content.getChildAt(it) is com.lxj.xpopup.impl.LoadingPopupView } }
        assertTrue((0 until content.childCount).none { content.getChildAt(it) is com.lxj.xpopup.impl.LoadingPopupView })
        assertEquals(58.8, api.user("13800000001").getAsJsonObject("asset").get("blance").asDouble, 0.001)
    }

    @Test
    fun signTheContractThenFaceCheck() {
        val w = wallet("13800000003")
        // For this user the sign button shows while the face-check button stays hidden.
        waitUntil { w.view<View>(R.id.btn_sign).visibility == View.VISIBLE && w.view<View>(R.id.btn_face_verify).visibility == View.GONE }
        assertEquals(View.GONE, w.view<View>(R.id.btn_face_verify).visibility)
        w.view<View>(R.id.rtv_withdraw_ali).performClick()
        w.view<View>(R.id.btn_sign).performClick()
        // The account to sign with is picked from a list where the phone appears masked.
        waitUntil { w.textView("王建国 - 1380****0003") != null }
        w.textView("王建国 - 1380****0003")!!.performClick()
        // Used because the signing page starts only after the account tap is handled.
        val sign = w.openNextWhenStarted(WebViewActActivity::class.java)
        assertEquals("在线签约", sign.intent.getStringExtra("titleText"))
        // Opening the signing page leaves signStatus at 0 for customer 10003 in the store.
        assertEquals(0, api.store.table("walletChecks").first { it.get("customerId").asString == "10003" }.get("signStatus").asInt)

        // back on the screen: the face check is next
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(w)
        // After the resume the face-check button shows and the sign button hides.
        waitUntil { w.view<View>(R.id.btn_face_verify).visibility == View.VISIBLE }
        assertEquals(View.GONE, w.view<View>(R.id.btn_sign).visibility)
        w.view<View>(R.id.btn_face_verify).performClick()
        val face = w.openNextWhenStarted(WebViewActActivity::class.java)
        assertEquals("实人认证", face.intent.getStringExtra("titleText"))
        assertEquals(0, api.store.table("walletChecks").first { it.get("customerId").asString == "10003" }.get("faceCheckStatus").asInt)
    }

    @Test
    fun withoutRealNameOrAccount() {
        val w = wallet("13800000002") // no ID card on file
        waitUntil { w.view<View>(R.id.btn_sign).visibility == View.VISIBLE }
        w.view<View>(R.id.btn_sign).performClick()
        waitUntil { w.textView("去认证") != null }
        w.textView("去认证")!!.performClick()
        // Without an ID card, the sign button leads through a 去认证 prompt to the real-name screen.
        assertEquals("com.teltavik.pmvideo.ui.newpage.ImproveRealNameActivity", shadowOf(w).nextStartedActivity.component!!.className)
        // with an ID card but no account: add one first
        api.user("13800000002").addProperty("idCard", "340102199201011234")
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(w)
        // the buttons already look like this before the refresh: wait for the new profile and the check it leads to
        waitUntil { w.viewModel.userProfileResult.value?.data?.idCard == "340102199201011234" && w.viewModel.withdrawCheckResult.value != null }
        assertEquals(View.VISIBLE, w.view<View>(R.id.btn_sign).visibility)
        w.view<View>(R.id.btn_sign).performClick()
        // With an ID card but no withdrawal account, the toast shows and the account list starts.
        assertEquals("请先添加提现账户", awaitToast("请先添加提现账户"))
        assertEquals(AccountListActivity::class.java.name, shadowOf(w).nextStartedActivity.component!!.className)
    }

    @Test
    fun addAndDeleteAccounts() {
        val w = wallet("13800000002")
        w.view<View>(R.id.tv_account_list).performClick()
        val list = w.openNext(AccountListActivity::class.java)
        // the account type: 银行卡, 支付宝, 微信
        val types = list.view<RecyclerView>(R.id.rv_type)
        // The three types load as three rows; index 1 is 支付宝, which the stored row records as
        // accountType 1.
        waitUntil { types.childCount == 3 }
        types.getChildAt(1).performClick()
        assertEquals("添加支付宝账户", list.view<TextView>(R.id.tv_add).text.toString())
        list.view<EditText>(R.id.et_name).setText("李春燕")
        list.view<EditText>(R.id.et_number).setText("13800000002")
        list.view<View>(R.id.tv_add).performClick()
        val rv = list.view<RecyclerView>(R.id.rv_content)
        waitUntil { rv.childCount == 1 }
        assertEquals("13800000002", rv.getChildAt(0).findViewById<TextView>(R.id.tv_number).shows("13800000002"))
        assertEquals(1, api.store.table("withdrawAccounts").first { it.get("customerId").asString == "10002" }.get("accountType").asInt)
        // an empty name is refused
        list.view<View>(R.id.tv_add).performClick()
        assertEquals("请输入姓名", awaitToast("请输入姓名"))
        rv.getChildAt(0).findViewById<View>(R.id.tv_delete).performClick()
        waitUntil { rv.childCount == 0 }
        // Deleting the row also removes the stored account.
        assertTrue(api.store.table("withdrawAccounts").none { it.get("customerId").asString == "10002" })
    }

    @Test
    fun recordsAndDetails() {
        val w = wallet("13800000001")
        w.view<View>(R.id.info).performClick()
        val details = w.openNext(DetailsActivity::class.java)
        val rv = details.view<RecyclerView>(R.id.rv_content)
        // 收入 first, then 支出: one direction at a time, each with its sign
        waitUntil { rv.childCount == 1 }
        assertEquals("平台奖励", rv.getChildAt(0).findViewById<TextView>(R.id.item_name).shows("平台奖励"))
        // The income of 78.80 less the 20.00 withdrawal below gives the 58.80 balance seen in
        // withdrawToTheBankCard.
        assertEquals("+78.80", rv.getChildAt(0).findViewById<TextView>(R.id.item_money).shows("+78.80"))
        details.view<View>(R.id.rb_expense).performClick()
        // Switching to 支出 reloads the list; waiting on the row's name keeps the test from reading
        // the old income row.
        waitUntil { rv.getChildAt(0)?.findViewById<TextView>(R.id.item_name)?.text?.toString() == "提现" }
        assertEquals(1, rv.childCount)
        assertEquals("-20.00", rv.getChildAt(0).findViewById<TextView>(R.id.item_money).text.toString())
        // 提现记录: the title bar's right text
        val bar = w.view<android.view.ViewGroup>(R.id.title_bar_view)
        (0 until bar.childCount).map { bar.getChildAt(it) }
            .first { ((it.layoutParams as android.widget.FrameLayout.LayoutParams).gravity and android.view.Gravity.END) == android.view.Gravity.END }
            .performClick()
        val records = w.openNext(WithdrawalRecordActivity::class.java)
        val rv2 = records.view<RecyclerView>(R.id.rv_content)
        waitUntil { rv2.childCount == 1 }
        assertEquals("-20.00", rv2.getChildAt(0).findViewById<TextView>(R.id.item_money).shows("-20.00"))
    }

    @Test
    fun expiredLoginOpensTheLoginScreen() {
        // Only the flag and a token are set, with no loginAs, so the screen's first request
        // carries a token the rule does not accept.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        app.putPrefBoolean("isLogin", true)
        app.putPrefString("token", "expired")
        val w = org.robolectric.Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        waitUntil { shadowOf(w).peekNextStartedActivity() != null }
        assertEquals(OneClickLoginActivity::class.java.name, shadowOf(w).nextStartedActivity.component!!.className)
    }
}

/** Waits for the activity to start another screen, then opens it. */
fun <T : android.app.Activity> android.app.Activity.openNextWhenStarted(cls: Class<T>): T {
    // Peeking does not remove the intent from the queue.
    waitUntil { shadowOf(this).peekNextStartedActivity() != null }
    return openNext(cls)
}
