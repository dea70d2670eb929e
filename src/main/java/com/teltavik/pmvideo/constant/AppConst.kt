package com.teltavik.pmvideo.constant

import com.teltavik.pmvideo.utils.getPrefString
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Properties
import splitties.init.appCtx

object AppConst {

    /**
     * Address of the backend for the "apiEnvironment" preference ("test", anything else is
     * production). Read on every access, so a changed preference takes effect at once.
     */
    val BASE_URL: String
        get() {
            val key = if (appCtx.getPrefString("apiEnvironment", "production") == "test") {
                "api.test"
            } else {
                "api.production"
            }
            val url = setting(key)
            return if (url.endsWith("/")) url else "$url/"
        }

    val timeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    /**
     * assets/api.properties, read once.
     */
    private val apiProperties: Properties by lazy {
        Properties().apply {
            appCtx.assets.open("api.properties").use { load(it) }
        }
    }

    /**
     * A setting of api.properties; a Java system property of the same key wins.
     */
    internal fun setting(key: String): String {
        return System.getProperty(key) ?: apiProperties.getProperty(key)
        ?: throw IllegalStateException("api.properties has no $key")
    }
}
