/*
 * Exposes app settings as read-only properties. userAgent is worked out once and basicUrl is a
 * constant. The others read a stored preference each time they are read, so a new value shows up
 * on the next read. The change listener only reacts to threadCount.
 */
package com.teltavik.pmvideo.help.config

import android.content.SharedPreferences
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.getPrefInt
import splitties.init.appCtx

/**
 * Settings read from the default preferences on each access.
 */
object AppConfig : SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Computed on first use and then kept. Falls back to "Android" when the http.agent system
     * property is unset.
     */
    val userAgent: String by lazy {
        System.getProperty("http.agent") ?: "Android"
    }

    val isCronet: Boolean
        get() = appCtx.getPrefBoolean("Cronet")

    val basicUrl: String
        get() = AppConst.BASE_URL

    val autoRefreshBook: Boolean
        get() = appCtx.getPrefBoolean("auto_refresh")

    val chineseConverterType: Int
        get() = appCtx.getPrefInt("chineseConverterType")

    val syncBookProgress: Boolean
        get() = appCtx.getPrefBoolean("syncBookProgress")

    /**
     * When nothing is stored, the value is 16.
     */
    val threadCount: Int
        get() = appCtx.getPrefInt("threadCount", 16)

    /**
     * Every key other than threadCount is ignored. For threadCount, the key string itself is
     * posted as the event's value.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            // MainActivity rebuilds its pool on this event.
            "threadCount" -> LiveEventBus.get<String>("threadCount").post(key)
        }
    }
}
