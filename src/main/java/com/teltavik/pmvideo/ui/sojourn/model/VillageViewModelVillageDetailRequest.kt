/*
 * Wraps a village id in a builder setup for a GET request for that village's details.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

class VillageViewModelVillageDetailRequest {
    var funF: Request.Builder.() -> Unit = f@{
        // villageId is concatenated into the query as is, with no URL encoding.
        url(AppConst.BASE_URL + "api/business-service/front-api/village/detail?villageId=" + villageId)
            .get()
    }
    private lateinit var villageId: String


    constructor(villageId: String) {
        this.villageId = villageId
    }
}
