/*
 * Holds a user's profile: fan and follow counts, follow state, id, name, and a nullable avatar and
 * introduction.
 */
package com.teltavik.pmvideo.ui.im.entity

data class IMUserInfoEntity(

    var fansCount: Int,

    var followCount: Int,

    var isFollowed: Boolean,

    var userAvatar: String?,

    var userId: Int,

    var userIntroduce: String?,

    var userName: String
)
