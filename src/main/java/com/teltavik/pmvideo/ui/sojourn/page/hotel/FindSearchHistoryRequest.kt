/*
 * Stateless object that sets a passed Request.Builder to GET the find_search_history endpoint with
 * no query parameters.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

object FindSearchHistoryRequest : (Request.Builder) -> Unit {
    override fun invoke(mRequest: Request.Builder) {
        mRequest.run {
            url(AppConst.BASE_URL+"api/hotel-service/front-api/hotel-area/find_search_history")
            get()
        }
    }
}
