package com.teltavik.pmvideo.utils.location

/**
 * The coordinates default to 0.0, so a fix built without them reads as (0.0, 0.0) rather than
 * null.
 */
data class LocationEntity(
    // 城市名称
    val city: String?,
    // 省份
    val province: String?,
    // 街道名称
    val street: String?,
    // 街道编号
    val streetNum: String?,
    // 区县
    val district: String?,
    // 详细地址
    val address: String?,
    // 经度
    var longitude: Double = 0.0,
    // 纬度
    var latitude: Double = 0.0
)
