/*
 * A singleton builder step for the platform-planning call, sent as a GET, unlike the empty-bodied
 * POSTs of the other no-argument requests.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

object PlatformPlanningRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/agt/getPlatformPlanning").get()
    }
}
