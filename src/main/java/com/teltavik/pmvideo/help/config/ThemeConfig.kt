/*
 * Matches the app's night mode to the night flag in the given context's current configuration.
 */
package com.teltavik.pmvideo.help.config

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

object ThemeConfig {

    /**
     * Applies the system's dark mode to the app.
     */
    fun applyDayNight(context: Context) {
        // The mask keeps only the night bits of uiMode. Any state other than UI_MODE_NIGHT_YES,
        // including UI_MODE_NIGHT_UNDEFINED, selects MODE_NIGHT_NO.
        val uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        AppCompatDelegate.setDefaultNightMode(
            if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
        )
    }
}
