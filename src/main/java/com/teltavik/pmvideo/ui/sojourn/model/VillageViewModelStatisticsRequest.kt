/*
 * Holds a fixed request setup for the statistics endpoint: a POST carrying toJson applied to an
 * empty string.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

object VillageViewModelStatisticsRequest {
    /**
     * Only configures a Request.Builder; the caller builds and runs the request.
     */
    var funF: Request.Builder.() -> Unit = f@{
        url(AppConst.BASE_URL + "api/business-service/front-api/service-provider/statistics").postJson("".toJson())
    }
}
