/*
 * Builds the POST that deletes one frequent guest, identified by guestInfoId.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/*
删除常用入住人
 */

class GuestDeleteRequest(private val guestInfoId: Int) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // 创建空的 RequestBody，不指定 MIME 类型
        val emptyRequestBody = "".toRequestBody()

        // The id travels in the query, so 42 gives delete?guestInfoId=42, and the body stays
        // empty.
        builder.url("${AppConst.BASE_URL}api/hotel-service/app/guest/delete?guestInfoId=${guestInfoId}")
            .post(emptyRequestBody)
    }
}
