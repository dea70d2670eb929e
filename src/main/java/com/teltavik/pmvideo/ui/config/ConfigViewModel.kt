/*
 * Loads start-up settings and agreement texts from BASE_URL. getEncyptStatus reports through a
 * callback. getDeal and getTemplateShow both post to dealResult, so one observer receives either
 * kind of text and cannot tell which request produced it.
 */
package com.teltavik.pmvideo.ui.config

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal

class ConfigViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Shared by getDeal and getTemplateShow. When both are requested, the value that arrives last
     * wins.
     */
    val dealResult = MutableLiveData<BaseEntity<String>>()

    /**
     * Whether the server wants encrypted requests. A failed call reports null, so the start goes
     * on without encryption.
     */
    fun getEncyptStatus(onResult: (Boolean?) -> Unit) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                url(AppConst.BASE_URL + "api/business-service/front-api/encrypt-test/getEncyptStatus").get()
            }
            // Boolean's object type is used so the parsed data can be null. That way onResult can
            // receive true, false or null.
            onResult(res.text().gsonNormal(Boolean::class.javaObjectType).data)
        }.onError {
            // A failure is reported as null, which callers can tell apart from an explicit false.
            onResult(null)
        }
    }

    /**
     * 协议内容（HTML）
     */
    fun getDeal(agtType: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                // agtType is put into the query string exactly as given.
                url(AppConst.BASE_URL + "api/business-service/front-api/agt/getAgtContent?agtType=$agtType").get()
            }
            dealResult.postValue(res.text().gsonNormal(String::class.java))
        }.onError { e ->
            context.errTip("getDeal->" + e.localizedMessage)
        }
    }

    /**
     * 模板协议（自由职业者承揽协议），key 为模板里要填的字段
     */
    fun getTemplateShow(key: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                // key is put into the query string exactly as given, the same way agtType is in
                // getDeal.
                url(AppConst.BASE_URL + "api/business-service/front-api/agt/getTemplateShow?key=$key").get()
            }
            dealResult.postValue(res.text().gsonNormal(String::class.java))
        }.onError { e ->
            context.errTip("getTemplateShow->" + e.localizedMessage)
        }
    }
}
