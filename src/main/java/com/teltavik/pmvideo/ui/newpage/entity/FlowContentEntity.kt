/*
 * Pairs a content string with an Int resource value, empty or zero by default.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class FlowContentEntity(
    var content: String = "",
    var resource: Int = 0
)
