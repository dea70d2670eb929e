/*
 * Sets the house-list URL on a builder and passes the parameter map, converted by toJson, to
 * postJson; selectHouseList fills the map with villageId, pageSize, pageNo and keyword.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

class SelectHouseListRequest(private val params: HashMap<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/hotel-service/front-api/hotel/select_house_list").postJson(params.toJson())
    }

}
