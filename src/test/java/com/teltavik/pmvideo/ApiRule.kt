package com.teltavik.pmvideo

import org.junit.rules.ExternalResource
import stubapi.ApiServer

/**
 * Starts the backend stand-in (stubs/api) in this process on a free port and points both API
 * environments of the app (settings api.production / api.test) at it for the test. It also does
 * what utilcode's UtilsFileProvider does at a device's start, which this host does not run.
 */
class ApiRule : ExternalResource() {
    lateinit var server: ApiServer

    val store get() = server.store()

    override fun before() {
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())
        server = ApiServer.start(0)
        val url = "http://127.0.0.1:${server.port()}/"
        System.setProperty("api.production", url)
        System.setProperty("api.test", url)
    }

    override fun after() {
        server.stop()
    }
}
