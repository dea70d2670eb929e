@file:JvmName("HomeStayEntityKt")

package com.teltavik.pmvideo.ui.sojourn.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Parses [DwellingBOEntity.otherImage] as a JSON map whose values are comma-separated
 * image lists, and returns all non-blank entries; an empty list if parsing fails.
 */
fun DwellingBOEntity.getOtherImageList(): List<String> {
    return try {
        val type = object : TypeToken<Map<String, String>>() {}.type
        val map: Map<String, String>? = Gson().fromJson(otherImage, type)
        // A null parse yields an empty list; e.g. {"a":"x.jpg, y.jpg,"} gives [x.jpg, y.jpg].
        map?.values?.flatMap { it.split(",").map { str -> str.trim() } }?.filter { it.isNotBlank() } ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }
}
