/*
 * Sends a room-service initiate request built from an order id, pay type, remark and service list,
 * and parses the reply into InitiateResultEntity. The parsed result is published to the view model
 * only when checkCode accepts its status and message.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.InitiateEntity
import com.teltavik.pmvideo.ui.sojourn.entity.InitiateResultEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ServiceEntity
import com.teltavik.pmvideo.utils.checkCode
import okhttp3.ResponseBody

suspend fun initiate(
    orderId: Int,
    payType: Int,
    remark: String,
    mList: ArrayList<ServiceEntity>,
    model: HotelViewModel,
) {
    // Bundles the four arguments into the body object that initiateRequest serializes to JSON.
    val params = InitiateEntity(orderId, payType, remark, mList)
    val response: ResponseBody = okHttpClient.newCallResponseBody {
        initiateRequest(params)(this)
    }
    val result = gsonNormal(response.text(), InitiateResultEntity::class.java)
    // When the check fails nothing is posted, so initiateResult keeps its previous value.
    val isAvailable = checkCode(model.context, result.status, result.msg)
    if (isAvailable) {
        model.initiateResult.postValue(result)
    }
}
