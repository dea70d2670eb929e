/*
 * Encrypts outgoing request data when the stored "EncyptStatus" preference is true, except for
 * URLs that contain any listed path. For GET requests, and for POST requests that have query
 * parameters, all parameters are encrypted together into one encryptedData query parameter. Other
 * POST bodies are read as text and replaced by a JSON object that holds the encrypted text under
 * encryptedData. If rewriting throws, the error is printed and the unchanged request is sent.
 */
package com.teltavik.pmvideo.help.http

import com.teltavik.pmvideo.utils.aesutil.AESUtils
import com.teltavik.pmvideo.utils.getPrefBoolean
import java.net.URLEncoder
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import splitties.init.appCtx

/**
 * A stateless singleton: every call goes through the same instance, and unencryptedPaths is only
 * ever read.
 */
object EncryptionInterceptor : Interceptor {
    /**
     * 不需要加密的接口
     */
    private val unencryptedPaths: ArrayList<String> = arrayListOf(
        "api/upload-service/front-api/upload/upload",
        "api/business-service/front-api/encrypt-test/getEncyptStatus",
        "api/upload-service/front-api/upload/getVideoPlayAuth",
        "api/upload-service/front-api/upload/getTokenInfo",
        "api/business-service/front-api/agt/getAgtContent"
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        val url = request.url.toString()
        // The preference is read on every request, so a change takes effect on the next call
        // without rebuilding the client.
        if (!appCtx.getPrefBoolean("EncyptStatus")) {
            return chain.proceed(request)
        }
        // This is a plain substring test on the full URL, query string included, so a listed path
        // that appears only in a query value also skips encryption.
        unencryptedPaths.forEach {
            if (url.contains(it)) {
                return chain.proceed(request)
            }
        }
        // Methods other than POST and GET, such as PUT or DELETE, match neither branch and are
        // sent as built.
        when (request.method) {
            "POST" -> {
                request = handlePostRequest(request, url)
            }

            "GET" -> {
                request = handleGetRequest(request, url)
            }
        }
        return chain.proceed(request)
    }

    /**
     * 带查询参数时加密查询参数，否则加密请求体
     */
    private fun handlePostRequest(originalRequest: Request, url: String): Request {
        val requestBody = originalRequest.body
        return when {
            // Query parameters take priority, so a POST with both a query and a body has only its
            // query encrypted and its body replaced.
            originalRequest.url.queryParameterNames.isNotEmpty() -> {
                handlePostWithQuery(originalRequest, url)
            }

            requestBody != null -> {
                handlePostWithBody(originalRequest, requestBody)
            }

            else -> originalRequest
        }
    }


    private fun handlePostWithBody(originalRequest: Request, requestBody: RequestBody): Request {
        try {
            val buffer = Buffer()
            // The body is copied into an in-memory buffer and decoded as UTF-8 whatever its media
            // type, so a form body becomes text such as a=1&b=2.
            requestBody.writeTo(buffer)
            val jsonData = buffer.readUtf8()
            // An empty body is left as it is rather than encrypting an empty string.
            if (jsonData.isNotEmpty()) {
                val encrypted = AESUtils.encrypt(jsonData)
                val rootParams = mapOf("encryptedData" to encrypted)
                val encryptedJson = JSONObject(rootParams).toString()
                // The result is {"encryptedData":"<cipher>"} sent as application/json, which
                // replaces the original content type.
                val postRequestBody =
                    encryptedJson.toRequestBody("application/json".toMediaType())
                return originalRequest.newBuilder()
                    .method(originalRequest.method, postRequestBody)
                    .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return originalRequest
    }


    private fun handlePostWithQuery(originalRequest: Request, url: String): Request {
        try {
            val queryParams = HashMap<String, String>()
            val httpUrl = originalRequest.url
            // queryParameter returns only the first value for a name, so ?a=1&a=2 yields a=1, and
            // a name with no value maps to an empty string.
            httpUrl.queryParameterNames.forEach { name ->
                val value = httpUrl.queryParameter(name) ?: ""
                queryParams[name] = value
            }
            if (queryParams.isNotEmpty()) {
                // 加密 queryParams
                val encrypted = AESUtils.encryptMap(queryParams)
                // The cipher text is URL-encoded so that any reserved characters in it stay inside
                // one query value.
                val encoded = URLEncoder.encode(encrypted, "UTF-8")
                // Everything after the first '?' is dropped, so the plaintext parameters are not
                // sent.
                val baseUrl = url.substringBefore('?')
                val newUrl = "$baseUrl?encryptedData=$encoded"
                // The body is replaced by an empty body with no media type, so any original body
                // content is not sent.
                return originalRequest.newBuilder()
                    .url(newUrl)
                    .method(originalRequest.method, "".toRequestBody(null))
                    .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return originalRequest
    }


    /**
     * Does the same query rewrite as handlePostWithQuery but keeps the method and body; for
     * example, /list?page=2&size=10 becomes /list?encryptedData=<encoded cipher of both pairs>.
     */
    private fun handleGetRequest(originalRequest: Request, url: String): Request {
        try {
            val queryParams = HashMap<String, String>()
            val httpUrl = originalRequest.url
            httpUrl.queryParameterNames.forEach { name ->
                val value = httpUrl.queryParameter(name) ?: ""
                queryParams[name] = value
            }
            if (queryParams.isNotEmpty()) {
                // 加密 queryParams
                val encrypted = AESUtils.encryptMap(queryParams)
                val encoded = URLEncoder.encode(encrypted, "UTF-8")
                val baseUrl = url.substringBefore('?')
                val newUrl = "$baseUrl?encryptedData=$encoded"
                return originalRequest.newBuilder()
                    .url(newUrl)
                    .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return originalRequest
    }

}
