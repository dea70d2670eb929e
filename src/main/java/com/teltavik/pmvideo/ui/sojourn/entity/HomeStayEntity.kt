/*
 * Holds one home-stay listing as a data record with nested OptionsEntity options. Only isSave is a
 * var, so it can change in place after construction.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * villageName and villageId default to null and may be omitted, while minDespPrice is nullable but
 * has no default.
 */
data class HomeStayEntity(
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
    val numRoom: String,
    val numOffice: String,
    val numKitchen: String,
    val numWc: String,
    val numBalcony: String,
    val rentArea: Int,
    val canInNum: Int,
    val villageName: String? = null,
    val villageId: Int? = null,
    val isZy: Int,
)
