/*
 * Posts the unbind-by-device request as JSON; unbindByDevice fills the map with code, phone and
 * deviceId, and Gson writes each as a JSON string.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class UnbindByDeviceRequest(
    val params: HashMap<String, String>
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/customer/device/unbindByDevice")
            .postJson(
                Gson().toJson(params)
            )
    }
}
