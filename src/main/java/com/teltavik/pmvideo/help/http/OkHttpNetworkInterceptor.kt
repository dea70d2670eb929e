package com.teltavik.pmvideo.help.http

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request that goes out on the network and the status it gets back.
 */
class OkHttpNetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("OkHttp", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
