/*
 * Points a Request.Builder at score-read/nextTime as a plain GET. It differs from the
 * score-read-home/nextTime path used elsewhere in this package.
 */
package com.teltavik.pmvideo.ui.book.read

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

private class GetWaterNextTimeRequest : (Request.Builder) -> Unit {
    override fun invoke(it: Request.Builder) {
        it.url("${AppConst.BASE_URL}api/business-service/front-api/score-read/nextTime").get()
    }
}
