/*
 * Configures the POST used by checkUniqueness, carrying the name and both coordinates in the query
 * string.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import java.net.URLEncoder
import okhttp3.Request

/**
 * @description: 封装一个 HTTP 请求，用于检查指定村落名称和坐标的唯一性，发送 POST 请求到特定 URL
 */
class CheckUniquenessRequest(
    private val villageName: String,
    private val longitude: Double,
    private val latitude: Double
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // Percent-encoding as UTF-8 keeps spaces, ampersands or non-ASCII characters from breaking
        // the query; URLEncoder writes a space as a plus sign.
        val encodedName = URLEncoder.encode(villageName, "UTF-8")
        // Doubles print with Kotlin's toString, so 120.5 and 30.25 give
        // longitude=120.5&latitude=30.25.
        val strUrl =
            AppConst.BASE_URL + "api/business-service/front-api/village/checkUniqueness?villageName=$encodedName&longitude=$longitude&latitude=$latitude"
        builder.url(strUrl).postJson("".toJson())
    }
}
