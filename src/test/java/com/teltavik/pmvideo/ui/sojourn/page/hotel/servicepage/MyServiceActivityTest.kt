/*
 * Follows MainActivity's 服务 tab to MyServiceActivity as the seeded traveller. It checks the
 * screen's two counters of days left, which are filled from the server after the screen opens.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.servicepage

import android.widget.TextView
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.main.MainActivity
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.waitFrames
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.page.ServiceFragment
import com.teltavik.pmvideo.utils.putPrefLong
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 服务 tab → 客房服务 → MyServiceActivity shows the free-stay and change-stay days left. */
@RunWith(RobolectricTestRunner::class)
class MyServiceActivityTest {
    @get:Rule
    val api = ApiRule()

    @Test
    fun serviceBenefits() {
        loginAs(api, "13800000001")
        RuntimeEnvironment.getApplication().putPrefLong("newVersion", System.currentTimeMillis())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 3 is the 服务 tab. The click below must wait until ServiceFragment is resumed and has
        // a view.
        main.binding.vpContent.setCurrentItem(3, false)
        waitFrames { main.supportFragmentManager.fragments.any { it is ServiceFragment && it.isResumed } }
        val tab = main.supportFragmentManager.fragments.first { it is ServiceFragment }.requireView()
        tab.findViewById<android.view.View>(R.id.room_service_rtv).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MyServiceActivity::class.java.name, next.component?.className)
        // Built from the captured intent, so any extras the tab put on it reach the screen.
        val screen = Robolectric.buildActivity(MyServiceActivity::class.java, next).setup().get()
        val free = screen.findViewById<TextView>(R.id.free_num)
        // free_num is filled once the benefits load, so the test waits for its final text.
        // change_num is read only after that.
        waitUntil { free.text.toString() == "2天" }
        // level 3 allows 3 free days and 3 change days; the seed has used 1 free day
        assertEquals("2天", free.text.toString())
        assertEquals("3天", screen.findViewById<TextView>(R.id.change_num).text.toString())
    }
}
