package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * 房间配置信息
 */
data class RoomConfigEntity(
    val dayCount:Int,
    val defaultCount:Int,
    val newCustomerTip:String?,
)
