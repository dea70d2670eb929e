/*
 * A named option with an Int value and a selection flag.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class ReportCommentTypeEntity(
    var isSelect: Boolean = false,
    var name: String = "",
    var value: Int = 0
)
