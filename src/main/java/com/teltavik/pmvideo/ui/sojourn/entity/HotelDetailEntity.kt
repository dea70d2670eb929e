/*
 * Holds one lodging listing's details as an immutable value: address codes and names from province
 * to street, audit and creation records, house fields, coordinates, refund and check-in rule
 * texts, review summary and village. Every field but options has a default, so callers pass only
 * what they have.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class HotelDetailEntity @JvmOverloads constructor(
    val addDetailAddress: String? = null,
    val areaCode: String? = null, // string
    val areaCodeName: String? = null, // string
    val auditRemark: String? = null, // string
    val auditStatus: Int? = null, // integer
    val auditTime: String? = null, // string
    val auditUserId: Int? = null, // integer
    val auditUserName: String? = null, // string
    val cityCode: String? = null, // string
    val cityCodeName: String? = null, // string
    val createId: Int? = null, // integer
    val createName: String? = null, // string
    val createTime: String? = null, // string
    val detailAddress: String? = null, // string
    val hotelBO: HotelCashBO? = null,
    val houseDesc: String? = null, // string
    val houseId: Int? = null, // integer
    val houseNight: String? = null, // string
    val houseStatus: Int? = null, // integer
    val houseTitle: String? = null, // string
    val houseType: Int? = null, // integer
    val isDel: Int? = null, // integer
    val latitude: Double = 0.0, // double
    val longitude: Double = 0.0, // double
    val options: OptionsEntity,
    val provinceCode: String? = null, // string
    val provinceCodeName: String? = null, // string
    val roundDesc: String? = null, // string
    val streetCode: String? = null, // string
    val streetCodeName: String? = null, // string
    val updateTime: String? = null, // string
    val refundRuleStr: String? = null,
    val checkInRuleStr: String? = null,

    val overallScore: String? = null,
    val latestGoodReview: String? = null,
    val totalReviewCount: String? = null,
    val isZy: Int?=0,
    val isFacorite: Int? = 0,
    val villageId: Int? = null,
    val villageName: String? = null,
)
