/*
 * Fetches the current person's invitation statistics and exposes them as LiveData. invitationStats
 * posts an empty JSON body to the invitationStats endpoint inside execute. The response text is
 * parsed by gsonNormalNull into a BaseEntity<InvitationStatsEntity>, and the result is published
 * with postValue so observers get it on the main thread. Any failure in the block goes to errTip
 * with the exception's localized message, and then invitationStatsResult is not updated.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmvideo.ui.sojourn.entity.InvitationStatsEntity
import com.teltavik.pmvideo.utils.toJson

class CuratorViewModel(application: Application) :
    BaseViewModel(application) {


    val invitationStatsResult = MutableLiveData<BaseEntity<InvitationStatsEntity>>()
    fun invitationStats(){
        execute {
            val resp = okHttpClient.newCallResponseBody {
                url("${AppConst.BASE_URL}api/business-service/front-api/person/invitationStats")
                postJson("".toJson())
            }.text()
            // Whatever gsonNormalNull returns is posted unchanged, so observers must handle the
            // case where it is null.
            val t = gsonNormalNull(resp,InvitationStatsEntity::class.java)
            invitationStatsResult.postValue(t)
        }.onError {
            context.errTip("invitationStats->${it.localizedMessage}")
        }
    }
}
