package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

/**
 * 评价点选项
 */
val HotelViewModel.commentFindMenuRequest: (Request.Builder.() -> Unit)
    get() = {
        url("${AppConst.BASE_URL}api/hotel-service/front-api/app/order/review/tags")
        get()
    }
