/*
 * Configures an OkHttp request builder as a bodyless GET to the home tag-list endpoint on the base
 * URL.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request

internal object GetTagListRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/home/getTagList").get()
    }
}
