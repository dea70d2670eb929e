/*
 * Read-only holder for an order's integer id, its string order number and a flag for whether it is
 * new.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class CreateOrderEntity(
    val orderId: Int,
    val isNewOrder: Boolean,
    val orderNo: String,
)
