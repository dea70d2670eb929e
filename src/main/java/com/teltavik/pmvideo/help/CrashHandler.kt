package com.teltavik.pmvideo.help

import android.content.Context
import android.util.Log

/**
 * Installs itself as the default uncaught-exception handler: logs the crash, then hands it to the
 * handler that was installed before.
 */
class CrashHandler(context: Context) : Thread.UncaughtExceptionHandler {

    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        Log.e("CrashHandler", "uncaught exception in ${thread.name}", ex)
        previous?.uncaughtException(thread, ex)
    }
}
