/*
 * Holds one room type option: title, price, discounted price, remaining count, sold-out flag and
 * optional meal fields.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Only currentEatPersonCount is mutable, starting at 1; every other field is fixed at
 * construction.
 */
data class RoomTypeChildEntity(
    /** 房型标题*/
    val title: String,
    /** 价格 */
    val price: Int? = null,
    /** 优惠后的价格 */
    val despPrice: Float? = null,
    /** 剩余数量 */
    val count: Int,
    /** 房型id */
    val modelId: Int,
    /** 是否卖完 */
    val isSoldOut:Int,
    val eatSaleCustList:List<EatSaleCust>? = null,
    var currentEatPersonCount:Int = 1,
    val dayChangeNight: Int? = null,
    val dayChangeYestaday: Int? = null,
    val isEat:String? = null,
    val eatId:Int? = null,
    val dayChange:String? = null,
    val eatType:String? = null,
    val eatTypeText:String? = null
)
