/*
 * Points an OkHttp request builder at the addCustomerServiceFriend endpoint and posts, as JSON, an
 * empty string passed through toJson.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

val AddCustomerServiceFriendRequest: Request.Builder.() -> Unit = {
    url(AppConst.BASE_URL+"api/business-service/front-api/socialize/addCustomerServiceFriend").postJson("".toJson())
}
