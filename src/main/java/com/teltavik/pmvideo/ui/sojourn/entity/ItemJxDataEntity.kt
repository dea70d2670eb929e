/*
 * Holds one house listing as an immutable value: location names, address, cover image, title and
 * description, type codes, a price range and an optional OptionsEntity.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Every property has a default, so an instance can be built with no arguments; minPrice is a
 * nullable String while maxPrice is an Int defaulting to 0.
 */
data class ItemJxDataEntity(
    val areaCodeName: String = "",
    val cityCodeName: String = "",
    val coverImage: String = "",
    val detailAddress: String = "",
    val hotelType: String = "",
    val hotelTypeName: String = "",
    val houseDesc: String = "",
    val houseId: Int = 0,
    val houseNight: String = "",
    val houseTitle: String = "",
    val houseType: Int = 0,
    val maxPrice: Int = 0,
    val minPrice: String? = "",
    val options: OptionsEntity? = null,
    val provinceCodeName: String = "",
    val startType: String = "",
    val villageId: Int = 0,
    val villageName: String = ""
)
