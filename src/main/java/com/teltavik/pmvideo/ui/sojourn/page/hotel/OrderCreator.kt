/*
 * Creates an order. submit() posts params as JSON through OrderRequestBuilder, converts the text
 * reply to CreateOrderEntity and posts it to model.createOrderResult only if checkCode passes.
 * Otherwise nothing is posted, and request errors are not caught here.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.CreateOrderEntity
import com.teltavik.pmvideo.utils.checkCode

class OrderCreator(
    private val params: HashMap<String, Any>,
    private val model: HotelViewModel
) {

    suspend fun submit() {

        val created = okHttpClient.newCallResponseBody {
            OrderRequestBuilder(params).invoke(this)
        }

        val text = created.text()
        val gsonNormal = gsonNormal(text, CreateOrderEntity::class.java)
        if (checkCode(model.context, gsonNormal.status, gsonNormal.msg)) {
            model.createOrderResult.postValue(gsonNormal)
        }
    }
}
