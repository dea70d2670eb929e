/*
 * Posts a caller's field map as JSON to the reiki_stone_unbind_lock endpoint.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class ReikiStoneUnbindLock(
    private val map: Map<String, Any>
) : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/reiki-stone-vip-config/reiki_stone_unbind_lock")
        // Serialization happens each time invoke runs, not at construction, and an empty map posts
        // {}.
        b.postJson(Gson().toJson(map))
    }
}
