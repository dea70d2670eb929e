/*
 * Adds an extension to HotelCashBO that reads its otherImage JSON object and flattens all its
 * values into one list of image strings.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun HotelCashBO.getOtherImageList(): List<String> {
    return try {
        // 简单的健壮性处理：先将otherImage字符串转换为Map<String, String>
        // 注意：这种写法在每次调用时都会重新解析和生成列表。
        val mapType = object : TypeToken<Map<String, String>>() {}.type
        // A null otherImage becomes an empty string, which Gson parses to null, so the result is
        // an empty list.
        val map: Map<String, String>? = Gson().fromJson(this.otherImage ?: "", mapType)

        if (map != null) {
            // For example, values "a.jpg, b.jpg" and "c.jpg" give [a.jpg, b.jpg, c.jpg], with
            // blank pieces dropped.
            map.values
                .map { v -> v.split(",").map { it.trim() }.filter { it.isNotBlank() } }
                .flatten()
        } else {
            emptyList()
        }
    } catch (e: Exception) {
        // 如果转换失败，返回一个空列表，防止应用崩溃
        emptyList()
    }
}
