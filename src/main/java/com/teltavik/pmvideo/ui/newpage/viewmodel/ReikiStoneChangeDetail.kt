/*
 * Singleton builder function for a bodiless POST to reiki_stone_change_detail; it carries no
 * caller data, so one shared instance serves every request.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object ReikiStoneChangeDetail : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/reiki-stone-vip-config/reiki_stone_change_detail")
            .post("".toRequestBody())
    }
}
