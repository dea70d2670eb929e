package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

/**
 * Holds a fixed GET request for the village creation limit; it takes no parameters.
 */
object VillageViewModelVillageCreateLimitRequest {
    var funF: Request.Builder.() -> Unit = f@{
        url(AppConst.BASE_URL + "api/business-service/front-api/village/villageCreateLimit")
            .get()
    }
}
