package com.teltavik.pmvideo.help.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody

fun getOkHttpClient(): OkHttpClient = okHttpClient

/**
 * Builds the request with block and executes it on the IO dispatcher.
 */
suspend fun OkHttpClient.newCallResponse(block: Request.Builder.() -> Unit): Response {
    val request = Request.Builder().apply(block).build()
    return withContext(Dispatchers.IO) {
        newCall(request).execute()
    }
}

suspend fun OkHttpClient.newCallResponseBody(block: Request.Builder.() -> Unit): ResponseBody {
    return newCallResponse(block).body!!
}

/**
 * Reads the whole body as text and closes it.
 */
fun ResponseBody.text(): String = string()

/**
 * A null json leaves the builder unchanged.
 */
fun Request.Builder.postJson(json: String?) {
    if (json != null) {
        post(json.toRequestBody("application/json; charset=UTF-8".toMediaType()))
    }
}

/** `postJson(url(…), json)`: the builder `url` returned is this one. */
fun Request.Builder.postJson(builder: Request.Builder, json: String?) = builder.postJson(json)

fun Request.Builder.postForm(form: Map<String, String>) {
    val formBody = FormBody.Builder()
    form.forEach {
        formBody.add(it.key, it.value)
    }
    post(formBody.build())
}
