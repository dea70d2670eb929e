/*
 * Holds the details of one room booking as an immutable value: check-in and check-out dates and
 * times as strings, prices and discounts as Long amounts, and status, success and msg fields next
 * to the booking data.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Only houseName, priceId, eatPersonCount, cancelDeadline and unavailableMessage are declared
 * nullable.
 */
data class RoomBookingDetailEntity(
    val status: Int,
    val success: Boolean,
    val msg: String,
    val houseType: Int,
    val houseName:String?,
    val modelTitle: String,
    val modelArea: Int,
    val checkInDate: String,
    val checkOutDate: String,
    val days: Int,
    val checkInTime: String,
    val checkOutTime: String,
    val maxInTime: String,
    val priceId: String?,
    val originalPrice: Long,
    val realPrice: Long,
    val originalTotalPrice: Long,
    val totalPrice: Long,
    val discountType: Int,
    val discountAmount: Long,
    val totalDiscountAmount: Long,
    val isEat: Int,
    val eatPersonCount: Int?,
    val refundRuleType: Int,
    val cancelDeadline: String?,
    val isAvailable: Boolean,
    val unavailableMessage: String?,
    val availableRoomCount: Int,
)
