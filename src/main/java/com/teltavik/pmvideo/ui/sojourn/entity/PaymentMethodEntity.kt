/*
 * Read-only order summary with a payment timeout, plus a nullable, reassignable list of payment
 * options.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class PaymentMethodEntity(
    val bookingTime: String,
    val orderId: Int,
    val orderNo: String,
    val orderStatus: Int,
    val orderStatusName: String,
    val paymentTimeoutMinutes: Long,
    val totalPrice: Int,
    var payMethods: List<PayMethodsEntity>?



)
