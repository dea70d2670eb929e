/*
 * Fetches one LevelBOListEntity for the service page and posts it to getFreeCountResult, reporting
 * failures through errTip.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.LevelBOListEntity

class ServicePageViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Only getFreeCount writes this, and it posts without a status check, so observers read status
     * and msg themselves.
     */
    val getFreeCountResult = MutableLiveData<BaseEntity<LevelBOListEntity>>()

    fun getFreeCount() {
        execute {
            val content = okHttpClient.newCallResponseBody(GetFreeCountRequest).text()
            // GetFreeCountRequest takes no arguments, so each call repeats the same request.
            getFreeCountResult.postValue(content.gsonNormal(LevelBOListEntity::class.java))
        }.onError {
            context.errTip("getFreeCount->${it.localizedMessage}")
        }
    }
}
