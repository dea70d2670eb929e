/*
 * Describes one renewal entry; isLastOne defaults to false, and it and status can be changed after
 * creation.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class RenewalVipListEntity(
    var isLastOne:Boolean=false,
    val circleLevel: Int,
    val circleLevelName: String,
    val expireTime: String,
    val renewalDesc: String,
    var status: Int,
    val statusDesc: String
)
