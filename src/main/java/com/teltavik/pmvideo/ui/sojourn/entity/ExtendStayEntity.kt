/*
 * Plain mutable holder for one stay extension's order links, dates, prices, per-day prices and
 * result message, with no logic of its own.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Fields default to null except totalPrice, which starts at 0, and dailyPriceList, which has no
 * default and must be passed in every constructor call.
 */
data class ExtendStayEntity(
    var orderId: Int? = null,
    var orderNo: String? = null,
    var parentOrderId: Int? = null,
    var parentOrderNo: String? = null,
    var originalCheckOutDate: String? = null,
    var checkInDate: String? = null,
    var checkOutDate: String? = null,
    var extendDays: Int? = null,
    var originalPrice: Int? = null,
    var totalPrice: Int? = 0,
    var discountAmount: Int? = null,
    var discountDesc: String? = null,
    var roomTypeName: String? = null,
    var houseImage: String? = null,
    var checkInTime: String? = null,
    var checkOutTime: String? = null,
    var refundRuleType: Int? = null,
    var cancelDeadline: String? = null,
    var success: Boolean? = null,
    var message: String? = null,
    val dailyPriceList: List<OrderDetailOneDayEntity>?
)
