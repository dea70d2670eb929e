/*
 * Holds one listing's display data as an immutable value type, with equals, hashCode and copy
 * generated from its properties.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * houseScore, minDespPrice, modelType, options and startType are the only nullable fields, so
 * these are the only ones that can be absent.
 */
data class HotelChildEntity(
    val commentCount: Int,
    val coverImage: String,
    val dayChange: String,
    val detailAddress: String,
    val facilityStr: String,
    val houseDesc: String,
    val houseId: Int,
    val houseNight: String,
    val houseScore: String?,
    val houseTitle: String,
    val houseType: Int,
    val isSave: Int,
    val isZy: Int,
    val maxPrice: Int,
    val minPrice: Int,
    val minDespPrice: Float?,
    val modelType: String?,
    val options: OptionsEntity?,
    val startType: String?
)
