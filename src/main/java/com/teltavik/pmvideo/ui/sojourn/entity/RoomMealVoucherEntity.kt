/*
 * Wraps the meal voucher records, and the list itself may be null.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class RoomMealVoucherEntity(
    val list: List<RoomMealVoucherListEntity>?
)
