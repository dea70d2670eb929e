/*
 * Stateless builder function that points a request at the allocationPermissions endpoint as a
 * plain GET with no body.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

object AllocationPermissions : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/asset/allocationPermissions")
            .get()
    }
}
