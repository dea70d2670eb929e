/*
 * Fetches one voucher's detail through voucherDetailRequest, parses the body text with gsonNormal
 * into a VoucherDetailEntity, and posts the result to the view model's voucherDetailResult.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.VoucherDetailEntity

suspend fun voucherDetailTask(voucherId: Int, model: HotelViewModel) {
    val body = okHttpClient.newCallResponseBody { voucherDetailRequest(voucherId).invoke(this) }
    model.voucherDetailResult.postValue(gsonNormal(body.text(), VoucherDetailEntity::class.java))
}
