/*
 * Second-level reason, held in the first level's childReason list.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class HomeStayCancelOrderTwoEntity(
    var isSelect: Boolean,
    val reason: String,
    val isOther: Boolean = false,
    var inputText: String = ""
)
