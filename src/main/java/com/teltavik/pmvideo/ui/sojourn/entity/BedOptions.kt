/*
 * Immutable pair of bed size and bed type strings.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class BedOptions(
    val bedSize: String, //床的尺寸
    val bedType: String //床型
)
