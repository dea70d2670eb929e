/*
 * Sets up a parameterless GET to getTagList with no request body. The object is a singleton that
 * any caller can pass to the builder.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request

internal object GetTagListRequest : Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        builder
            .url("${AppConst.BASE_URL}api/business-service/front-api/home/getTagList")
            .get()
    }
}
