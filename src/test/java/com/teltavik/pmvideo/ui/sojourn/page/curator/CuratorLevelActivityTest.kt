/*
 * Reaches the curator level screen the way a user would, from a cell in the Mine tab's grid. It
 * waits for the current-level label to load, then reads the three per-identity invitee counts and
 * checks their total.
 */
package com.teltavik.pmvideo.ui.sojourn.page.curator

import android.widget.TextView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.shows
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.openMineTab
import com.teltavik.pmvideo.ui.newpage.openNext
import com.teltavik.pmvideo.ui.newpage.tapMineCell
import com.teltavik.pmvideo.ui.newpage.view
import com.teltavik.pmvideo.ui.newpage.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 我的 grid 主理人 → CuratorLevelActivity, the people I invited by identity. */
@RunWith(RobolectricTestRunner::class)
class CuratorLevelActivityTest {
    @get:Rule
    val api = ApiRule()

    @Test
    fun curatorStats() {
        loginAs(api, "13800000001")
        val (main, v) = openMineTab()
        tapMineCell(v, R.id.foundation_rec, "主理人")
        val a = main.openNext(CuratorLevelActivity::class.java)
        // The label is filled after loading, so waiting for its prefix avoids reading whatever the
        // layout shows first.
        waitUntil { a.view<TextView>(R.id.current_tv).text.startsWith("当前") }
        assertEquals("当前：主理人", a.view<TextView>(R.id.current_tv).shows("当前：主理人"))
        // Each count view reads like "2人". Stripping the suffix and summing gives the total, so
        // the check holds however the invitees split across the three identities. toInt throws if
        // a view holds anything else.
        val counts = listOf(R.id.curator_count, R.id.service_count, R.id.build_count)
            .map { a.view<TextView>(it).text.toString().removeSuffix("人").toInt() }
        // 10001 invited 10002 and 10003
        assertEquals(2, counts.sum())
    }
}
