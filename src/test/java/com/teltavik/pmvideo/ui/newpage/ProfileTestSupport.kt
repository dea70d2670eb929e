package com.teltavik.pmvideo.ui.newpage

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.putPrefString
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment

private fun post(path: String, json: String): JsonObject {
    val c = URL(AppConst.BASE_URL + "api/business-service/front-api/" + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(json.toByteArray()) }
    return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
}

/** Signs in with an SMS code the stand-in issues and stores what the app's login stores. */
fun loginAs(api: ApiRule, phone: String) {
    post("customer/sendSmsCode", """{"phone":"$phone"}""")
    val reply = post("customer/login", """{"phone":"$phone","code":"${api.store.smsCode(phone)}","loginType":2}""")
    val app = RuntimeEnvironment.getApplication()
    app.putPrefBoolean("isLogin", true)
    app.putPrefString("token", reply.get("data").asString)
}

/** A user record of the stand-in by phone. */
fun ApiRule.user(phone: String): JsonObject = store.userByPhone(phone)

/** Lets the main looper and the stand-in run a little longer (a screen that loads the same data twice). */
fun settle(millis: Long = 400) {
    val end = System.currentTimeMillis() + millis
    waitUntil { System.currentTimeMillis() > end }
}

/** Like waitUntil, but lets frames pass too (ViewPager2 pages and list rows are made on a layout pass). */
fun waitFrames(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (System.currentTimeMillis() < end && !cond()) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        Thread.sleep(10)
    }
}
