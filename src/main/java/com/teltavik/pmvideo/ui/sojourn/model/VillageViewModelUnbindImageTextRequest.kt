/*
 * Wraps a parameter map in a builder setup that POSTs it as JSON to the unbind image-text
 * endpoint.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class VillageViewModelUnbindImageTextRequest {
    /**
     * Gson reads params only when funF runs, so the body shows the map as it is at call time.
     */
    var funF: Request.Builder.() -> Unit = f@{
        url(AppConst.BASE_URL + "api/business-service/front-api/village/unbindImageText")
            .postJson(Gson().toJson(params))
    }
    private lateinit var params: HashMap<String, Any>


    constructor(params: HashMap<String, Any>) {
        this.params = params
    }
}
