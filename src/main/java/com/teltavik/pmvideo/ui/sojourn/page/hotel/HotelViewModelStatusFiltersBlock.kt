/*
 * Builds a GET for the order status filters; it takes no arguments, so one shared object serves
 * every call.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request

internal object HotelViewModelStatusFiltersBlock : ((Request.Builder) -> Unit) {
    override fun invoke(it: Request.Builder) {
        it.url(AppConst.BASE_URL + "api/hotel-service/front-api/app/order/status-filters")
            .get()
    }
}
