/*
 * Bridges java.net URL connections onto an OkHttpClient. The factory hands out a handler only for
 * http and https, and each handler opens an OkHttpURLConnection. That connection collects headers
 * and body bytes until some getter or connect() needs the response. At that point response()
 * builds one request, runs it synchronously and caches the result. Later getters reuse the cached
 * response, and a call that throws leaves nothing cached.
 */
package com.teltavik.pmvideo.help.http

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.net.URLStreamHandlerFactory
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Sends java.net.URL http and https connections through the given client; other protocols keep
 * the platform handlers.
 */
class ObsoleteUrlFactory(private val client: OkHttpClient) : URLStreamHandlerFactory {

    override fun createURLStreamHandler(protocol: String): URLStreamHandler? {
        // Returning null makes URL fall back to its built-in handler for any other protocol.
        if (protocol != "http" && protocol != "https") return null
        return object : URLStreamHandler() {
            override fun getDefaultPort(): Int = if (protocol == "http") 80 else 443

            override fun openConnection(u: URL): URLConnection = OkHttpURLConnection(u, client)

            /**
             * An explicit proxy is applied to a derived client, and that client is what the
             * connection then uses.
             */
            override fun openConnection(u: URL, proxy: Proxy): URLConnection =
                OkHttpURLConnection(u, client.newBuilder().proxy(proxy).build())
        }
    }

    /**
     * The request body is buffered and the call runs on first need of the response.
     */
    private class OkHttpURLConnection(
        url: URL,
        private val client: OkHttpClient
    ) : HttpURLConnection(url) {

        private val requestHeaders = Headers.Builder()
        private var requestBody: ByteArrayOutputStream? = null
        private var response: Response? = null

        init {
            // The client's timeouts are copied in as defaults. setConnectTimeout or setReadTimeout
            // can change them, but only before the first response() call reads them.
            connectTimeout = client.connectTimeoutMillis
            readTimeout = client.readTimeoutMillis
        }

        private fun response(): Response {
            response?.let { return it }
            // The buffered bytes become the body, typed from the Content-Type header, or with no
            // media type if that header is missing or unparsable.
            val body = requestBody?.toByteArray()
                ?.toRequestBody(requestHeaders["Content-Type"]?.toMediaTypeOrNull())
            // As in HttpURLConnection, writing a body turns a GET into a POST.
            val requestMethod = if (body != null && method == "GET") "POST" else method
            val request = Request.Builder()
                .url(url)
                .headers(requestHeaders.build())
                .method(requestMethod, body)
                .build()
            // The per-connection timeouts and instanceFollowRedirects are put on a derived client.
            // Settings changed after the response is cached have no effect.
            val callClient = client.newBuilder()
                .connectTimeout(connectTimeout.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout.toLong(), TimeUnit.MILLISECONDS)
                .followRedirects(instanceFollowRedirects)
                .followSslRedirects(instanceFollowRedirects)
                .build()
            return callClient.newCall(request).execute().also {
                response = it
                connected = true
            }
        }

        override fun connect() {
            response()
        }

        override fun disconnect() {
            // Closes the body but keeps the cached Response, so later getters return that same
            // closed response and do not send the request again.
            response?.close()
        }

        /**
         * True only when the client it holds has an explicit proxy. A proxy picked by a
         * ProxySelector is not counted.
         */
        override fun usingProxy(): Boolean = client.proxy != null

        override fun getOutputStream(): OutputStream {
            // Repeated calls return the same buffer. Bytes are sent only when response() first
            // runs, and anything written after that is never sent.
            return requestBody ?: ByteArrayOutputStream().also { requestBody = it }
        }

        override fun getInputStream(): InputStream {
            val resp = response()
            // Like the platform connection, a status of 400 or above throws here. That body is
            // read through getErrorStream instead.
            if (resp.code >= HTTP_BAD_REQUEST) throw FileNotFoundException(url.toString())
            return resp.body!!.byteStream()
        }

        /**
         * Never starts the call. It returns null until a response is cached, and also for any
         * status below 400.
         */
        override fun getErrorStream(): InputStream? {
            val resp = response ?: return null
            return if (resp.code >= HTTP_BAD_REQUEST) resp.body?.byteStream() else null
        }

        override fun getResponseCode(): Int = response().code

        override fun getResponseMessage(): String = response().message

        override fun getHeaderField(name: String?): String? {
            return if (name == null) null else response().header(name)
        }

        override fun setRequestProperty(key: String, value: String?) {
            // A null value is stored as an empty string. set replaces every value for the name,
            // while add appends another one.
            requestHeaders.set(key, value ?: "")
        }

        override fun addRequestProperty(key: String, value: String?) {
            requestHeaders.add(key, value ?: "")
        }

        override fun getRequestProperty(key: String): String? = requestHeaders[key]
    }
}
