/*
 * Configures a Request.Builder for the invited-friends page call, passing the caller's JSON string
 * to postJson unchanged, so the caller builds the whole body.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class InviteFriendsListRequest(private val json: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/booksFriends/booksFriendsPage")
            .postJson(json)
    }
}
