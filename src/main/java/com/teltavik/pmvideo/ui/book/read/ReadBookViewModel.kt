/*
 * Each method turns an ArrayMap into a JSON body with Gson and runs the request inside execute.
 * Failures go to errTip with the method name as a prefix. signWaterSL publishes the parsed reward
 * through waterResult. advertErrorMsg discards the server's reply.
 */
package com.teltavik.pmvideo.ui.book.read

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.entity.SignInfoEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalNull

/**
 * 阅读奖励：看完激励广告后领取 (score-read/click)，广告出错时上报 (person/testCSJ)。
 */
class ReadBookViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set with postValue from the request block. A failed request posts nothing, so observers get
     * no value.
     */
    val waterResult = MutableLiveData<BaseEntity<SignInfoEntity>>()

    fun signWaterSL(adver: Int) {
        val map = ArrayMap<String, Any>()
        map["adver"] = adver
        val requestJson = Gson().toJson(map)
        execute {
            // SignWaterSLRequest(requestJson) returns a function, and that function is applied to
            // this Request.Builder to set the URL and body.
            val res = okHttpClient.newCallResponseBody { SignWaterSLRequest(requestJson)(this) }.text()
            waterResult.postValue(gsonNormalNull(res, SignInfoEntity::class.java))
        }.onError {
            errTip(context, "signWaterSL->${it.localizedMessage}")
        }
    }

    fun advertErrorMsg(code: Int, errorMsg: String, version: String, phone: String, time: String) {
        val map = ArrayMap<String, Any>()
        map["code"] = code
        map["errorMsg"] = errorMsg
        map["version"] = version
        map["phone"] = phone
        map["time"] = time
        val requestJson = Gson().toJson(map)
        execute {
            // The body is read into text only to use it up; the result is never looked at.
            okHttpClient.newCallResponseBody { AdvertErrorMsgRequest(requestJson)(this) }.text()
        }.onError {
            errTip(context, "advertErrorMsg->${it.localizedMessage}")
        }
    }
}
