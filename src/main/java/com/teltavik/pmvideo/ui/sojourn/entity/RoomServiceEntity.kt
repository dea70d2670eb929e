package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * 房间服务基础信息
 */
data class RoomServiceEntity(
    val createTime: String? = null,
    val hasInitiated: Boolean? = null,
    val hotelId: Int? = null,
    /** 当前用户已发起数量 */
    var initiatedCount: Int = 0,
    /** 是否收费服务 */
    val isCharge: Boolean? = null,
    val serviceDesc: String? = null,
    /** 服务ID */
    val serviceId: Int,
    val serviceLogo: String? = null,
    val serviceName: String? = null,
    /** 服务价格 */
    val servicePrice: Int = 0,
    val serviceType: Int? = null,
    val serviceTypeName: String? = null,
    val sortOrder: Int? = null,
    val status: Boolean? = null,
)
