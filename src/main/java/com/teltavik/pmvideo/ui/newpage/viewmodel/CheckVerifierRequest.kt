/*
 * Configures a GET request to the meal voucher check verifier endpoint on the hotel service.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request

val CheckVerifierRequest: Request.Builder.() -> Unit = {
    url(AppConst.BASE_URL + "api/hotel-service/front-api/meal/voucher/check/verifier")
        .get()
}
