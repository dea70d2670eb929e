package com.teltavik.pmvideo.ui.newpage

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.main.MainActivity
import com.teltavik.pmvideo.ui.newpage.activity.InviteCodeActivity
import com.teltavik.pmvideo.ui.newpage.activity.MyInviteActivity
import com.teltavik.pmvideo.ui.newpage.activity.MyMDActivity
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.putPrefLong
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The 共建 tab: sign-in, reward videos, assets and tasks. */
@RunWith(RobolectricTestRunner::class)
class AssetsFragmentTest {
    @get:Rule
    val api = ApiRule()

    private lateinit var main: MainActivity

    /**
     * Today's date in the yyyy-MM-dd form that the stored signTime and readDate are compared
     * against. It uses the test machine's clock and default time zone.
     */
    private fun today() = SimpleDateFormat("yyyy-MM-dd").format(Date())

    /** The app's main screen on the 共建 tab, once its first loads are shown. */
    private fun assetsTab(): View {
        // A fresh update-check time keeps an update pop from covering the tab.
        RuntimeEnvironment.getApplication().putPrefLong("newVersion", System.currentTimeMillis())
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 2 of the pager is the 共建 tab. Passing false switches pages without the scroll
        // animation.
        main.binding.vpContent.setCurrentItem(2, false)
        waitUntil { main.supportFragmentManager.fragments.any { it is AssetsFragment && it.isResumed } }
        val v = main.supportFragmentManager.fragments.first { it is AssetsFragment }.requireView()
        // A "/" in the reward-video counter means the tab's first data is bound and has replaced
        // the layout's placeholder text.
        waitUntil { v.findViewById<TextView>(R.id.task_two_count).text.contains("/") }
        return v
    }

    @Test
    fun signInWithoutAdWhenTheAdSettingIsOff() {
        loginAs(api, "13800000002") // not VIP, sign-in ads off
        val v = assetsTab()
        assertEquals("成为会员无签到广告", v.findViewById<TextView>(R.id.sign_day_count).shows("成为会员无签到广告"))
        v.findViewById<View>(R.id.rfl_start).performClick()
        // the sign card swaps 开启收益 for its countdown; the reward-video task keeps its label
        waitUntil { v.findViewById<View>(R.id.tv_start).visibility == View.GONE }
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.tv_text_time).visibility)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.task_two_tv).visibility)
        // The sign-in must have reached the server: the user's signTime now falls on today, and
        // the asset score holds the value after the credit.
        assertTrue(api.user("13800000002").get("signTime").asString.startsWith(today()))
        assertEquals(14.0, api.user("13800000002").getAsJsonObject("asset").get("score").asDouble, 0.001)
        // a second tap waits for the countdown
        v.findViewById<View>(R.id.rfl_start).performClick()
        assertEquals("倒计时结束后可再次开启收益", awaitToast("倒计时结束后可再次开启收益"))
    }

    @Test
    fun vipSignsDirectly() {
        loginAs(api, "13800000001") // VIP
        val v = assetsTab()
        waitUntil { v.findViewById<TextView>(R.id.sign_day_count).text.toString() == "您是会员，免签到广告" }
        v.findViewById<View>(R.id.rfl_start).performClick()
        // A VIP sign-in has no ad step, so the tap goes straight to the server, and the wait is on
        // the stored signTime rather than on a toast.
        waitUntil { api.user("13800000001").get("signTime").asString.startsWith(today()) }
        assertTrue(api.user("13800000001").get("signTime").asString.startsWith(today()))
    }

    @Test
    fun signInThroughTheRewardAd() {
        RuntimeEnvironment.getApplication().putPrefBoolean("isFirstIn", true)
        loginAs(api, "13800000003") // VIP expired, sign-in ads on
        val v = assetsTab()
        // the ad setting comes by its own request (the tap signs without an ad until it is in)
        waitUntil { v.findViewById<TextView>(R.id.sign_day_count).text.toString() == "成为会员无签到广告" &&
            (main.supportFragmentManager.fragments.first { it is AssetsFragment } as AssetsFragment).signAdverStatus == 1 }
        v.findViewById<View>(R.id.rfl_start).performClick()
        // the first network (CSJ) plays the video and grants the reward: the sign-in goes through
        assertEquals("签到成功", awaitToast("签到成功"))
        waitUntil { api.user("13800000003").get("signTime").asString.startsWith(today()) }
        assertTrue(api.user("13800000003").get("signTime").asString.startsWith(today()))
        // An empty adErrors table shows the ad flow reported no failure while it granted the
        // reward.
        assertTrue(api.store.table("adErrors").isEmpty())
    }

    @Test
    fun rewardVideoCreditsOneRead() {
        RuntimeEnvironment.getApplication().putPrefBoolean("isFirstIn", true)
        loginAs(api, "13800000002")
        // The count is seeded before assetsTab, so the tab's first load already shows 3 of the
        // daily 10.
        api.user("13800000002").apply { addProperty("readDate", today()); addProperty("readCount", 3) }
        val v = assetsTab()
        assertEquals("3/10", v.findViewById<TextView>(R.id.task_two_count).shows("3/10"))
        assertEquals("每30秒可以领取，每天上限10个 >", v.findViewById<TextView>(R.id.task_two_info).shows("每30秒可以领取，每天上限10个 >"))
        v.findViewById<View>(R.id.rfl_video).performClick()
        // One tap credits exactly one read: the label moves from 3/10 to 4/10, and the stored
        // readCount follows.
        assertEquals("4/10", v.findViewById<TextView>(R.id.task_two_count).shows("4/10"))
        assertEquals(4, api.user("13800000002").get("readCount").asInt)
        // the next video waits for the countdown
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.task_two_time).visibility)
        v.findViewById<View>(R.id.rfl_video).performClick()
        assertEquals("倒计时结束后可再次开启收益", awaitToast("倒计时结束后可再次开启收益"))
    }

    @Test
    fun dailyMaximumReached() {
        loginAs(api, "13800000002")
        // A count of 10 equals the daily cap, so the task shows as used up and a tap only raises
        // the limit toast.
        api.user("13800000002").apply { addProperty("readDate", today()); addProperty("readCount", 10) }
        val v = assetsTab()
        assertEquals("10/10", v.findViewById<TextView>(R.id.task_two_count).shows("10/10"))
        assertEquals("今日已领完", v.findViewById<TextView>(R.id.task_two_tv).shows("今日已领完"))
        v.findViewById<View>(R.id.rfl_video).performClick()
        assertEquals("每天上限10个", awaitToast("每天上限10个"))
    }

    @Test
    fun serverRulesForRewardVideos() {
        loginAs(api, "13800000002")
        // Posts with the token preference, the way the app calls the endpoint. The first read is
        // accepted and gives one unit.
        val first = postAsUser("score-read/click", """{"adver":1}""")
        assertEquals(200, first.get("status").asInt)
        assertEquals(1, first.getAsJsonObject("data").get("giveNum").asInt)
        // one video per 30 seconds
        assertEquals("倒计时结束后可再次开启收益", postAsUser("score-read/click", """{"adver":1}""").get("msg").asString)
        api.user("13800000002").addProperty("readCount", 10)
        api.user("13800000002").addProperty("readTime", "")
        // With readCount set to the cap, this third post is refused for the daily limit.
        assertEquals("每天上限10个", postAsUser("score-read/click", """{"adver":1}""").get("msg").asString)
        assertEquals(12.5, api.user("13800000002").getAsJsonObject("asset").get("score").asDouble, 0.001)
    }

    @Test
    fun assetsAndTasks() {
        loginAs(api, "13800000001")
        val v = assetsTab()
        // The store title is awaited first. The figures below are read through shows, which waits
        // for each one in turn.
        waitUntil { v.findViewById<TextView>(R.id.task_three_title).text.startsWith("自营店") }
        assertEquals("128.5", v.findViewById<TextView>(R.id.tv_my_md).shows("128.5"))
        assertEquals("36.2", v.findViewById<TextView>(R.id.tv_estimated_allocability).shows("36.2"))
        assertEquals("自营店共建 第1店共建中", v.findViewById<TextView>(R.id.task_three_title).shows("自营店共建 第1店共建中"))
        assertEquals("我助力了2人 ", v.findViewById<TextView>(R.id.free_tv).shows("我助力了2人 "))
        waitUntil { v.findViewById<TextView>(R.id.sign_invite_count).text.contains("/") }
        assertEquals("0/2", v.findViewById<TextView>(R.id.sign_invite_count).shows("0/2"))
        val rec = v.findViewById<RecyclerView>(R.id.invite_friend_rec)
        // The invitation list has three tiers. Rows are fetched through row, which scrolls so that
        // the third one is laid out.
        waitUntil { rec.adapter!!.itemCount == 3 }
        // tier 1 (one friend) is done, tier 3 (ten) opens the invitation code screen
        rec.row(0).findViewById<View>(R.id.item_btn).performClick()
        assertEquals("已完成", awaitToast("已完成"))
        rec.row(2).findViewById<View>(R.id.item_btn).performClick()
        // nextStartedActivity takes the started intent off Robolectric's queue, so each check sees
        // only the screen opened by the tap just before it.
        assertEquals(InviteCodeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        v.findViewById<View>(R.id.sign_invite_count).performClick()
        assertEquals(MyInviteActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        v.findViewById<View>(R.id.ll_my_md).performClick()
        assertEquals(MyMDActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
