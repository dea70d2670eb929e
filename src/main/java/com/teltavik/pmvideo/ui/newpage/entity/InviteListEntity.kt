/*
 * Wraps a mutable list of UserProfileEntity items, empty by default.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class InviteListEntity(
    var list: MutableList<UserProfileEntity> = mutableListOf()
)
