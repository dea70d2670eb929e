/*
 * Marks a guest record as the default: it runs HotelViewModelSetDefaultGuestBlock, parses the
 * response with Any as its data type and reads just status and msg, posting the entity to
 * setDefaultGuestResult only if checkCode accepts them.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.checkCode

internal suspend fun HotelViewModel.setDefaultGuest(guestInfoId: Int) {
    val body =
        okHttpClient.newCallResponseBody(block = HotelViewModelSetDefaultGuestBlock(guestInfoId = guestInfoId)).text()
    val baseEntity = gsonNormal(tJson = body, complexClass = Any::class.java)
    if (checkCode(
            context = context,
            status = baseEntity.status,
            msg = baseEntity.msg
        )
    ) {
        setDefaultGuestResult.postValue(baseEntity)
    }
}
