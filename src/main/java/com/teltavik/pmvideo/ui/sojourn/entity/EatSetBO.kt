/*
 * Immutable value holder whose properties are all nullable, with value-based equals, hashCode,
 * toString and copy from the data class.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Sale fields mix types: realSale and publicEatSale are Int, realDespSale is Float, privateEatSale
 * is String.
 */
data class EatSetBO(
    val eatId: Int?,
    val isEat: String?,
    val dayChange: String?,
    val dayChangeNight: Int?,
    val dayChangeYestaday: Int?,
    val realSale: Int?,
    val realDespSale: Float?,
    val privateEatSale: String?,
    val publicEatSale: Int?,
    val eatSaleCustList: List<EatSaleCustResponse>?,
    val eatType: String?,
    val options: EatOptions?
)
