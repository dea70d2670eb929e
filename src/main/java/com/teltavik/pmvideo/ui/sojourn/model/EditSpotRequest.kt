/*
 * Posts params to editSpot as a Gson JSON object, one field per map key. A new Gson instance is
 * made on each invoke, and the map is read at that moment.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

internal class EditSpotRequest(private val params : HashMap<String,Any>) : Function1<Request.Builder, Unit>{
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/village/editSpot")
            .postJson(Gson().toJson(params))
    }
}
