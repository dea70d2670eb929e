/*
 * Holds one dwelling record as an immutable data class: area, price, time, image and meal values,
 * plus one nested options object and optional bed-cash and meal-set lists.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Any nullable field or list may be absent, so readers must null-check it; options and the image
 * and time strings are non-null.
 */
data class DwellingBOEntity(
    val dwellingId: Int,
    val rentArea: Float?,
    val rentType: Int,
    val canInNum: Int,
    val isEat: String?,
    val dayChangeYestaday: Int?,
    val dayChangeNight: Int?,
    val dayChange: String?,
    val coverImage: String,
    val otherImage: String,
    val realSale: Int?,
    val realDespSale: Float?,
    val publicEatSale: Int?,
    val privateEatSale: String?,
    val maxInTime: String,
    val minInTime: String,
    val maxOutTime: String,
    val cashPledge: Int,
    val cashPledgePrice: String?,
    val inHouseFacility: String?,
    val options: OptionsEntity,
    val bedCashBOList: List<BedCashBO>?,
    val eatSetBOList: List<DwellingEatSetBO>?,
    val newHouseFlag: Int,
    val houseTotal: Int
)
