/*
 * Pairs a success flag with a group id as one immutable value.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Neither field has a default, so both must be supplied.
 */
data class JoinGroupEntity(
    val success: Boolean,
    val groupId: String
)
