/*
 * Carries one order for a list view: ids, house and room names, stay dates as strings, amounts as
 * Double, and payment, refund, meal, invoice and review fields.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Equality and hashCode cover all thirty properties, including the mutable payDownTime (default 0)
 * and invoice, so changing either alters equality.
 */
data class OrderListEntity(
    val orderId: Int,
    val orderNo: String,
    val houseType: Int,
    val hotelId: Int,
    val houseId: Int,
    val dwellingId: Int?,
    val orderType: Int,
    val orderStatus: Int,
    val orderStatusName: String,
    val statusLabel: String?,
    val statusLabelColor: String?,
    val houseName: String,
    val roomTypeName: String,
    val houseImage: String?,
    val checkInDate: String,
    val checkOutDate: String,
    val days: Int,
    val roomCount: Int,
    val totalPrice: Double,
    val paidAmount: Double,
    val refundAmount: Double,
    val paymentRemainingMinutes: Int?,
    val paymentTimeoutMinutes: Int?,
    var payDownTime: Long=0,
    val refundRuleType: Int,
    val cancelDeadline: String,
    val isEat: Int,
    val eatPersonCount: Int,
    var invoice: Int,
    val canReview: Boolean?
)
