/*
 * Asks the server whether a village of the given type may be created, and runs the callback on the
 * UI thread only when checkCode accepts the response status.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.checkCode
import com.teltavik.pmvideo.utils.runOnUI

/**
 * @description:检查创建资格
 */
suspend fun checkCreationEligibility(villageType: Int, model: VillageViewModel, funC: () -> Unit) {
    val response = okHttpClient.newCallResponseBody { CheckCreationEligibilityRequest(villageType)(this) }.text()
    // Only status and msg are read afterwards, and the data payload is ignored.
    val entity = gsonNormal(response, String::class.java)
    if (model.context.checkCode(entity.status, entity.msg)) {
        runOnUI(CreationEligibilityAction(funC))
    }
}
