/*
 * Sets up a POST to myVillages with the page number in the query and a page size fixed at 10. For
 * example, pageNum=3 gives ?pageNum=3&pageSize=10. The body comes from toJson.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal class MyVillagesRequest(private val pageNum : Int): Function1<Request.Builder, Unit>{
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/village/myVillages?pageNum=${pageNum}&pageSize=10")
            .postJson("".toJson())
    }
}
