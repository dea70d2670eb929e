/*
 * Builds the POST that updates a frequent guest; it works like GuestAddRequest but uses the update
 * path.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

/*
修改常用入住人
 */

class GuestUpdateRequest(private val params: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // The whole params map becomes the JSON body through toJson and postJson.
        builder
            .url("${AppConst.BASE_URL}api/hotel-service/app/guest/update")
            .postJson(params.toJson())
    }
}
