package com.teltavik.pmvideo.utils

import android.util.Log

object LogUtils {
    private const val TAG = "pmvideo"

    fun d(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    fun e(tag: String, msg: Any?) {
        Log.e(tag, msg.toString())
    }

    fun e(msg: Any?) {
        Log.e(TAG, msg.toString())
    }
}
