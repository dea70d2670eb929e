/*
 * A boolean flag paired with a status string.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class CheckExtendStayEntity(
    val flag: Boolean,
    val status: String
)
