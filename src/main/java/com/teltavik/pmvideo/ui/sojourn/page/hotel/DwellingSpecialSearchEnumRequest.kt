/*
 * Stateless object that sets a passed Request.Builder to POST the dwelling_special_search_enum
 * endpoint.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object DwellingSpecialSearchEnumRequest : (Request.Builder) -> Unit {
    override fun invoke(mRequest: Request.Builder) {
        mRequest.run {
            url(AppConst.BASE_URL + "api/hotel-service/front-api/enum/dwelling_special_search_enum")
            // The body is built directly from an empty string, giving zero bytes and no content
            // type, not through postJson.
            post("".toRequestBody())
        }
    }
}
