/*
 * Makes an OkHttp Request.Builder a GET on the extend preview endpoint.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

internal class OrderExtendCheckUrl(
    private val orderId: Int
) : (Request.Builder) -> Unit {

    override fun invoke(p1: Request.Builder) {
        val url = "api/hotel-service/front-api/app/order/extend/preview?parentOrderId="

        p1.apply {
            // The orderId field fills the parentOrderId query value, so 42 ends the URL with
            // parentOrderId=42.
            url(AppConst.BASE_URL + url + orderId)
            get()
        }
    }
}
