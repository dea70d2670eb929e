/*
 * Holds one room type's details: counts, area, floor, price fields, facility text, the nested
 * OptionsEntity and a list of BedCashBO, with no logic of its own.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Every property is nullable and defaults to null, so any subset can be passed and an absent value
 * reads as null, never zero or empty. Being a data class, equals, hashCode, copy and toString all
 * cover every property.
 */
data class RoomTypeInfoEntity (
    val auditState: Int? =null,
    val basicFacility: String? = null,
    val bedCashBOList: List<BedCashBO>? = null,
    val canAddBed: Int? = null,
    val canInNum: Int? = null,
    val custFacility: String? = null,
    val custLook: String? = null,
    val dayChange: String? = null,
    val dayChangeNight: Int? = null,
    val dayChangeYestaday: Int? = null,
    val electricFacility: String? = null,
    val houseTotal: Int? = null,
    val isEat: String? = null,
    val modelArea: Int? = null,
    val modelFloor: Int? = null,
    val modelPic: String? = null,
    val modelTitle: String? = null,
    val modelType: String? = null,
    val options: OptionsEntity? = null,
    val privateEatSale: String? = null,
    val publicEatSale: Int? = null,
    val realSale: Int? = null,
    val roomFacilityStr: String? = null,
    val smartFacility: String? = null,
    val smokeType: String? = null,
    val washFacility: String? = null,
    val wifiType: String? = null,
    val windowType: String? = null
) {

}
