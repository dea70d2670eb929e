/*
 * Opens the series screen with the intent the feed builds for episode 1 of a two-episode series.
 * It checks the header text, the episode pager, the episode picker, the speed menu and the toast
 * shown without an item. fromFeed supplies that intent, and later lets the delayed request for the
 * earlier episodes fire so the pager can reach both pages. Picking another episode starts a new
 * copy of the screen for that episode and finishes the current one.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.newpage.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The series screen as the feed opens it (curJson of the page's episode, progress, flag). */
@RunWith(RobolectricTestRunner::class)
class VideoCollectionActivity2Test {
    @get:Rule
    val api = ApiRule()

    /** The intent VideoItemFragment.startActToVCA builds for episode 1 of 鲁家村的竹林四季. */
    private fun fromFeed(): Intent {
        // Video 501 has episode ids 5011 and 5012; episodes is a string, "1" here.
        val item = VideoItemEntity(videoId = 501, videoTitle = "鲁家村的竹林四季", totalEpisodes = 2, episodes = "1",
            videoEpisodesId = "5011", videoEpisodesUrl = "vod-5011", villageId = 1)
        // The item travels as JSON in curJson, which pickAnotherEpisode also parses back out of
        // the next intent.
        return Intent().putExtra("curJson", Gson().toJson(item)).putExtra("progress", 0L).putExtra("flag", true)
    }

    /** Waits for the later episodes, then lets the 500 ms pass after which the earlier ones are asked for. */
    private fun later(a: VideoCollectionActivity2) {
        waitUntil { a.viewModel.videoEpisodesUpAndDownResult.value != null }
        // 800 ms covers the 500 ms delay with room to spare, so the delayed request has fired when
        // this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
    }

    @Test
    fun pickAnotherEpisode() {
        loginAs(api, "13800000002")
        val a = open(VideoCollectionActivity2::class.java, fromFeed())
        val lookAll = a.findViewById<TextView>(R.id.item_look_all)
        waitUntil { lookAll.text.toString() == "选集 · 全2集 · 永久免费" }
        assertEquals("选集 · 全2集 · 永久免费", lookAll.text.toString())
        // the later episodes come first, the earlier ones 500 ms later; then the pager is built
        later(a)
        val pager = a.findViewById<ViewPager2>(R.id.viewpager)
        waitUntil { pager.adapter?.itemCount == 2 }
        assertEquals("第1集", a.findViewById<TextView>(R.id.video_range).text.toString())
        lookAll.performClick()
        // Looked up from the window's decor view, where the episode list appears after the tap
        // with one child per episode.
        waitUntil { a.window.decorView.findViewById<ViewGroup?>(R.id.range_episodes)?.childCount == 2 }
        a.window.decorView.findViewById<ViewGroup>(R.id.range_episodes).getChildAt(1).performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the one seen inside the wait is
        // kept in next rather than read a second time.
        waitUntil { shadowOf(a).nextStartedActivity?.also { next = it } != null }
        assertEquals(VideoCollectionActivity2::class.java.name, next!!.component!!.className)
        val picked = Gson().fromJson(next!!.getStringExtra("curJson"), VideoItemEntity::class.java)
        // Tapping the second child gives episode "2" with id 5012.
        assertEquals("5012", picked.videoEpisodesId)
        assertEquals("2", picked.episodes)
        assertTrue(a.isFinishing)
    }

    @Test
    fun theEpisodeListOpensBeforeThePagerIsBuilt() {
        loginAs(api, "13800000002")
        // No call to later here: the list must show both episodes before the pager is built.
        val a = open(VideoCollectionActivity2::class.java, fromFeed())
        val lookAll = a.findViewById<TextView>(R.id.item_look_all)
        waitUntil { lookAll.text.toString() == "选集 · 全2集 · 永久免费" }
        lookAll.performClick()
        waitUntil { a.window.decorView.findViewById<ViewGroup?>(R.id.range_episodes)?.childCount == 2 }
        assertEquals(2, a.window.decorView.findViewById<ViewGroup>(R.id.range_episodes).childCount)
    }

    @Test
    fun speedOfTheSeries() {
        loginAs(api, "13800000002")
        val a = open(VideoCollectionActivity2::class.java, fromFeed())
        later(a)
        waitUntil { a.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 2 }
        // The speed menu is tried only once a VideoItemFragment is resumed.
        waitUntil { a.supportFragmentManager.fragments.any { it is VideoItemFragment && it.isResumed } }
        val speed = a.findViewById<TextView>(R.id.video_speed_tv)
        speed.performClick()
        waitUntil { a.window.decorView.findViewById<TextView?>(R.id.video_speed_2) != null }
        a.window.decorView.findViewById<TextView>(R.id.video_speed_2).performClick()
        // Picking video_speed_2 sets the label to 2.0X.
        waitUntil { speed.text.toString() == "2.0X" }
        assertEquals("2.0X", speed.text.toString())
    }

    @Test
    fun withoutAnItemTheScreenSaysSo() {
        // An empty intent carries no curJson, so the screen has no item and only shows the toast.
        open(VideoCollectionActivity2::class.java, Intent())
        assertEquals("数据初始化失败请退出重试", awaitToast("数据初始化失败请退出重试"))
    }
}
