/*
 * Tests MyInviteActivity, opened from the invite count on the AssetsFragment page of MainActivity.
 * myInvite logs in the given phone, builds a new MainActivity, switches to page 2, taps
 * sign_invite_count and waits until the summary line starting with 你已经 has loaded. The first test
 * reads the invitees of 13800000001 and the inviter shown to 13800000002. The second uses a new
 * account, enters an unknown code and then a known one, and checks the inviter card and the stored
 * superId.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.shows
import com.teltavik.pmvideo.ui.main.MainActivity
import com.teltavik.pmvideo.ui.newpage.AssetsFragment
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.openNext
import com.teltavik.pmvideo.ui.newpage.user
import com.teltavik.pmvideo.ui.newpage.view
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.utils.putPrefLong
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 共建 tab invite count → MyInviteActivity: my invitees, entering the inviter's code. */
@RunWith(RobolectricTestRunner::class)
class MyInviteActivityTest {
    @get:Rule
    val api = ApiRule()

    /**
     * Each call logs in again, so the second myInvite in a test runs as another user.
     */
    private fun myInvite(phone: String): MyInviteActivity {
        loginAs(api, phone)
        // The same "newVersion" pref is written as in the other tests that build MainActivity.
        RuntimeEnvironment.getApplication().putPrefLong("newVersion", System.currentTimeMillis())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.vpContent.setCurrentItem(2, false)
        waitUntil { main.supportFragmentManager.fragments.any { it is AssetsFragment && it.isResumed } }
        // requireView() is safe to call only after the resumed wait above has passed.
        main.supportFragmentManager.fragments.first { it is AssetsFragment }.requireView()
            .findViewById<View>(R.id.sign_invite_count).performClick()
        val a = main.openNext(MyInviteActivity::class.java)
        // The summary text is filled in from the server, so callers read the screen only once it
        // starts with 你已经.
        waitUntil { a.view<TextView>(R.id.tv_invite_info).text.startsWith("你已经") }
        return a
    }

    @Test
    fun myInviteesAndMyInviter() {
        val a = myInvite("13800000001")
        // Both counts are 2 and the online count is 0 for this account's team.
        assertEquals("你已经邀请了2名共建者。您的共建者团队有2名成员。其中0个目前在线中…", a.view<TextView>(R.id.tv_invite_info).shows("你已经邀请了2名共建者。您的共建者团队有2名成员。其中0个目前在线中…"))
        assertEquals(View.VISIBLE, a.view<View>(R.id.rll_invite_code).visibility)
        val rv = a.view<RecyclerView>(R.id.rv_content)
        // Rows arrive after the summary, so the count is waited for on its own.
        waitUntil { rv.adapter!!.itemCount == 2 }
        assertEquals(2, rv.adapter!!.itemCount)

        // 13800000002 has an inviter, so its screen shows the inviter card.
        val b = myInvite("13800000002")
        assertEquals(View.VISIBLE, b.view<View>(R.id.rll_invite_me).visibility)
        assertEquals("张晓明", b.view<TextView>(R.id.tv_name).shows("张晓明"))
        assertEquals("[离线]", b.view<TextView>(R.id.rtv_status).shows("[离线]"))
        // The inviter's name, offline status and level name are read from that card.
        assertEquals("主理人", b.view<TextView>(R.id.provider_level_name).shows("主理人"))
    }

    @Test
    fun enterTheInvitersCode() {
        val a = myInvite("13800000009") // a new account, nobody invited it
        // With no inviter, the code entry row is shown.
        assertEquals(View.VISIBLE, a.view<View>(R.id.rll_invite_code).visibility)
        a.view<View>(R.id.rll_invite_code).performClick()
        // et_code exists only after the tap opens the input, so the wait uses findViewById, which
        // returns null until then.
        waitUntil { a.findViewById<View>(R.id.et_code) != null }
        // ZC99999 matches no account in the store.
        a.view<EditText>(R.id.et_code).setText("ZC99999")
        a.view<View>(R.id.tv_confim).performClick()
        assertEquals("邀请码不存在", awaitToast("邀请码不存在"))

        // The entry is tapped again to bring up the input afresh for the second code.
        a.view<View>(R.id.rll_invite_code).performClick()
        waitUntil { a.findViewById<View>(R.id.et_code) != null }
        // ZC10003 belongs to 王建国, customer 10003.
        a.view<EditText>(R.id.et_code).setText("ZC10003")
        a.view<View>(R.id.tv_confim).performClick()
        assertEquals("填写成功", awaitToast("填写成功"))
        // The inviter card appears only after the screen reloads, so it is waited for.
        waitUntil { a.view<View>(R.id.rll_invite_me).visibility == View.VISIBLE }
        assertEquals("王建国", a.view<TextView>(R.id.tv_name).shows("王建国"))
        // The server stores the inviter's id, 10003, as the new account's superId.
        assertEquals("10003", api.user("13800000009").get("superId").asString)
    }
}
