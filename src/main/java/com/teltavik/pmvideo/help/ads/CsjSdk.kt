/*
 * Starts the ad SDK at most once per process, and only after a stored preference flag is set,
 * queueing every caller that arrives while startup is running. ensureStarted decides under a lock
 * whether to answer at once, join the queue or launch startup. Startup first waits for
 * OaidManager.ensureFetched, so that privacyController can hand the cached OAID to the SDK, and
 * then runs init and start. finish sends the outcome to all queued callbacks on the main thread. A
 * failed start leaves started false, so a later call tries again.
 */
package com.teltavik.pmvideo.help.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import com.teltavik.pmvideo.utils.getPrefBoolean

object CsjSdk {
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile private var appContext: Context? = null
    @Volatile private var started: Boolean = false

    private var starting = false
    private val callbacks = ArrayList<(Boolean) -> Unit>()
    private val lock = Any()
    /**
     * Denies phone-state access and allows OAID use in the mediation privacy config.
     */
    private val privacyController = object : TTCustomController() {
        override fun isCanUsePhoneState(): Boolean = false
        // Reads through appContext, which ensureStarted sets before startup begins; gives an empty
        // string when nothing is cached.
        override fun getDevOaid(): String = getCachedOaid().orEmpty()
        override fun getMediationPrivacyConfig(): IMediationPrivacyConfig =
            object : MediationPrivacyConfig() {
                override fun isCanUseOaid(): Boolean = true
            }
    }

    private fun getCachedOaid(): String? =
        appContext?.let { OaidManager.getCached(it) }

    fun isStarted(): Boolean = started

    fun ensureStarted(context: Context, onResult: (Boolean) -> Unit) {
        // The SDK is only started once the "isFirstIn" preference has been set
        if (!context.getPrefBoolean("isFirstIn", false)) {
            mainHandler.post { onResult(false) }
            return
        }
        val appCtx = context.applicationContext
        appContext = appCtx

        var shouldStart = false
        var alreadyStarted = false
        // Only the caller that flips starting launches the SDK. A second caller arriving
        // mid-startup just adds its callback and returns at the shouldStart check.
        synchronized(lock) {
            alreadyStarted = started
            if (!alreadyStarted) {
                callbacks.add(onResult)
                if (!starting) {
                    starting = true
                    shouldStart = true
                }
            }
        }

        if (alreadyStarted) {
            mainHandler.post { onResult(true) }
            return
        }
        if (!shouldStart) return

        // Fetch the OAID first so the privacy controller can hand it to the SDK
        mainHandler.post {
            OaidManager.ensureFetched(appCtx) {
                try {
                    val config = TTAdConfig.Builder()
                        .appId("YOUR_CSJ_APP_ID")
                        .appName("找村")
                        .useMediation(true)
                        .directDownloadNetworkType(4)
                        .customController(privacyController)
                        .debug(false)
                        .build()

                    TTAdSdk.init(appCtx, config)
                    TTAdSdk.start(object : TTAdSdk.Callback {
                        override fun success() {
                            finish(true)
                        }

                        override fun fail(code: Int, msg: String?) {
                            finish(false)
                        }
                    })
                } catch (e: Throwable) {
                    // Any exception from building the config or from init still runs finish, so
                    // starting is reset and queued callers are not left waiting.
                    finish(false)
                }
            }
        }
    }

    /**
     * The callback list is copied and cleared inside the lock, so callers queued after this point
     * belong to the next attempt. Resetting starting lets a call after a failure start over.
     */
    private fun finish(ok: Boolean) {
        val pending: List<(Boolean) -> Unit>
        synchronized(lock) {
            started = ok
            starting = false
            pending = callbacks.toList()
            callbacks.clear()
        }
        mainHandler.post {
            pending.forEach { it(ok) }
        }
    }
}
