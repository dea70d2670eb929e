/*
 * Tests RealNameActivity, opened from SetActivity, for verifying a name and ID number and for
 * unbinding the ID card over an SMS code. An unverified account first shows no unbind button; the
 * tests then wait for the screen's data to settle before typing, so a late load does not overwrite
 * the fields. Verification must upper-case a trailing x, lock the name field and offer unbinding.
 * A refused verification leaves idCard empty, and unbinding clears both realName and idCard on the
 * server.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.view.View
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.settle
import com.teltavik.pmvideo.ui.newpage.user
import com.teltavik.pmvideo.ui.newpage.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Real-name verification and unbinding the ID card (SetActivity → 实名认证). */
@RunWith(RobolectricTestRunner::class)
class RealNameActivityTest {
    @get:Rule
    val api = ApiRule()

    /**
     * Opens the screen for the given account through SetActivity and the intent it records.
     */
    private fun openRealName(phone: String): RealNameActivity {
        loginAs(api, phone)
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        set.binding.rtvRealNameLl.performClick()
        return open(RealNameActivity::class.java, shadowOf(set).nextStartedActivity)
    }

    @Test
    fun verifyTheRealName() {
        val a = openRealName("13800000002")
        // The unbind button stays hidden for an account with no verified ID.
        waitUntil { a.binding.btnUnbind.visibility == View.GONE }
        settle()
        a.binding.etName.setText("李春燕")
        // The lowercase x is sent as typed; the server keeps it upper-cased, as checked below.
        a.binding.etNum.setText("34100219900101123x")
        // The commit button is enabled before the agreement box is ticked; the agreement is
        // checked only on tap.
        assertTrue(a.binding.rtvCommit.isEnabled)
        a.binding.rcbCheckDeal.isChecked = true
        a.binding.rtvCommit.performClick()
        assertEquals("已实名", awaitToast("已实名"))
        // Once verified, the name field cannot be edited.
        assertFalse(a.binding.etName.isEnabled)
        assertEquals("34100219900101123X", api.user("13800000002").get("idCard").asString)
        // once verified, unbinding is offered
        waitUntil { a.binding.btnUnbind.visibility == View.VISIBLE && a.binding.btnUnbind.isEnabled }
        assertTrue(a.binding.btnUnbind.isEnabled)
    }

    @Test
    fun agreementAndAnUnusedIdAreRequired() {
        val a = openRealName("13800000002")
        waitUntil { a.binding.btnUnbind.visibility == View.GONE }
        settle()
        a.binding.etName.setText("李春燕")
        a.binding.etNum.setText("330106199001011234") // 张晓明's ID
        // The agreement toast comes first, so the used ID is checked only after the box is ticked.
        a.binding.rtvCommit.performClick()
        assertEquals("请先阅读并同意《实名认证协议", awaitToast("请先阅读并同意《实名认证协议"))
        a.binding.rcbCheckDeal.isChecked = true
        a.binding.rtvCommit.performClick()
        assertEquals("该身份证已被其他账号认证", awaitToast("该身份证已被其他账号认证"))
        // The refusal leaves this account's idCard empty.
        assertEquals("", api.user("13800000002").get("idCard").asString)
    }

    @Test
    fun unbindTheIdCard() {
        val a = openRealName("13800000001")
        // 13800000001 is verified, so its number is shown masked and unbinding is available.
        waitUntil { a.binding.etNum.text.toString() == "330106********1234" && a.binding.btnUnbind.isEnabled }
        a.binding.btnUnbind.performClick()
        val v = open(UnbindIdCardVerifyActivity::class.java, shadowOf(a).nextStartedActivity)
        // The masked phone shows the verify screen has loaded the account before the code is sent.
        waitUntil { v.binding.tvPhone.text.toString() == "已向 138****0001 发送验证码" }
        v.binding.btnSendCode.performClick()
        assertEquals("验证码已发送", awaitToast("验证码已发送"))
        // The code is the one the server issued to this account's phone.
        v.binding.etCode.setText(api.store.smsCode("13800000001"))
        v.binding.btnConfirm.performClick()
        assertEquals("解绑成功", awaitToast("解绑成功"))
        // Success closes the verify screen.
        assertTrue(v.isFinishing)
        assertEquals("", api.user("13800000001").get("realName").asString)
        // Unbinding empties both realName and idCard.
        assertEquals("", api.user("13800000001").get("idCard").asString)
    }
}
