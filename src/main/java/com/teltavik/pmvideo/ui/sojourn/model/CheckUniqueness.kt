/*
 * Asks the server whether a village name at the given coordinates is unique and hands the
 * resulting flag to the callback on the UI thread; if checkCode rejects the status, the callback
 * never runs.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.checkCode
import com.teltavik.pmvideo.utils.runOnUI

/**
 * @description: 检查唯一性
 */
suspend fun checkUniqueness(
    villageName: String,
    longitude: Double,
    latitude: Double,
    model: VillageViewModel,
    funC: (data: Boolean) -> Unit
) {
    val response =
        okHttpClient.newCallResponseBody { CheckUniquenessRequest(villageName, longitude, latitude)(this) }.text()
    // The data field is parsed as a Boolean, and CheckUniquenessAction later turns a null value
    // into false.
    val entity = gsonNormal(response, Boolean::class.java)
    if (model.context.checkCode(entity.status, entity.msg)) {
        runOnUI(CheckUniquenessAction(funC, entity))
    }
}
