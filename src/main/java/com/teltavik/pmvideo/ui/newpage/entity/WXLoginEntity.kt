/*
 * Login result: bindPhone flag, token, profile strings and Int sex; no field is nullable.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class WXLoginEntity(
    var bindPhone: Boolean = false,
    var token: String = "",
    var city: String = "",
    var headImgUrl: String = "",
    var nickname: String = "",
    var openId: String = "",
    var province: String = "",
    var sex: Int = 0,
    var unionId: String = ""
)
