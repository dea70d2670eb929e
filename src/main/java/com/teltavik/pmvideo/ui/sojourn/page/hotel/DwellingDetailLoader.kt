/*
 * Fetches the detail record for houseId. submit() sends a GET built by
 * DwellingDetailRequestBuilder, reads the body as text and converts it to HomeStayDetailEntity
 * with gsonNormal. It posts the result to model.dewllingDetailResult only when checkCode accepts
 * its status and msg.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayDetailEntity
import com.teltavik.pmvideo.utils.checkCode

class DwellingDetailLoader(
    private val houseId: Int,
    private val model: HotelViewModel
) {

    suspend fun submit() {
        val created = okHttpClient.newCallResponseBody {
            DwellingDetailRequestBuilder(houseId).invoke(this)
        }
        val string = created.text()
        val gsonNormal = gsonNormal(string, HomeStayDetailEntity::class.java)
        if (checkCode(model.context, gsonNormal.status, gsonNormal.msg)) {
            model.dewllingDetailResult.postValue(gsonNormal)
        }
    }
}
