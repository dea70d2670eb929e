package com.teltavik.pmvideo.utils

import com.google.gson.Gson

fun Any?.toJson(): String = Gson().toJson(this)

@JvmName("toJsonOf")
fun toJson(any: Any?): String = any.toJson()
