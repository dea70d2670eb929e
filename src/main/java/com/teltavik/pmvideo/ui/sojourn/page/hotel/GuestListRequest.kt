/*
 * Builds the GET that fetches the frequent-guest list; it takes no parameters.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

/*
常用入住人列表
 */

class GuestListRequest : (Request.Builder) -> Unit {
    /**
     * It holds no state, so one instance can be reused.
     */
    override fun invoke(builder: Request.Builder) {
        builder
            .url("${AppConst.BASE_URL}api/hotel-service/app/guest/list")
            .get()
    }
}
