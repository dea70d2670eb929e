/*
 * Sends the buy request through the shared OkHttp client and reads the body as text. It then logs
 * the text and posts the parsed entity to buyVipResult.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BuyVipInfoEntity
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.LogUtils

/**
 * 开通会员
 */
suspend fun UserViewModel.buyVip(levelPriceId: String, payType: Int) {
    // The lambda applies BuyVipRequest to the builder that newCallResponseBody supplies as
    // receiver.
    val res = okHttpClient.newCallResponseBody { BuyVipRequest(levelPriceId,payType).invoke(this) }.text()
    LogUtils.e(">>>", ">>.$res")
    buyVipResult.postValue(gsonNormal(res, BuyVipInfoEntity::class.java))
}
