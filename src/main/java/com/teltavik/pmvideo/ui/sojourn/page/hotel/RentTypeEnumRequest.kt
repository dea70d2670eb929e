/*
 * Stateless singleton that points a Request.Builder at the rent-type enum URL with a JSON POST
 * body, reusable across calls.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

internal object RentTypeEnumRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/hotel-service/front-api/enum/rent_type_enum").postJson("".toJson())
    }
}
