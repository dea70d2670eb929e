package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request
import okhttp3.RequestBody

//查询书友数量
val BooksFriendsCountRequest: Request.Builder.() -> Unit = {
    url(AppConst.BASE_URL + "api/business-service/front-api/booksFriends/booksFriendsCount")
        .post(RequestBody.create(null, ""))
}
