/*
 * Holds one fixed builder lambda that points a GET at the invoice header list endpoint, with no
 * parameters.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

val invoiceHeaderListRequest: Request.Builder.() -> Unit = {
    url(AppConst.BASE_URL + "api/hotel-service/app-api/invoice/header/list").get()
}
