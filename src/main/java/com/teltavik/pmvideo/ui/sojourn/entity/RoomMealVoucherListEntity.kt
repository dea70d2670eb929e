/*
 * Describes one meal voucher batch: its hotel, order, validity window, status and usage counts.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Every field has a default, so an instance can be built without arguments, and the counts are
 * held as strings.
 */
data class RoomMealVoucherListEntity(
    var batchNo: String = "",
    var createTime: String = "",
    var hotelId: Int = 0,
    var hotelName: String = "",
    var orderNo: String = "",
    var remainingCount: String = "",
    var remark: String = "",
    var totalCount: String = "",
    var usedCount: String = "",
    var expiredCount: String = "",
    var validEndTime: String = "",
    var validStartTime: String = "",
    var voucherId: Int = 0,
    var voucherStatus: Int = 0,
    var voucherStatusName: String = ""
)
