/*
 * Points a Request.Builder at score-read-home/nextTime as a plain GET with no body and no query
 * parameters.
 */
package com.teltavik.pmvideo.ui.book.read

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

private class GetProgressNextTimeRequest : (Request.Builder) -> Unit {
    override fun invoke(it: Request.Builder) {
        it.url("${AppConst.BASE_URL}api/business-service/front-api/score-read-home/nextTime").get()
    }
}
