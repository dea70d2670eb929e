/*
 * Posts params to myVillageSpots as a JSON object built by Gson. Each map entry becomes one field;
 * for example, {"villageId":"3"}. invoke only sets the URL and method on the given builder.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

internal class MyVillageSpotsRequest(private val params : HashMap<String,Any>) : Function1<Request.Builder, Unit>{
    override fun invoke(builder: Request.Builder) {
        builder
            .url("${AppConst.BASE_URL}api/business-service/front-api/village/myVillageSpots")
            .postJson(Gson().toJson(params))
    }
}
