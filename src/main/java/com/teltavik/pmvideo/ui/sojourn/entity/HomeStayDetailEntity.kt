/*
 * Holds one home stay's detail record in read-only properties: location, address parts, scores,
 * fees, and nested dwelling and option entities.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Only dwellingBO, villageId, villageName and latestGoodReview accept null. Every other property
 * must be non-null, including the score, review count and fee strings. Generated equality compares
 * all of them.
 */
data class HomeStayDetailEntity(
    val dwellingBO: DwellingBOEntity?,
    val houseId: Int,
    val houseType: Int,
    val isZy: Int,
    val villageId: Int?,
    val villageName: String?,
    val isFacorite: Int,
    val houseTitle: String,
    val houseDesc: String,
    val houseNight: String,
    val roundDesc:  String,
    val addCustFee: String,
    val warningContent: String,
    val latitude: Double,
    val longitude: Double,
    val overallScore: String,//综合评分
    val latestGoodReview: String? ,//最新好评
    val totalReviewCount: String,
    val provinceCodeName: String,
    val cityCodeName: String,
    val areaCodeName: String,
    val streetCodeName :String,
    val addDetailAddress:String,
    val detailAddress: String,
    val options:OptionsEntity

)
