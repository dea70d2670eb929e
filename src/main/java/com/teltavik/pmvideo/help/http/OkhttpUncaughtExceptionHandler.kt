package com.teltavik.pmvideo.help.http

import com.teltavik.pmvideo.constant.AppLog

/**
 * For the OkHttp dispatcher threads: an exception that escapes a call is logged instead of
 * ending the process.
 */
object OkhttpUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        AppLog.put("${t.name} 线程执行出错\n${e.localizedMessage}", e)
    }
}
