/*
 * Holds one voucher's details as an immutable value. Every field defaults to an empty string or
 * zero, so any field can be left out.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class VoucherDetailEntity (
    val custName: String = "",
    val hotelId: Int = 0,
    val hotelName: String = "",
    val qrCodeContent: String = "",
    val remainingCount: Int = 0,
    val totalCount: Int = 0,
    val validEndTime: String = "",
    val voucherId: Int = 0,
    val voucherStatus: Int = 0,
    val voucherStatusName: String = "",
)
