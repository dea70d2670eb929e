/*
 * Loads one ten-item page of entries for a village type and posts the parsed result to the view
 * model's availableResult. The JSON is read by hand, so data is decoded only when status is 200;
 * otherwise observers receive status and msg with data unset.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.sojourn.entity.DataListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.PreemptEntity

suspend fun fetchAvailable(page: Int, villageType: Int, model: VillageViewModel) {
    val params = HashMap<String, Any>()
    params["pageNum"] = page
    params["pageSize"] = "10"
    params["occupyStatus"] = "0"
    params["villageType"] = villageType

    val response = okHttpClient.newCallResponseBody { AvailableRequest(params)(this) }.text()
    val entity = BaseEntity<DataListEntity<PreemptEntity>>()
    with(Gson()) {
        val json = JsonParser.parseString(response).asJsonObject
        entity.status = json["status"].asInt
        entity.msg = json["msg"].asString
        if (entity.status == 200) {
            // The anonymous TypeToken keeps the generic arguments, so list elements become
            // PreemptEntity objects.
            entity.data = this.fromJson(json["data"], object : TypeToken<DataListEntity<PreemptEntity>>() {}.type)
        }
        // postValue is used because this suspend function may run off the main thread.
        model.availableResult.postValue(entity)
    }
}
