/*
 * Builds the password-update POST, with phone, password and code all carried as URL-encoded query
 * parameters and a JSON body made by toJson.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import java.net.URLEncoder
import okhttp3.Request

class ResetPwdRequest(
    val phone: String,
    val password: String,
    val code: String
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // 密码可能含有 & # 等字符，需编码后再放入查询参数
        val encodedPassword = URLEncoder.encode(password, "UTF-8")
        val encodedPhone = URLEncoder.encode(phone, "UTF-8")
        val encodedCode = URLEncoder.encode(code, "UTF-8")
        // Encoding also keeps + and = intact: p+w=1 is sent as p%2Bw%3D1 and decodes back to the
        // same text.
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/person/updPassword?phone=$encodedPhone&password=$encodedPassword&code=$encodedCode")
            .postJson(
                "".toJson()
            )
    }
}
