/*
 * Deletes search history for a type and keyword through HotelViewModelSearchHistoryDeleteBlock.
 * The body is parsed with Any as its data type, so only status and msg are read here, and the
 * entity reaches searchHistoryDeleteResult only when checkCode accepts them.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.checkCode

internal suspend fun HotelViewModel.searchHistoryDelete(type: Int, keyword: String) {
    val body =
        okHttpClient.newCallResponseBody(block = HotelViewModelSearchHistoryDeleteBlock(type = type, keyword = keyword))
            .text()
    val baseEntity = gsonNormal(tJson = body, complexClass = Any::class.java)
    if (checkCode(
            context = context,
            status = baseEntity.status,
            msg = baseEntity.msg
        )
    ) {
        searchHistoryDeleteResult.postValue(baseEntity)
    }
}
