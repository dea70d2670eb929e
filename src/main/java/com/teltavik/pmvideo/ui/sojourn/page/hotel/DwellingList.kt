/*
 * Sends the params map as a JSON POST to the dwelling_list endpoint, parses the response text with
 * gsonNormal into HomeStayListEntity, and posts it to dwellingListResult only when checkCode
 * accepts its status and msg.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayListEntity
import com.teltavik.pmvideo.utils.checkCode
import com.teltavik.pmvideo.utils.toJson

suspend fun dwellingList(params: Map<String, Any>, model: HotelViewModel) {
    var mUrl = AppConst.BASE_URL + "api/hotel-service/front-api/dwelling/dwelling_list"
    okHttpClient.newCallResponseBody {
        url(mUrl)
        // The whole map is serialized by toJson, so each entry the caller adds becomes part of the
        // body.
        postJson(params.toJson())
    }.text().let {
        gsonNormal(it, HomeStayListEntity::class.java).let {
            // When checkCode rejects the status, nothing is posted for this call.
            if (model.context.checkCode(it.status, it.msg)) {
                model.dwellingListResult.postValue(it)
            }
        }
    }
}
