package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 公共配置
 */
val HotelViewModel.commConfigRequest: (Request.Builder.() -> Unit)
    get() = {
        url("${AppConst.BASE_URL}api/hotel-service/front-api/hotel/comm_config")
        post("".toRequestBody())
    }
