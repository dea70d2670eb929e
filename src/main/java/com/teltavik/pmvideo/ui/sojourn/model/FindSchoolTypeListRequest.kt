/*
 * Points the builder at findSchoolTypeList as a POST with a toJson body. The object takes no
 * parameters, so every use produces the same URL and body.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal object FindSchoolTypeListRequest : Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/findVillageSchool/findSchoolTypeList")
            .postJson("".toJson())
    }
}
