/*
 * Holds one recommended house listing's data, such as title, address, cover image, score and price
 * range; every field is nullable and defaults to null, so any field a caller leaves out stays
 * null.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Every property is read-only except isZy, which can be reassigned after construction; options is
 * typed Any?, so callers must check or cast it before use.
 */
data class RecommendDataEntity(
    val commentCount: Int? = null,
    val coverImage: String? = null,
    val dayChange: String? = null,
    val detailAddress: String? = null,
    val facilityStr: String? = null,
    val houseDesc: String? = null,
    val houseId: Int? = null,
    val houseNight: String? = null,
    val houseScore: Double? = null,
    val houseTitle: String? = null,
    val houseType: Int? = null,
    val isSave: Int? = null,
    var isZy: Int? = null,
    val maxPrice: Int? = null,
    val minPrice: Int? = null,
    val minDespPrice: Float?=null,
    val modelType: String? = null,
    val options: Any? = null,
    val startType: String? = null
)
