/*
 * Posts a new invoice header from a caller-supplied map and checks the reply's status and message
 * with checkCode. The parsed result goes to invoiceHeaderAddResult only when that check passes.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.checkCode
import okhttp3.ResponseBody

suspend fun invoiceHeaderAdd(
    params: HashMap<String, Any>,
    model: HotelViewModel,
) {
    val response: ResponseBody = okHttpClient.newCallResponseBody {
        invoiceHeaderAddRequest(params)(this)
    }
    val result = gsonNormal(response.text(), String::class.java)
    // If the check fails, the function returns without posting anything.
    val isAvailable = checkCode(model.context, result.status, result.msg)
    if (isAvailable) {
        model.invoiceHeaderAddResult.postValue(result)
    }
}
