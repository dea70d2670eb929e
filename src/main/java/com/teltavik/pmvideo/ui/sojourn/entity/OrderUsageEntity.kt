/*
 * Mutable holder of an order's voucher flag and its used, remaining and total counts.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class OrderUsageEntity(
    var hasVoucher: Boolean, var orderId: Int, var remainingCount: Int, var totalCount: Int, var usedCount: Int

)
