/*
 * Holds a phone value and configures a POST to the checkPhoneRegistered endpoint with that value
 * in the query string.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request
import okhttp3.RequestBody

class CheckPhoneRegisteredRequest(private val phone:String) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        // The phone string goes into the URL as given, and the body is empty.
        requestBuilder.url(AppConst.BASE_URL + "api/business-service/front-api/person/checkPhoneRegistered?phone=$phone")
            .post(RequestBody.create(null, ""))
    }

}
