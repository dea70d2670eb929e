/*
 * Top-level cancel reason, with a selection flag, nested sub-reasons and optional free text.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class HomeStayCancelOrderOneEntity(
    var isSelect: Boolean,
    val reason: String,
    var childReason: MutableList<HomeStayCancelOrderTwoEntity>,
    val isOther: Boolean = false,
    var inputText: String = ""
)
