/*
 * Holds one house search result as a plain Kotlin data class, so equality, hashing and copy cover
 * every listed property.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Every property has a default except options, which each caller must pass, possibly as null.
 * isSave is the only var, so it can be changed in place, and doing so changes the results of
 * equals and hashCode.
 */
data class SearchHouseEntity(
    val areaCodeName: String = "",
    val canInNum: Int = 0,
    val chargePile: String = "",
    val cityCodeName: String = "",
    val commentCount: Int = 0,
    val coverImage: String = "",
    val dayChange: String = "",
    val detailAddress: String = "",
    val dwellingId: Int = 0,
    val facilityStr: String = "",
    val hotelId: Int = 0,
    val hotelType: String = "",
    val hotelTypeName: String = "",
    val houseDesc: String = "",
    val houseId: Int = 0,
    val houseNight: String = "",
    val houseScore: Int = 0,
    val houseTitle: String = "",
    val houseType: Int = 0,
    var isSave: Int = 0,
    val isZy: Int = 0,
    val latestGoodReview: String? = "",
    val maxPrice: Int = 0,
    val minPrice: Int = 0,
    val modelType: String = "",
    val numBalcony: String = "",
    val numKitchen: String = "",
    val numOffice: String = "",
    val numRoom: String = "",
    val numWc: String = "",
    val options: OptionsEntity?,
    val provinceCodeName: String = "",
    val rentArea: Int = 0,
    val rentType: String = "",
    val startType: String = "",
    val stopCar: String = "",
    val villageId: Int = 0,
    val villageName: String = ""
)
