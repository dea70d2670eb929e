/*
 * Builds the GET for the hot area-code list. As a stateless Function1 over Request.Builder, it can
 * be passed where a builder lambda is expected.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

/**
 * 热门地区编码接口
 */
object HotAreaCodeListRequest : Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/hotel-service/front-api/dwelling/hot_AreaCode_list").get()
    }
}
