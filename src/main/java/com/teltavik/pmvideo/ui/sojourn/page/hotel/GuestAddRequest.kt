/*
 * Builds the POST that adds a frequent guest from fields the caller supplies.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

/*
新增常用入住人
 */

class GuestAddRequest(private val params: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // params is serialized with toJson and sent as the JSON body through postJson.
        builder
            .url("${AppConst.BASE_URL}api/hotel-service/app/guest/add")
            .postJson(params.toJson())
    }
}
