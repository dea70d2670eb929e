/*
 * Requests one page of meal vouchers filtered by voucherStatus, then parses the reply into a
 * RoomMealVoucherEntity and posts it to the view model's voucherListResult.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMealVoucherEntity

suspend fun voucherListTask(pageNo:Int,voucherStatus:Int, model: HotelViewModel) {
    val params=HashMap<String,Any>()
        params["pageNo"]=pageNo
        // Page size is fixed here, so each call asks for ten vouchers, and pageNo chooses which
        // block of ten.
        params["pageSize"]=10
        params["voucherStatus"]=voucherStatus
    val body = okHttpClient.newCallResponseBody {voucherListRequest(params).invoke(this) }
    model.voucherListResult.postValue(gsonNormal(body.text(), RoomMealVoucherEntity::class.java))
}
