/*
 * Pairs the current circle level and its name with a list of renewal entries.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class RenewalVipEntity(
    val circleLevelTimeList: List<RenewalVipListEntity>,
    val currentCircleLevel: Int,
    val currentCircleLevelName: String
)
