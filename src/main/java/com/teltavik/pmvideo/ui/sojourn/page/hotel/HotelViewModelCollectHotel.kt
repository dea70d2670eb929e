/*
 * Sends a favorite operation for a hotel by posting houseId and opType as JSON, and reads the
 * reply's data as a String. When checkCode passes, that string is shown as a toast, and then funC
 * is called on the UI thread.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.checkCode
import com.teltavik.pmvideo.utils.runOnUI
import com.teltavik.pmvideo.utils.toJson
import com.teltavik.pmvideo.utils.toastOnUi

/**
 * 酒店收藏操作，成功后提示结果并在主线程回调 opType
 */
suspend fun HotelViewModel.collectHotel(houseId: Int, opType: Int, funC: (Int) -> Unit){
    val params = hashMapOf<String, Any>()
    params["houseId"] = houseId
    params["opType"] = opType
    val result = okHttpClient.newCallResponseBody {
        postJson(
            url("${AppConst.BASE_URL}api/hotel-service/front-api/facorite/operate"),
            params.toJson()
        )
    }.text().gsonNormal(String::class.java)
    // On a rejected status, neither the toast nor the callback runs.
    if (checkCode(context, result.status, result.msg)) {
        toastOnUi(context, result.data)
        runOnUI {
            // funC receives the opType that was passed in, not a value taken from the response.
            funC(opType)
        }
    }
}
