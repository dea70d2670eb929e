package com.teltavik.pmvideo.help.http

import okhttp3.Interceptor

/**
 * Cronet is not bundled with this build, so there is no loader and no interceptor; the client
 * then stays on OkHttp's own network stack.
 */
object Cronet {

    val loader: LoaderInterface? = null

    val interceptor: Interceptor? = null

    fun preDownload() {
        loader?.preDownload()
    }

    interface LoaderInterface {

        fun install(): Boolean

        fun preDownload()
    }
}
