package com.teltavik.pmvideo.help.http

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns any other exception thrown further down the chain into an IOException, the only kind
 * OkHttp hands back to the caller instead of letting it escape on its dispatcher thread.
 */
object OkHttpExceptionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request())
        } catch (e: IOException) {
            throw e
        } catch (e: Throwable) {
            throw IOException(e)
        }
    }
}
