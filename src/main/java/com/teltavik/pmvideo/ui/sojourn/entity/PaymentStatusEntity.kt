package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Every field is non-null with no default, so all must be supplied; amounts are whole Ints.
 */
data class PaymentStatusEntity(
    val paid: Boolean,        // 是否已支付
    val paidAmount: Int,     // 已支付金额
    val totalAmount: Int,    // 订单总金额
    val payType: Int,         // 支付方式
    val orderStatus: Int,     // 订单状态
    val orderStatusName: String,  // 订单状态名称
    val payTypeName: String,      // 支付方式名称
    val payTime: String,          // 支付时间
    val payTransactionId: String,  // 支付流水号
    val paymentTimeoutMinutes: Long  // 支付截止剩余分钟数
)
