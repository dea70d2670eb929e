package com.teltavik.pmvideo.constant

import android.util.Log

/**
 * Keeps the latest 100 messages in memory, newest first, and writes each one to Logcat.
 */
object AppLog {

    private val mLogs = arrayListOf<Triple<Long, String, Throwable?>>()

    @Synchronized
    fun put(message: String?, throwable: Throwable? = null) {
        val msg = message ?: ""
        if (mLogs.size >= 100) {
            mLogs.removeAt(mLogs.lastIndex)
        }
        mLogs.add(0, Triple(System.currentTimeMillis(), msg, throwable))
        Log.e("AppLog", msg, throwable)
    }
}
