/*
 * Stateless builder function that sets up a POST to the allocation_count endpoint with no payload.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object AllocationCount : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        // OkHttp's post needs a non-null body, so the empty string becomes a zero-length body.
        b.url(AppConst.BASE_URL + "api/business-service/front-api/cust-allocation-count/allocation_count")
            .post("".toRequestBody())
    }
}
