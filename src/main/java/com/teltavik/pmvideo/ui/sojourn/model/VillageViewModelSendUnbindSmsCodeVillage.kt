/*
 * Asks the server to send an unbind SMS code, passing the four captcha values as a JSON body. The
 * parsed reply reaches funC only when checkCode accepts its status and msg.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.checkCode

suspend fun sendUnbindSmsCodeVillage(
    captchaOutput: String,
    genTime: String,
    lotNumber: String,
    passToken: String,
    model: VillageViewModel,
    funC: (String) -> Unit
) {
    // The map is turned into the POST body by Gson, so its keys are the JSON field names.
    val params = HashMap<String, Any>()
    params["captchaOutput"] = captchaOutput;
    params["genTime"] = genTime;
    params["lotNumber"] = lotNumber;
    params["passToken"] = passToken;

    okHttpClient.newCallResponseBody {
        url(AppConst.BASE_URL + "api/business-service/front-api/village/sendUnbindSmsCode")
            .postJson(Gson().toJson(params))
    }.text()?.let {
        val fromJson: BaseEntity<String> = gsonNormal(it, String::class.java)
        if (checkCode(model.context, fromJson.status, fromJson.msg)) {
            // A null data field reaches funC as an empty string.
            funC(fromJson.data ?: "")
        }
    }
}
