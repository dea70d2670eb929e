/*
 * Pairs mutable stay-day and stay-purpose label lists, both empty by default.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class GetTopListEntity(
    var stayDays: MutableList<StayDaysEntity> = mutableListOf(),
    var stayPurpose: MutableList<StayTargetEntity> = mutableListOf()
)
