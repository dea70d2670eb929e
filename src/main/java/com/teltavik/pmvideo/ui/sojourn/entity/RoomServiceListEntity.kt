/*
 * Groups room service entries into two nullable lists, charged and free.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class RoomServiceListEntity(
    val chargeServices: List<RoomServiceEntity>?,
    val freeServices: List<RoomServiceEntity>?,
)
