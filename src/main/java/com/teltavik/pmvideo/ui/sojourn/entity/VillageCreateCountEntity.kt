/*
 * Mutable per-level record with a create limit, name, description, and unlocked and current-level
 * flags.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class VillageCreateCountEntity(
    var createLimit: Int,
    var description: String,
    var isCurrentLevel :Boolean,
    var isUnlocked :Boolean,
    var level :Int,
    var levelName: String,
)
