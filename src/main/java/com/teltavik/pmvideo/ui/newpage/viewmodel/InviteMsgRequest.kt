/*
 * A singleton builder step for the invite-detail call that sets the URL and an empty-bodied POST;
 * it takes no parameters, so one shared object serves every caller.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object InviteMsgRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/booksFriends/getInvativeDetail")
            .post("".toRequestBody())
    }
}
