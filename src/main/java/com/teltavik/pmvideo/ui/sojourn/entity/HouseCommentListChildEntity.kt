/*
 * Holds one review of a house: the reviewer, the booked order and hotel, the score and text, and
 * any reply.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * isLiked is the only var, so a like can be toggled in place; avatar, pictures and reply fields
 * may be null.
 */
data class HouseCommentListChildEntity(

    val reviewId: String,
    val custNickname: String,
    val custAvatar: String?,
    val anonymous: Boolean,
    val orderId: Long,
    val orderNo: String,
    val houseType: Int,
    val hotelId: Long,
    val hotelName: String,
    val roomProperties: String,
    val checkInTime: String,
    val avgScore: Int,
    val likeCount: Int,
    var isLiked: Boolean,
    val content: String,
    val picUrls: MutableList<String>?,
    val tags: String,
    val replyStatus: Boolean,
    val replyContent: String?,
    val replyTime: String?,
    val createTime: String,


    )
