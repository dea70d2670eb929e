/*
 * Checks the 我的 tab of MainActivity: the profile header when logged in and logged out, plus three
 * entries whose effects land outside the tab, namely a download popup, a group membership in
 * api.store and the system clipboard. mineTab opens the tab and tapCell finds a grid cell by its
 * label; both wait with waitFrames before acting. The assertions then read views and store tables
 * directly, after waitUntil or awaitToast.
 */
package com.teltavik.pmvideo.ui.newpage

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.main.MainActivity
import com.teltavik.pmvideo.utils.getPrefString
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.putPrefLong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The 我的 tab: the profile summary, customer service, the official group, the merchant link. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @get:Rule
    val api = ApiRule()

    /** The app's main screen on the 我的 tab. */
    private fun mineTab(): View {
        // today's update check is done, so no update pop covers the tab
        RuntimeEnvironment.getApplication().putPrefLong("newVersion", System.currentTimeMillis())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 4 of the pager is the 我的 tab. Passing false switches pages without the scroll
        // animation.
        main.binding.vpContent.setCurrentItem(4, false)
        waitFrames { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    /** Taps the grid cell with this name (its label). */
    private fun tapCell(root: View, list: Int, name: String) {
        val rec = root.findViewById<RecyclerView>(list)
        // Only laid-out children of the list are searched, so the wait is for a child whose label
        // matches before it is tapped.
        waitFrames { (0 until rec.childCount).any { rec.getChildAt(it).findViewById<TextView>(R.id.item_name).text == name } }
        (0 until rec.childCount).map { rec.getChildAt(it).findViewById<TextView>(R.id.item_name) }.first { it.text == name }.performClick()
    }

    @Test
    fun profileSummary() {
        // This account is a VIP: the expiry line shows, and the open-VIP and login entries are
        // hidden.
        loginAs(api, "13800000001")
        val v = mineTab()
        waitUntil { v.findViewById<TextView>(R.id.mine_user_name).text.toString() == "张晓明" }
        assertEquals("张晓明", v.findViewById<TextView>(R.id.mine_user_name).text.toString())
        assertEquals("主理人", v.findViewById<TextView>(R.id.user_level).text.toString())
        assertEquals("会员到期时间:2027-12-31 23:59:59", v.findViewById<TextView>(R.id.vip_end_time).text.toString())
        assertEquals(View.GONE, v.findViewById<View>(R.id.open_vip).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.login).visibility)
        // Loading the tab's profile writes the account's id into the userId preference.
        assertEquals("10001", RuntimeEnvironment.getApplication().getPrefString("userId"))
    }

    @Test
    fun loggedOutShowsTheLoginEntry() {
        // Only the login flag is cleared and no account is logged in, so the tab shows the login
        // entry in place of the name.
        RuntimeEnvironment.getApplication().putPrefBoolean("isLogin", false)
        val v = mineTab()
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.login).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.mine_user_name).visibility)
    }

    @Test
    fun customerServiceOffersTheChatApp() {
        loginAs(api, "13800000002")
        val v = mineTab()
        v.findViewById<View>(R.id.mine_servicer).performClick()
        // 落籍 is not installed here: its download pop opens
        waitUntil { v.rootView.findViewById<View>(R.id.tv_yes) != null }
        // tv_yes belongs to the download popup.
        assertNotNull(v.rootView.findViewById<View>(R.id.tv_yes))
        // The tap also opened exactly one service chat in the store for this user, even though the
        // chat app is missing.
        assertEquals("kf-10002", api.store.table("serviceChats").single().get("groupId").asString)
    }

    @Test
    fun joinTheOfficialGroup() {
        loginAs(api, "13800000002")
        val v = mineTab()
        tapCell(v, R.id.rec, "加入官群")
        waitUntil { v.rootView.findViewById<View>(R.id.tv_yes) != null }
        assertNotNull(v.rootView.findViewById<View>(R.id.tv_yes))
        // group 1 is full, so the user went into group 2
        val g2 = api.store.table("officialGroups").first { it.get("groupId").asString == "zc-official-2" }
        // The user's id must now be in the second group's member list.
        assertTrue(g2.getAsJsonArray("members").any { it.asString == "10002" })
    }

    @Test
    fun copyTheMerchantLink() {
        loginAs(api, "13800000002")
        val v = mineTab()
        tapCell(v, R.id.zs_rec, "商家入驻")
        assertEquals("已复制商家后台链接", awaitToast("已复制商家后台链接"))
        // The link must be on the system clipboard, not only announced by the toast.
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first clip item must match the merchant back-office link exactly.
        assertEquals("https://merchant.example/login", clip.primaryClip!!.getItemAt(0).text.toString())
    }
}
