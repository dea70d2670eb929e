/*
 * Builds the app's shared OkHttpClient on first access, with long timeouts, TLS and cleartext
 * connection specs, and redirect following. Application interceptors run in the order they are
 * added: OkHttpExceptionInterceptor first, then EncryptionInterceptor, then an inline interceptor
 * that adds common headers, and last the Cronet interceptor when it is enabled and installs. After
 * the build, the dispatcher's thread factory is replaced so that worker threads get a fixed name
 * and a shared uncaught-exception handler.
 */
package com.teltavik.pmvideo.help.http

import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.DeviceUtils
import com.teltavik.pmvideo.help.config.AppConfig
import com.teltavik.pmvideo.utils.getPrefString
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import splitties.init.appCtx

/**
 * The lazy block runs once, so AppConfig.isCronet is read only at that moment and later changes do
 * not affect this client.
 */
internal val okHttpClient: OkHttpClient by lazy {
    val builder: OkHttpClient.Builder = OkHttpClient.Builder()

    // 连接超时
    builder.connectTimeout(90, TimeUnit.SECONDS)
    // 写入超时
    builder.writeTimeout(90, TimeUnit.SECONDS)
    //处理response超时
    builder.readTimeout(90, TimeUnit.SECONDS)
    // 完整请求
    builder.callTimeout(300, TimeUnit.SECONDS)

    // CLEARTEXT in the list allows plain http URLs, and COMPATIBLE_TLS is available after
    // MODERN_TLS.
    builder.retryOnConnectionFailure(true)
        .connectionSpecs(
            listOf(
                ConnectionSpec.MODERN_TLS,
                ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT
            )
        )
        .followRedirects(true)
        .followSslRedirects(true)
        .addInterceptor(OkHttpExceptionInterceptor)
        .addInterceptor(EncryptionInterceptor)
        .addInterceptor { chain ->
            val original = chain.request()
            val requestBuilder = original.newBuilder()
            // A missing User-Agent gets the app default, and the literal string "null" removes the
            // header.
            if (original.header("User-Agent") == null) {
                requestBuilder.addHeader("User-Agent", AppConfig.userAgent)
            } else if (original.header("User-Agent") == "null") {
                //移除User-Agent
                requestBuilder.removeHeader("User-Agent")
            }
            //设置请求头
            requestBuilder.addHeader("Keep-Alive", "300")
            // addHeader appends instead of replacing, so a request that already sets one of these
            // headers sends both values.
            requestBuilder.addHeader("Connection", "Keep-Alive")
            requestBuilder.addHeader("Cache-Control", "no-cache")
            //版本号
            if (original.header("version") == null) {
                requestBuilder.addHeader("version", "2.4.1")
            }
            // The token is read from preferences on every request, and a missing or empty token
            // means no token header is added.
            val token = appCtx.getPrefString("token") ?: ""
            // 添加设备标识字段
            if (!original.url.encodedPath.contains("/front-api/agt/getAgtContent")) {
                requestBuilder.addHeader("device", DeviceUtils.getUniqueDeviceId())
                // Brand and model are joined without a separator.
                requestBuilder.addHeader("device-model", Build.BRAND + Build.MODEL)
            }
            if (!TextUtils.isEmpty(token)) {
                requestBuilder.addHeader("token", token)
            }
            chain.proceed(requestBuilder.build())
        }
        .addNetworkInterceptor(OkHttpNetworkInterceptor())
        .apply {
            if (AppConfig.isCronet) {
                // 仅在 Cronet 加载成功后添加拦截器
                if (Cronet.loader?.install() == true) {
                    Cronet.interceptor?.let {
                        addInterceptor(it)
                    }
                }
            }
        }
    return@lazy builder.build()
        .apply {
            val name = OkHttpClient::class.java.name
            // "okhttp3.OkHttpClient" becomes "OkHttp", so each thread is named "OkHttp
            // Dispatcher".
            val okHttpName = name.removePrefix("okhttp3.").removeSuffix("Client")
            // The cast relies on the dispatcher using its default ThreadPoolExecutor and would
            // throw ClassCastException for any other executor.
            val executor = dispatcher.executorService as ThreadPoolExecutor
            // The factory is swapped before any call has run, so every dispatcher thread is
            // created by it.
            executor.threadFactory = ThreadFactory { runnable ->
                Thread(runnable, "$okHttpName Dispatcher").apply {
                    isDaemon = false
                    uncaughtExceptionHandler = OkhttpUncaughtExceptionHandler
                }
            }
        }
}
