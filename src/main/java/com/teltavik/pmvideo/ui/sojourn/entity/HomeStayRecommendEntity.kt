/*
 * Holds one recommended home-stay record, with a nested OptionsEntity and a nullable minDespPrice.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Only isSave is a var; as data-class equality and hashCode include it, setting it changes both.
 */
data class HomeStayRecommendEntity(
    val houseId: Int,
    val hotelId: Int,
    val houseTitle: String,
    val houseDesc: String,
    val houseNight: String,
    val coverImage: String,
    val houseType: Int,
    val detailAddress: String,
    val houseScore: Int,
    val commentCount: Int,
    val minPrice: Int,
    val maxPrice: Int,
    val minDespPrice: Float?,
    val rentType: String,
    val dayChange: String,
    var isSave: Int,
    val options: OptionsEntity,
    val rentArea: Int,
    val canInNum: Int,
    val isZy: Int
)
