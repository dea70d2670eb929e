/*
 * Fetches the hotel list. The caller's params are posted as JSON, and the reply text is parsed
 * into a HotelListEntity, which goes to the view model only when the status check passes.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.HotelListEntity
import com.teltavik.pmvideo.utils.checkCode
import com.teltavik.pmvideo.utils.toJson

suspend fun hotelList(params: Map<String, Any>, model: HotelViewModel){
    val body = okHttpClient
        .newCallResponseBody {
            this.url(AppConst.BASE_URL + "api/hotel-service/front-api/hotel/hotel_list")
                .postJson(params.toJson())
        }
    val string = body.text()
    val entity = gsonNormal(string, HotelListEntity::class.java)
    // When checkCode rejects the status and msg, nothing is posted, so hotelListResult keeps
    // whatever value it held before.
    if (model.context.checkCode(entity.status, entity.msg)) {
        model.hotelListResult.postValue(entity)
    }

}
