/*
 * Drives the video edit screen against the fake API held by ApiRule. It logs in, opens the screen
 * with a videoId extra of 501, and waits for the loaded title. It then saves a shorter title and
 * checks both the success toast and the record in the store.
 */
package com.teltavik.pmvideo.ui.sojourn.page.content.video

import android.content.Intent
import android.widget.EditText
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The edit screen, which nothing in the app opens, opened directly by the video's author (张晓明, video 501). */
@RunWith(RobolectricTestRunner::class)
class EditVideoContentActivityTest {
    @get:Rule
    val api = ApiRule()

    @Test
    fun editMyVideo() {
        loginAs(api, "13800000001")
        val a = open(EditVideoContentActivity::class.java, Intent().putExtra("videoId", 501))
        val title = a.findViewById<EditText>(R.id.video_title)
        // Waits until the field holds the title loaded from the store, so the edit below starts
        // from loaded data.
        waitUntil { title.text.toString() == "鲁家村的竹林四季" }
        title.setText("鲁家村的竹林")
        a.findViewById<android.view.View>(R.id.video_save).performClick()
        assertEquals("操作成功", awaitToast("操作成功"))
        // Reads the video back from the store by videoId, which shows the save reached the backend
        // and not just the field.
        assertEquals("鲁家村的竹林", api.store.videos.first { it.get("videoId").asInt == 501 }.get("videoTitle").asString)
    }
}
