/*
 * Shows DebugPanelDialog over a bare Activity, selects the test radio button and confirms. It then
 * expects the dialog's callback to have run and "test" to be stored under apiEnvironment in the
 * default shared preferences.
 */
package com.teltavik.pmvideo.ui.newpage.dialog

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.teltavik.pmvideo.R
import android.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The hidden debug panel switches the API environment (the preference BASE_URL follows). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugPanelDialogTest {

    @Test
    fun confirmingTheTestEnvironmentStoresIt() {
        val app = RuntimeEnvironment.getApplication()
        // The test runs on a plain Application with no ApiRule, and a plain Activity hosts the
        // dialog.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var changed = false
        val dialog = DebugPanelDialog(activity) { changed = true }
        dialog.show()
        dialog.findViewById<android.widget.RadioButton>(R.id.rbTest).isChecked = true
        dialog.findViewById<TextView>(R.id.tvConfirm).performClick()
        // Idling the main looper runs any work the confirm posted before the flag and the
        // preference are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(changed)
        assertEquals("test", PreferenceManager.getDefaultSharedPreferences(app).getString("apiEnvironment", null))
    }
}
