/*
 * Builds a POST to the villageNoties noticesDetail endpoint, passing videoId in the query string.
 * The JSON body is made by toJson and does not carry the ID.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

class NoticesDetailRequest(private val videoId:Int) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service/front-api/villageNoties/noticesDetail?videoId="+videoId}")
            .postJson(
                "".toJson()
            )
    }
}
