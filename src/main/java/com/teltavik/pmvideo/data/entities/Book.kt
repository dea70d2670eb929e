/*
 * Holds a single book URL, which is empty unless a caller supplies one.
 */
package com.teltavik.pmvideo.data.entities

data class Book(
    var bookUrl: String = ""
)
