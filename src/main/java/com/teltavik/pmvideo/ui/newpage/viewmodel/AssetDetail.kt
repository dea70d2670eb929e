/*
 * Stateless builder function that turns a Request.Builder into a GET of the asset detail endpoint.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

object AssetDetail : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/asset/detail")
            .get()
    }
}
