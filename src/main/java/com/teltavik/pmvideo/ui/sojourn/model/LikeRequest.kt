/*
 * Sets a Request.Builder to POST to villageNoticesLike, with videoId and opType both placed in the
 * query string; the JSON body made by toJson carries neither value.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

class LikeRequest(private val videoId:Int,private val opType:Int) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service/front-api/villageNoties/villageNoticesLike?videoId="+videoId+"&opType="+opType}")
            .postJson(
                "".toJson()
            )
    }
}
