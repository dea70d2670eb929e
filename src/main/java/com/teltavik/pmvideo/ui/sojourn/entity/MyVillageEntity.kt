/*
 * Summary of one village with id, name, logo, region and cultural feature, plus Int occupy and
 * audit statuses defaulting to 0.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class MyVillageEntity(
    var villageId: String = "",
    var villageName: String = "",
    var villageLogo: String = "",
    var province: String = "",
    var city: String = "",
    var county: String = "",
    var culturalFeature: String = "",
    var occupyStatus: Int = 0,
    var auditStatus: Int = 0
)
