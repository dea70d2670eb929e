/*
 * Pairs an Int imgTextType code with a typeName string.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class SchoolTypeEntity(
    var imgTextType: Int = 0,
    var typeName: String = ""
)
