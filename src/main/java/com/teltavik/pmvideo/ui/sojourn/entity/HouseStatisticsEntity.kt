package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * 榜单统计实体类
 */
data class HouseStatisticsEntity(
    var avgFacilitiesScores: String,
    var avgHygieneScores: String,
    var avgNetworkScores: String,
    var avgServiceScores: String,
    var hotelId: String,
    var houseType: String?,
    var lastReviewTime: String?,
    var overallScore: Double?,
    val tagStatistics: Map<String, Int>?,
    var totalReviewCount: Int,
    var updateTime: String?
)
