/*
 * A generic wrapper around a nullable list of T, null by default.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class DataListEntity<T>(
    var list: List<T>? = null
)
