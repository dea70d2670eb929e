/*
 * An access key id and secret, a security token and an expiration, all held as strings.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class VideoTokenInfoEntity(
    var accessKeyId: String = "",
    var accessKeySecret: String = "",
    var securityToken: String = "",
    var expiration: String = ""
)
