/*
 * Reports whether an order can be cancelled, with an optional reason and a full-refund flag, keyed
 * by order id and number.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class OrderCheckRefundEntity(
    val canCancel: Boolean,
    /**
     * 不可取消原因
     */
    val cannotCancelReason: String?,
    val isFullRefund: Boolean,
    val orderId: Int,
    val orderNo: String
)
