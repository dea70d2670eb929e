package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * 房客信息bean
 */
data class PostRoomGuestEntity(

    val guestInfoId: Int,
)
