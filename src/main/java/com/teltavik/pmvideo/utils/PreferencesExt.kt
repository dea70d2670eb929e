package com.teltavik.pmvideo.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.fragment.app.Fragment
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity

/**
 * All keys live in the default shared preferences, the same file App registers AppConfig on.
 */
@Suppress("DEPRECATION")
fun Context.getDefaultSharedPreferences(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(this)

fun Context.getPrefString(key: String, defValue: String? = null): String? =
    getDefaultSharedPreferences().getString(key, defValue)

fun Context.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    getDefaultSharedPreferences().getBoolean(key, defValue)

fun Context.getPrefInt(key: String, defValue: Int = 0): Int =
    getDefaultSharedPreferences().getInt(key, defValue)

fun Context.getPrefLong(key: String, defValue: Long = 0L): Long =
    getDefaultSharedPreferences().getLong(key, defValue)

fun Context.putPrefString(key: String, value: String?) {
    getDefaultSharedPreferences().edit().putString(key, value).apply()
}

fun Context.putPrefBoolean(key: String, value: Boolean = false) {
    getDefaultSharedPreferences().edit().putBoolean(key, value).apply()
}

fun Context.putPrefInt(key: String, value: Int) {
    getDefaultSharedPreferences().edit().putInt(key, value).apply()
}

fun Context.putPrefLong(key: String, value: Long) {
    getDefaultSharedPreferences().edit().putLong(key, value).apply()
}

// Fragment forms: the fragment's context must be attached.
fun Fragment.getPrefString(key: String, defValue: String? = null): String? =
    requireContext().getPrefString(key, defValue)

fun Fragment.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    requireContext().getPrefBoolean(key, defValue)

fun Fragment.getPrefInt(key: String, defValue: Int = 0): Int =
    requireContext().getPrefInt(key, defValue)

fun Fragment.getPrefLong(key: String, defValue: Long = 0L): Long =
    requireContext().getPrefLong(key, defValue)

fun Fragment.putPrefString(key: String, value: String?) = requireContext().putPrefString(key, value)

fun Fragment.putPrefBoolean(key: String, value: Boolean = false) = requireContext().putPrefBoolean(key, value)

fun Fragment.putPrefInt(key: String, value: Int) = requireContext().putPrefInt(key, value)

fun Fragment.putPrefLong(key: String, value: Long) = requireContext().putPrefLong(key, value)

// Forms that take the context as the first argument.
@JvmName("getPrefStringOf")
fun getPrefString(context: Context, key: String, defValue: String? = null): String? =
    context.getPrefString(key, defValue)

@JvmName("putPrefStringOf")
fun putPrefString(context: Context, key: String, value: String?) = context.putPrefString(key, value)

@JvmName("putPrefBooleanOf")
fun putPrefBoolean(context: Context, key: String, value: Boolean) = context.putPrefBoolean(key, value)

@JvmName("putPrefIntOf")
fun putPrefInt(context: Context, key: String, value: Int) = context.putPrefInt(key, value)

@JvmName("putPrefLongOf")
fun putPrefLong(context: Context, key: String, value: Long) = context.putPrefLong(key, value)

/**
 * Reads the "isLogin" flag that the login screens write. When it is false the one-click login
 * screen is opened, so a gated click leads the user to sign in.
 */
fun Context.isLogin(): Boolean {
    if (getPrefBoolean("isLogin")) return true
    OneClickLoginActivity.start(this)
    return false
}

fun Fragment.isLogin(): Boolean = requireActivity().isLogin()

@JvmName("isLoginOf")
fun isLogin(context: Context): Boolean = context.isLogin()
