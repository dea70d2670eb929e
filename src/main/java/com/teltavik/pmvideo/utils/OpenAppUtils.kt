/*
 * Checks whether an app package is installed and launches apps, either through a package's
 * launcher intent or through an explicit component with typed extras. Each method works from a
 * caller-supplied Context. The two launch methods report failure with a toast via toastOnUi
 * instead of throwing, and isInstalled has no side effects, so it can be called first to decide
 * whether launching is worth trying.
 */
package com.teltavik.pmvideo.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

object OpenAppUtils {
    /**
     * App包名
     */
    const val LUO_JI_PACKAGE_NAME = "com.luoji.talk"

    /**
     * 判断App是否安装
     */
    fun isInstalled(context: Context, pkgName: String): Boolean {
        // getPackageInfo throws when the package is not found, and every exception here maps to
        // false.
        return try {
            val pm = context.packageManager
            pm.getPackageInfo(pkgName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 打开Activity
     */
    fun openApp(context: Context, pkgName: String) {
        val pm = context.packageManager
        // This is null when the package is missing or has no launcher activity, which leads to the
        // toast branch.
        val intent = pm.getLaunchIntentForPackage(pkgName)
        if (intent != null) {
            // NEW_TASK lets a non-Activity context such as an application context start the
            // activity; note that assigning flags replaces any flags the launch intent already
            // had.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            context.toastOnUi("应用无法启动")
        }
    }

    /**
     * 跳转App指定页面，并携带参数
     *
     * @param context
     * @param pkgName       包名
     * @param className     类名
     * @param params    需要携带的参数
     */
    fun openAppWithParams(
        context: Context,
        pkgName: String,
        className: String,
        params: Map<String, Any?> = emptyMap()
    ) {
        try {
            val intent = Intent().apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                component = ComponentName(pkgName, className)
                // Only the listed types become extras, and other values, including null, are
                // skipped silently; for example mapOf("id" to 5, "tag" to null) adds only "id".
                params.forEach { (key, value) ->
                    when (value) {
                        is String -> putExtra(key, value)
                        is Int -> putExtra(key, value)
                        is Long -> putExtra(key, value)
                        is Boolean -> putExtra(key, value)
                        is Float -> putExtra(key, value)
                        is Double -> putExtra(key, value)
                        is Bundle -> putExtra(key, value)
                    }
                }
            }
            // A missing or non-exported component makes this throw, and the catch below turns that
            // into the toast.
            context.startActivity(intent)
        } catch (e: Exception) {
            context.toastOnUi("应用无法启动")
        }
    }

}
