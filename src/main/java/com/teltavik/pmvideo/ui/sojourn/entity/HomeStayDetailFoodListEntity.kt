/*
 * Holds one food item for a home stay detail view, with cover, prices, counts, optional
 * sale-customer list and meal flags.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Because currentEatPersonCount is a var constructor property, changing it alters equals and
 * hashCode, so avoid mutating instances kept in hash-based collections.
 */
data class HomeStayDetailFoodListEntity(
    val cover: String,
    val title: String,
    val info: String,
    val price: Int?,
    val despPrice: Float?,
    val earCount: Int,
    val dayChange: String,
    val eatId: Int?,
    val eatSaleCustList: List<DwellingEatSaleCustResponse>?,
    var currentEatPersonCount: Int = 1,//当前选择就餐人数
    val dayChangeNight: Int? = null,

    val dayChangeYestaday: Int? = null,
    val isEat: String? = null,
    val eatType: String? = null,
)
