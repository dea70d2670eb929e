/*
 * Sets up a POST to the school recommendVideos endpoint with villageId fixed at 0 and pageSize
 * fixed at 10. The constructor takes imgTextType first; imgTextType=1 and pageNum=2 give
 * ?imgTextType=1&villageId=0&pageNum=2&pageSize=10.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal class SchoolListRequest(private val imgTextType : Int, private val pageNum : Int): Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/findVillageSchool/recommendVideos?imgTextType=${imgTextType}&villageId=0&pageNum=${pageNum}&pageSize=10")
            .postJson("".toJson())
    }
}
