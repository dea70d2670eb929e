/*
 * Stateless shared object that sets a passed Request.Builder to a JSON POST on the
 * dwelling_corn_facility_enum endpoint.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

object DwellingCornFacilityEnumRequest : (Request.Builder) -> Unit {
    override fun invoke(mRequest: Request.Builder) {
        mRequest.run {
            url(AppConst.BASE_URL + "api/hotel-service/front-api/enum/dwelling_corn_facility_enum")
            // The body is whatever toJson produces for an empty string, sent through postJson.
            postJson("".toJson())
        }
    }
}
