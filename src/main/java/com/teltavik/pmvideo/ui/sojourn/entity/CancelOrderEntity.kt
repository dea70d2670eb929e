/*
 * Outcome pair of a success flag and a message string.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class CancelOrderEntity(
    val success: Boolean,
    val message: String
)
