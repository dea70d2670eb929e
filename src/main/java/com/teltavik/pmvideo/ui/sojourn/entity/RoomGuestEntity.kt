/*
 * Holds one guest's name, phone and ID card details, plus selection state.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Most fields stay mutable, and clickItem falls back to -1 when omitted.
 */
data class RoomGuestEntity(
    var guestInfoId: Int,
    val isDefault: Int,
    val useCount: Int,
    var guestName: String,
    var guestPhone: String,
    var guestIdCard: String,
    var isSelect: Boolean,
    var clickItem: Int = -1
)
