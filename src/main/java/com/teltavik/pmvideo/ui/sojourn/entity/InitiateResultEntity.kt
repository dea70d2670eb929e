/*
 * Result holding a needPay flag, message, order number and payment info.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class InitiateResultEntity(
    val needPay: Boolean,
    val message: String,
    val orderNo: String,
    val paymentInfo: PaymentInfoEntity,
)
