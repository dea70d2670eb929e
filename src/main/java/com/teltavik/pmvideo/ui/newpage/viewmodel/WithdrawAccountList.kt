/*
 * Singleton builder function that fetches the withdraw account list with a GET carrying no
 * parameters or body.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

object WithdrawAccountList : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/account/withdrawAccountList")
            .get()
    }
}
