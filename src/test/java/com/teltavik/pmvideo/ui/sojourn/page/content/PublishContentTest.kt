/*
 * Robolectric tests of publishing and managing content as the logged-in provider, checked against
 * the tables in api.store. provider() logs in and opens VillageServiceProviderActivity once its
 * village list has two rows; other tests build ContentManagerActivity directly. pickImage() drives
 * the media picker: it resets the picker's double-click guard, advances the clock, fires the
 * trigger and hands a temporary file to the picker's result listener. Video uploads go from a
 * LiveEventBus post to a task queue saved in preferences and then through UploadService, which the
 * tests create themselves before waiting for the store to change.
 */
package com.teltavik.pmvideo.ui.sojourn.page.content

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.openNext
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.content.text.PublishTextContentActivity
import com.teltavik.pmvideo.ui.sojourn.page.content.video.PublishVideoContentActivity
import com.teltavik.pmvideo.ui.sojourn.page.content.video.PublishVideoEpisodesActivity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.village.VillageServiceProviderActivity
import com.teltavik.pmvideo.ui.sojourn.service.UploadService
import com.teltavik.pmvideo.utils.getPrefString
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.teltavik.pmvideo.ui.sojourn.page.row
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Publish a note / a video for my village (with the upload) or an episode of my video, manage my published content. */
@RunWith(RobolectricTestRunner::class)
class PublishContentTest {
    /**
     * A fresh rule per test. Several tests change seeded rows in its tables before any screen
     * loads.
     */
    @get:Rule
    val api = ApiRule()

    /**
     * Logs in first, so the provider screen loads the user's villages.
     */
    private fun provider(): VillageServiceProviderActivity {
        loginAs(api, "13800000001")
        val a = Robolectric.buildActivity(VillageServiceProviderActivity::class.java).setup().get()
        // Two villages are expected. Row 0 and row 1 are used below.
        waitUntil { a.binding.villageRec.adapter!!.itemCount == 2 }
        return a
    }

    @Test
    fun publishANoteForMyVillage() {
        val p = provider()
        // Row 1's publish-note button starts the text publisher with an intent built for that
        // village.
        p.binding.villageRec.row(1).findViewById<TextView>(R.id.publish_text).performClick()
        val next = shadowOf(p).nextStartedActivity
        assertEquals(PublishTextContentActivity::class.java.name, next.component!!.className)
        val a = Robolectric.buildActivity(PublishTextContentActivity::class.java, next).setup().get()
        a.binding.publish.performClick()
        // Publishing with an empty title is refused before anything is sent.
        assertEquals("标题不能为空", awaitToast("标题不能为空"))
        a.binding.etTitle.setText("鲁家村的早市")
        a.binding.etContent.setText("六点开张，笋干和白茶最抢手")
        // kind 村内景点; spot 家庭农场 of the village's spots (after 不关联景点)
        (a.binding.classifyGroup.getChildAt(1) as RadioButton).performClick()
        waitUntil { a.binding.spotGroup.childCount == 3 }
        (a.binding.spotGroup.getChildAt(2) as RadioButton).performClick()
        // a cover, then one image through the add tile: each picked, then uploaded
        pickImage { a.binding.addCover.performClick() }
        // uploadImgResult being set marks the cover upload as finished.
        waitUntil { a.viewModel.uploadImgResult.value != null }
        pickImage { a.binding.imgRec.row(0).performClick() }
        // The image list holds two entries once the picked image is added.
        waitUntil { a.binding.imgRec.adapter!!.itemCount == 2 }
        a.binding.selectTag.performClick()
        val tags = open(SelectContentTagActivity::class.java, shadowOf(a).nextStartedActivity)
        // Five tags are offered. Child 2 is the one shown as 亲子 after confirming.
        waitUntil { tags.binding.tagLl.childCount == 5 }
        (tags.binding.tagLl.getChildAt(2) as CheckBox).performClick()
        tags.binding.confirm.performClick()
        waitUntil { a.binding.selectTag.text.toString() == "亲子" }
        a.binding.publish.performClick()
        assertEquals("发布成功", awaitToast("发布成功"))
        val note = api.store.table("villageNotes").first { it.get("videoTitle").asString == "鲁家村的早市" }
        assertEquals(1, note.get("villageId").asInt)
        assertEquals("10001", note.get("authorId").asString)
        // imgTextType and spotId are compared as one list, so a failure shows both values.
        assertEquals(listOf(2, 2), listOf(note.get("imgTextType").asInt, note.get("spotId").asInt))
        assertEquals("亲子", note.get("tags").asString)
        assertTrue(note.get("videoCover").asString.isNotEmpty() && note.get("imgTextUrl").asString.isNotEmpty())
        // the village page's 景点 list now shows it for 家庭农场
        assertTrue(api.store.table("spotImageTexts").any { it.get("spotId").asInt == 2 && it.get("videoId") == note.get("videoId") })
    }

    /**
     * The picker opens on trigger and gives back one image (or, for a video, its file). It takes clicks under 600 ms
     * apart as one, by a last-click time that outlives the test, while each test's clock starts again.
     */
    private fun pickImage(trigger: () -> Unit) {
        // lastClickTime is static, so setLong takes a null receiver.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // One second is longer than the 600 ms guard, so the trigger's click is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        trigger()
        // Only the file's path reaches the picker result, so three bytes are enough.
        val file = File.createTempFile("pic", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Uses the listener the picker configuration holds after the trigger opened it, with one
        // LocalMedia pointing at the temporary file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
    }

    @Test
    fun aPublishedVideoIsQueuedAndUploaded() {
        val p = provider()
        // 64 bytes, matching the videoSize in the posted entity.
        val video = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(64)) }
        // Posted after provider(), so the provider screen exists when the event is sent.
        LiveEventBus.get<UploadVideoEntity>("first_upload_video").post(UploadVideoEntity(
            taskLocalId = "t1", realPath = video.path, videoTitle = "竹林晨雾", videoDesc = "清晨六点", villageId = 1,
            isListing = 1, etEpisode = "1", videoSize = 64, videoTime = 12
        ))
        // The task is saved under upload_task_queue by its local id before the service is started.
        waitUntil { RuntimeEnvironment.getApplication().getPrefString("upload_task_queue", "")!!.contains("t1") }
        // Robolectric only records the service start, so the service is created by hand next.
        assertEquals(UploadService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        Robolectric.buildService(UploadService::class.java).create()
        // Creating UploadService works through the saved queue. The wait ends when the video
        // appears in the store.
        waitUntil { api.store.videos.any { it.get("videoTitle").asString == "竹林晨雾" } }
        val v = api.store.videos.first { it.get("videoTitle").asString == "竹林晨雾" }
        assertEquals(1, v.get("villageId").asInt)
        assertTrue(v.getAsJsonArray("episodes").size() == 1)
        // Finishes the provider screen before the test ends.
        p.finish()
    }

    @Test
    fun addAnEpisodeToMyVideo() {
        // 乌镇's only note is taken down, so its page offers 暂无图文，现在去添加 (my content)
        api.store.table("villageNotes").first { it.get("videoId").asInt == 903 }.addProperty("isListing", 0)
        // its episodes are 1 and 4: 添加剧集 offers 5
        val eps = api.store.videos.first { it.get("videoId").asInt == 501 }.getAsJsonArray("episodes")
        // Episode numbers 1 and 4 give 4 as the highest, so the next one offered is 5.
        eps[1].asJsonObject.addProperty("episodes", "4")
        val p = provider()
        p.binding.villageRec.row(0).performClick()
        val village = p.openNext(SojournInfoActivity::class.java)
        // The no-data view's visibility is only meaningful once the village detail result has
        // arrived.
        waitUntil { village.viewModel.villageDetailHotCandoResult.value != null }
        assertEquals(View.VISIBLE, village.binding.canDoNoData.visibility)
        village.binding.canDoNoData.performClick()
        val manager = village.openNext(ContentManagerActivity::class.java)
        manager.binding.tabVideo.performClick()
        waitUntil { manager.binding.contentRec.adapter!!.itemCount == 1 }
        manager.binding.contentRec.row(0).performClick()
        val edit = manager.openNext(PublishVideoContentActivity::class.java)
        // Both the episode list and the title come from a load, so the wait covers both.
        waitUntil { edit.binding.episodeRec.adapter!!.itemCount == 2 && edit.binding.etTitle.text.isNotEmpty() }
        assertEquals("鲁家村", edit.binding.villageName.text.toString())
        edit.binding.addEpisode.performClick()
        val a = edit.openNext(PublishVideoEpisodesActivity::class.java)
        assertEquals("5", a.binding.etEpisode.text.toString())
        pickImage { a.binding.selectVideo.performClick() }
        a.binding.etContent.setText("冬日竹林")
        a.binding.publish.performClick()
        assertEquals("已加入上传队列", awaitToast("已加入上传队列"))
        // Creating the service uploads the queued episode, and the store's episode array grows
        // from 2 to 3.
        Robolectric.buildService(UploadService::class.java).create()
        waitUntil { eps.size() == 3 }
        assertTrue(eps[2].asJsonObject.get("videoEpisodesUrl").asString.isNotEmpty())
        // back on the edit screen, it lists the new episode and offers the number after it
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit)
        waitUntil { edit.binding.episodeRec.adapter!!.itemCount == 3 }
        assertEquals("第5集", edit.binding.episodeRec.row(2).findViewById<TextView>(R.id.item_title).text.toString())
        edit.binding.addEpisode.performClick()
        // After episode 5 is added the highest is 5, so 6 is offered.
        assertEquals("6", edit.openNext(PublishVideoEpisodesActivity::class.java).binding.etEpisode.text.toString())
    }

    @Test
    fun manageMyNotes() {
        loginAs(api, "13800000001")
        // 8 older notes more: 11 in all, 10 a page
        val notes = api.store.table("villageNotes")
        // Each copy of the first note gets videoId 950 + it (950 to 957) and an earlier
        // createTime, so the copies sort after the seeded notes.
        repeat(8) { notes.add(notes[0].deepCopy().apply { addProperty("videoId", 950 + it); addProperty("createTime", "2026-10-0${it + 1} 10:00:00") }) }
        val a = Robolectric.buildActivity(ContentManagerActivity::class.java).setup().get()
        val rec = a.binding.contentRec
        // The first page holds 10 of the 11 notes.
        waitUntil { rec.adapter!!.itemCount == 10 }
        a.binding.smart.autoLoadMore()
        // autoLoadMore asks for the next page, and advancing the clock lets the refresh layout
        // finish loading it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { rec.adapter!!.itemCount == 11 }
        // newest first: 乌镇夜游西栅 (903), 20 likes
        rec.row(0).findViewById<TextView>(R.id.item_like).performClick()
        assertEquals("点赞成功", awaitToast("点赞成功"))
        // The count goes from 20 to 21, both on the row and in the stored note.
        assertEquals("♥ 21", rec.row(0).findViewById<TextView>(R.id.item_like).text.toString())
        assertEquals(21, notes.first { it.get("videoId").asInt == 903 }.get("likeCount").asInt)
        rec.row(0).findViewById<TextView>(R.id.item_delete).performClick()
        assertEquals("删除成功", awaitToast("删除成功"))
        // Deleting the first note leaves 10 rows, and note 902 moves to the top.
        waitUntil { rec.adapter!!.itemCount == 10 }
        assertFalse(notes.any { it.get("videoId").asInt == 903 })
        // a row opens the note in the publish screen's edit mode
        rec.row(0).performClick()
        val edit = open(PublishTextContentActivity::class.java, shadowOf(a).nextStartedActivity)
        waitUntil { edit.binding.etTitle.text.toString() == "在家庭农场摘白茶" }
        assertEquals("鲁家村", edit.binding.villageName.text.toString())
        edit.binding.etTitle.setText("家庭农场的白茶季")
        edit.binding.publish.performClick()
        assertEquals("发布成功", awaitToast("发布成功"))
        val n = notes.first { it.get("videoId").asInt == 902 }
        // Only the title was edited. Tags and spot must come back unchanged from the loaded note.
        assertEquals(listOf("家庭农场的白茶季", "亲子", "2"), listOf(n.get("videoTitle").asString, n.get("tags").asString, n.get("spotId").asString))
    }

    @Test
    fun publishAndDeleteMyVideosEpisodes() {
        loginAs(api, "13800000001")
        // 鲁家村的竹林四季 (501): episode 2 is uploaded but not published yet
        val video = api.store.videos.first { it.get("videoId").asInt == 501 }
        val eps = video.getAsJsonArray("episodes")
        // Episode 2 is marked unpublished, so its row offers a publish button.
        eps[1].asJsonObject.addProperty("isListing", 0)
        val a = Robolectric.buildActivity(ContentManagerActivity::class.java).setup().get()
        a.binding.tabVideo.performClick()
        waitUntil { a.binding.contentRec.adapter!!.itemCount == 1 }
        a.binding.contentRec.row(0).performClick()
        val edit = open(PublishVideoContentActivity::class.java, shadowOf(a).nextStartedActivity)
        val rec = edit.binding.episodeRec
        waitUntil { rec.adapter!!.itemCount == 2 && edit.binding.etTitle.text.toString() == "鲁家村的竹林四季" }
        // opened without the 服务商 page, whose uploader takes an episode, it offers none to add
        assertEquals(View.GONE, edit.binding.addEpisode.visibility)
        rec.row(1).findViewById<TextView>(R.id.item_publish).performClick()
        assertEquals("发布成功", awaitToast("发布成功"))
        // The button text changes once the publish reply has been applied.
        waitUntil { rec.row(1).findViewById<TextView>(R.id.item_publish).text.toString() == "已发布" }
        assertEquals(1, eps[1].asJsonObject.get("isListing").asInt)
        rec.row(1).findViewById<TextView>(R.id.item_delete).performClick()
        assertEquals("删除成功", awaitToast("删除成功"))
        waitUntil { rec.adapter!!.itemCount == 1 }
        assertEquals(1, eps.size())
        rec.row(0).findViewById<TextView>(R.id.item_delete).performClick()
        // Deleting the only remaining episode is refused, and the store keeps it.
        assertEquals("至少保留一集", awaitToast("至少保留一集"))
        edit.binding.etTitle.setText("竹林四季")
        edit.binding.publish.performClick()
        // A successful save finishes the screen, which is the signal to check the stored title.
        waitUntil { edit.isFinishing }
        assertEquals("竹林四季", video.get("videoTitle").asString)
    }
}
