/*
 * Holds one home-stay list item; unlike HomeStayRecommendEntity, canInNum and maxPrice are Strings
 * (maxPrice nullable) and rentType is an Int.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class HomeStayRecommendListEntity(
    val canInNum: String,
    val coverImage: String,
    val houseDesc: String,
    val houseTitle: String,
    val maxPrice: String?,
    val minPrice: Int,
    val minDespPrice: Float?,
    val options: OptionsEntity,
    val rentType: Int,
    val hotelId: Int,
    val houseId: Int
)
