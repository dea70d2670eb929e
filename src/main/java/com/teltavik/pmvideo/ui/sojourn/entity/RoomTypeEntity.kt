/*
 * Holds the details of one room type as a value; most properties are fixed at construction, while
 * isSoldOut, isOpen and childList can be reassigned afterwards.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * As a data class, its equals and hashCode cover every constructor property, including the mutable
 * isSoldOut, isOpen and childList, so reassigning one changes equality and hash. isOpen starts
 * false unless it is passed.
 */
data class RoomTypeEntity(
    val modelId: Int,                   // 房型ID
    val modelTitle: String,             // 房型标题
    val modelArea: Float,               // 房型面积
    val modelType: String,              // 房型类型
    val canInNum: Int,                  // 可入住人数
    val modelPic: String,              // 房型图片
    val isEat: String?,                // 是否支持用餐
    val dayChange: String?,
    val dayChangeNight: Int?,
    val dayChangeYestaday: Int?,
    val realSale: Int?,                 // 实际售卖
    val privateEatSale: String?,            // 私人EAT销售
    val publicEatSale: Int?,         // 公共餐销售
    var isSoldOut: Int,                 // 是否售罄
    val availableCount: Int?,          // 可用数量
    val isWaitSoldOut: Int,            // 等待售罄标志
    val bedCashBOList: List<BedCashBO>?,
    val windowType: String,
    val options: OptionsEntity,
    val eatSetBOList: List<EatSetBO>?,
    var isOpen: Boolean = false,
    var childList: List<RoomTypeChildEntity>?

)
