/*
 * Sets a passed Request.Builder to GET the districts endpoint for one cityCode.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

class DistrictsListRequest(private val cityCode: String) : (Request.Builder) -> Unit {
    override fun invoke(mRequest: Request.Builder) {
        mRequest.run {
            // cityCode goes into the query unchanged, so "abc" gives ...districts?cityCode=abc.
            url(AppConst.BASE_URL+"api/hotel-service/front-api/hotel-area/districts?cityCode=$cityCode")
            get()
        }
    }
}
