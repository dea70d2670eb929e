/*
 * Robolectric tests that drive one page of the recommended video feed inside MainActivity and
 * check both the screen and the records in api.store. Each test gets its page from page(), which
 * logs in (or clears the login flag), starts MainActivity, taps the second bottom-bar child, and
 * waits until the feed's child fragment at the wanted position is resumed with its author loaded.
 * v looks up views inside the page. pop searches the whole window, which is how the comment and
 * long-press pops are reached. comments() and more() open those pops, and play() advances the main
 * looper clock so playback can progress.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.im.activity.AuthorInfoActivity
import com.teltavik.pmvideo.ui.main.MainActivity
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.video.aliplayer.widget.AliyunVodPlayerView
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.putPrefLong
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The 找村 tab: a page of the recommended feed, and its way into the series collection. */
@RunWith(RobolectricTestRunner::class)
class VideoItemFragmentTest {
    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own rule and its
     * own api.store, which the assertions read.
     */
    @get:Rule
    val api = ApiRule()
    /**
     * A getter, so each use reads the application Robolectric created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set only by page(). pop() and every started-activity check read it, so a test must call
     * page() first.
     */
    private lateinit var main: MainActivity

    /** Logged in as 李春燕 (10002): MainActivity, 找村 tapped, the feed's page at position. */
    private fun page(position: Int = 0, login: Boolean = true): VideoItemFragment {
        // Logged out means only isLogin is written as false. That is what sends a like tap to the
        // login screen.
        if (login) loginAs(api, "13800000002") else app.putPrefBoolean("isLogin", false)
        // Written before the activity is built, so the onCreate that setup() runs already sees the
        // value.
        app.putPrefLong("newVersion", System.currentTimeMillis())
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Child 1 is the second item of the bottom bar, the feed tab.
        main.binding.bottomNavBar.getChildAt(1).performClick()
        // Kept as a lambda so each call looks the fragment up again. single() throws when there is
        // not exactly one VideoRecommendFragment2.
        val feed = { main.supportFragmentManager.fragments.filterIsInstance<VideoRecommendFragment2>().single() }
        // The pager starts on position 0. Waiting for that page first means the feed is ready
        // before it is asked to jump elsewhere.
        waitUntil { feed().childFragmentManager.fragments.any { it is VideoItemFragment && it.position == 0 && it.isResumed } }
        if (position > 0) {
            // With smoothScroll false the pager jumps straight to the target page rather than
            // scrolling through the ones between.
            feed().requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager).setCurrentItem(position, false)
        }
        // firstOrNull gives null until the pager has created the page at that position, hence the
        // null-safe check in the wait.
        val find = { feed().childFragmentManager.fragments.filterIsInstance<VideoItemFragment>().firstOrNull { it.position == position } }
        // A non-empty authorName shows the page's item data has arrived. A resumed page alone
        // could still be empty.
        waitUntil { find()?.isResumed == true && find()!!.item.authorName != "" }
        // The wait just saw a non-null page, so the !! cannot fail here.
        return find()!!
    }

    /**
     * V is inferred from the call site. A wrong type fails with a ClassCastException at the
     * caller, not here.
     */
    private fun <V : View> VideoItemFragment.v(id: Int): V = requireView().findViewById(id)
    /**
     * Searches from the decor view rather than the page, so views added over the content are
     * found. A nullable V lets waits test for a view that is not there yet.
     */
    private fun <V : View?> pop(id: Int): V = main.window.decorView.findViewById(id)

    /** Lets the stand-in player run for the given time. */
    private fun play(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The player is looked up again on each call, never cached.
     */
    private fun player(f: VideoItemFragment) = f.v<AliyunVodPlayerView>(R.id.video)

    /**
     * The first page shows the newest title, and playback moves once the tracks have loaded.
     */
    @Test
    fun feedShowsAndPlaysTheNewestEpisode() {
        val f = page()
        assertEquals("乌镇水乡夜游", f.v<TextView>(R.id.item_book_name).text.toString())
        assertEquals("观看完整视频·更新至1集", f.v<TextView>(R.id.item_look_all).text.toString())
        waitUntil { player(f).trackInfos.isNotEmpty() }
        play(3000)
        // Three seconds of looper time, yet only 2000 ms is required, which leaves a second for
        // playback start-up.
        assertTrue(player(f).mCurrentPosition >= 2000)
    }

    @Test
    fun selectingAPageRecordsHistory() {
        page()
        // The history record is written after the page is selected and the request returns, so the
        // test waits for it.
        waitUntil { api.store.videoHistory.isNotEmpty() }
        // single() also proves one selection writes exactly one record.
        val h = api.store.videoHistory.single()
        assertEquals("10002", h.get("userId").asString)
        assertEquals(502, h.get("videoId").asInt)
        assertEquals("5021", h.get("videoEpisodesId").asString)
    }

    @Test
    fun likeAnEpisode() {
        val f = page()
        f.v<TextView>(R.id.rtv_like).performClick()
        assertEquals("操作成功", awaitToast("操作成功"))
        // The count shown updates locally after the server confirms, and isSelected marks the
        // liked state.
        assertEquals("261", f.v<TextView>(R.id.rtv_like).text.toString())
        assertTrue(f.v<TextView>(R.id.rtv_like).isSelected)
        assertTrue(api.store.videoLikes.any { it.get("userId").asString == "10002" && it.get("videoEpisodesId").asString == "5021" })
    }

    @Test
    fun likeWhenLoggedOutOpensLogin() {
        val f = page(login = false)
        f.v<TextView>(R.id.rtv_like).performClick()
        var login = false
        waitUntil {
            // generateSequence stops at the first null. Each pass drains every started intent, so
            // the login screen is found even behind others.
            generateSequence { shadowOf(main).nextStartedActivity }
                .forEach { if (it.component?.className == OneClickLoginActivity::class.java.name) login = true }
            login
        }
        assertTrue(login)
        // The seeded like is still the only one: the logged-out tap stored nothing.
        assertEquals(1, api.store.videoLikes.size)
    }

    @Test
    fun removeAndAddAFavourite() {
        val f = page()
        val star = f.v<TextView>(R.id.rtv_star)
        // The seeded shelf already holds this video for the user, so the star starts selected and
        // the first tap removes it.
        assertTrue(star.isSelected)
        star.performClick()
        assertEquals("取消收藏成功", awaitToast("取消收藏成功"))
        assertTrue(api.store.videoShelf.none { it.get("userId").asString == "10002" })
        star.performClick()
        assertEquals("收藏成功", awaitToast("收藏成功"))
        assertTrue(star.isSelected)
        // single() fails if re-adding left a duplicate shelf row for the user.
        assertEquals(502, api.store.videoShelf.single { it.get("userId").asString == "10002" }.get("videoId").asInt)
    }

    /** Opens the comment pop of the page and waits for its first page. */
    private fun comments(f: VideoItemFragment): RecyclerView {
        // rtv_recommend is the comment button; its text is the comment count.
        f.v<TextView>(R.id.rtv_recommend).performClick()
        // Three laid-out rows mean the first page of comments has arrived.
        waitUntil { pop<RecyclerView?>(R.id.comment_rec)?.childCount == 3 }
        return pop(R.id.comment_rec)
    }

    @Test
    fun readAndPostAComment() {
        val f = page()
        assertEquals("5", f.v<TextView>(R.id.rtv_recommend).text.toString())
        comments(f)
        assertEquals("5条评论", pop<TextView>(R.id.comment_count).text.toString())
        pop<View>(R.id.rtv_comment).performClick()
        waitUntil { pop<EditText?>(R.id.comment_input) != null }
        pop<EditText>(R.id.comment_input).setText("夜景太美了")
        pop<View>(R.id.comment_send).performClick()
        assertEquals("操作成功", awaitToast("操作成功"))
        // The count on the page goes from 5 to 6 once the post succeeds.
        assertEquals("6", f.v<TextView>(R.id.rtv_recommend).text.toString())
        assertTrue(api.store.table("videoComments").any { it.get("comment").asString == "夜景太美了" && it.get("createId").asString == "10002" })
    }

    @Test
    fun anEmptyCommentShowsTheServersMessage() {
        val f = page()
        comments(f)
        pop<View>(R.id.rtv_comment).performClick()
        waitUntil { pop<EditText?>(R.id.comment_input) != null }
        pop<View>(R.id.comment_send).performClick()
        assertEquals("评论内容不能为空", awaitToast("评论内容不能为空"))
        assertEquals(5, api.store.table("videoComments").size)
    }

    @Test
    fun likeAComment() {
        val f = page()
        val rec = comments(f)
        // newest first: 7005, 7004, 7001
        rec.getChildAt(0).findViewById<TextView>(R.id.comment_like).performClick()
        assertEquals("操作完成", awaitToast("操作完成"))
        assertTrue(api.store.table("videoCommentLikes").any { it.get("userId").asString == "10002" && it.get("commentId").asString == "7005" })
    }

    @Test
    fun copyAndReportAComment() {
        val f = page()
        val rec = comments(f)
        // Child 1 is comment 7004 in the newest-first order, which the stored report then
        // confirms.
        rec.getChildAt(1).performLongClick()
        waitUntil { pop<View?>(R.id.comment_copy) != null }
        pop<View>(R.id.comment_copy).performClick()
        assertEquals("已复制评论", awaitToast("已复制评论"))
        rec.getChildAt(1).performLongClick()
        // The second long press waits for isShown, not just for the view to exist, since an
        // existing view need not be visible.
        waitUntil { pop<View?>(R.id.comment_report)?.isShown == true }
        pop<View>(R.id.comment_report).performClick()
        // Four reasons are listed. Tapping index 0 is stored as reportReason 1.
        waitUntil { pop<android.view.ViewGroup?>(R.id.report_type_list)?.childCount == 4 }
        pop<android.view.ViewGroup>(R.id.report_type_list).getChildAt(0).performClick()
        assertEquals("举报成功,以提交至后台审核", awaitToast("举报成功,以提交至后台审核"))
        val r = api.store.table("commentReports").single()
        assertEquals("7004", r.get("commentId").asString)
        assertEquals(1, r.get("reportReason").asInt)
    }

    /** Long-presses the player once it has its tracks: VideoMorePop. */
    private fun more(f: VideoItemFragment) {
        // The long press is sent only once tracks exist, before which the menu is not expected.
        waitUntil { player(f).trackInfos.isNotEmpty() }
        player(f).mControlView.performLongClick()
        waitUntil { pop<View?>(R.id.video_speed_15) != null }
    }

    @Test
    fun speedAndMute() {
        val f = page()
        more(f)
        pop<View>(R.id.video_speed_15).performClick()
        // The speed change is applied asynchronously, so the test waits for the player's value
        // before reading the tip.
        waitUntil { player(f).speed == 1.5f }
        assertEquals("倍速已切换到 1.5X", f.v<TextView>(R.id.video_recommend_tip).text.toString())
        more(f)
        pop<View>(R.id.video_mute_img).performClick()
        // Mute is stored in the videoMute preference, which is what the wait polls.
        waitUntil { app.getPrefBoolean("videoMute") }
        assertEquals("已开启静音模式,记得回来关闭.", f.v<TextView>(R.id.video_recommend_tip).text.toString())
    }

    @Test
    fun sleepTimerOf30Minutes() {
        val f = page()
        more(f)
        pop<View>(R.id.video_fixed_time).performClick()
        waitUntil { pop<View?>(R.id.fixed_time_30) != null }
        pop<View>(R.id.fixed_time_30).performClick()
        assertEquals("已开启定时关闭", f.v<TextView>(R.id.video_recommend_tip).text.toString())
        val a = App.instance!!
        // hasCallbacks shows the auto-close runnable is posted and still pending on the app's
        // handler.
        assertTrue(a.autoCloseHandler.hasCallbacks(a.autoCloseRunnable))
    }

    @Test
    fun reportAVideo() {
        val f = page()
        more(f)
        pop<View>(R.id.video_report).performClick()
        waitUntil { pop<EditText?>(R.id.report_input) != null }
        pop<EditText>(R.id.report_input).setText("画面与村子无关")
        pop<View>(R.id.report_submit).performClick()
        assertEquals("举报完成", awaitToast("举报完成"))
        assertEquals(502, api.store.table("videoReports").single().get("videoId").asInt)
    }

    @Test
    fun watchTheWholeSeriesOpensTheCollection() {
        val f = page()
        f.v<View>(R.id.item_look_all).performClick()
        // nextStartedActivity removes the intent it returns, so only the collection start is
        // checked.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(VideoCollectionActivity2::class.java.name, next.component!!.className)
        // The current episode travels as a JSON string extra, so the check is a text match on its
        // id.
        assertTrue(next.getStringExtra("curJson")!!.contains("\"videoEpisodesId\":\"5021\""))
    }

    @Test
    fun villageAndAuthor() {
        // Position 1 is the second page of the feed, a different video with its own village and
        // author.
        val f = page(1)
        assertEquals("鲁家村的竹林四季", f.v<TextView>(R.id.item_book_name).text.toString())
        f.v<View>(R.id.item_book_info_cl).performClick()
        // Each nextStartedActivity takes one intent, so the checks follow the order of the two
        // taps.
        val village = shadowOf(main).nextStartedActivity
        assertEquals(SojournInfoActivity::class.java.name, village.component!!.className)
        // The default of 0 means a result of 1 proves the extra was set.
        assertEquals(1, village.getIntExtra("villageId", 0))
        f.v<View>(R.id.head_img).performClick()
        val author = shadowOf(main).nextStartedActivity
        assertEquals(AuthorInfoActivity::class.java.name, author.component!!.className)
        assertEquals("10001", author.getStringExtra("authorId"))
    }
}
