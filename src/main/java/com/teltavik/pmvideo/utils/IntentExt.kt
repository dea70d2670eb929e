package com.teltavik.pmvideo.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import kotlin.reflect.KClass

/**
 * Puts each pair as an extra; the value types are those a Bundle accepts.
 */
fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    if (params.isEmpty()) return this
    return putExtras(bundleOf(*params))
}

@JvmName("putExtrasOf")
fun putExtras(intent: Intent, vararg params: Pair<String, Any?>): Intent = intent.putExtras(*params)

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    startActivity(Intent(this, T::class.java).putExtras(*params))
}

fun Context.startActivity(cls: KClass<out Activity>, vararg params: Pair<String, Any?>) {
    startActivity(Intent(this, cls.java).putExtras(*params))
}

/**
 * Opens T and hands its result Intent to callback, or null when it returns no result.
 */
inline fun <reified T : Activity> FragmentActivity.startActivityForResult(
    vararg params: Pair<String, Any?>,
    noinline callback: (Intent?) -> Unit
) {
    ActivityMessenger.startActivityForResult<T>(this, *params, callback = callback)
}

/**
 * Sets data as an OK result and closes the activity.
 */
fun Activity.finish(data: Intent?) {
    setResult(Activity.RESULT_OK, data)
    finish()
}
