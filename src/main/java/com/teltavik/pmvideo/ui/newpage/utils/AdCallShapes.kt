package com.teltavik.pmvideo.ui.newpage.utils

import android.app.Activity
import com.bytedance.sdk.openadsdk.CSJSplashAd

/**
 * The ad loaders of CommonAppExt.kt in the shape their callers use: the activity as the first
 * argument instead of the receiver.
 */
fun loadSplashAd(
    activity: Activity,
    onCallBack: ((code: Int, msg: String, ad: CSJSplashAd?) -> Unit)? = null
) = activity.loadSplashAd(onCallBack)

fun loadCSJVideoAd(activity: Activity, id: String, onCallBack: ((code: Int, msg: String) -> Unit)? = null) =
    activity.loadCSJVideoAd(id, onCallBack)

fun loadKSVideoAd(activity: Activity, id: Long, onCallBack: ((code: Int, msg: String) -> Unit)? = null) =
    activity.loadKSVideoAd(id, onCallBack)

fun loadTXVideoAd(activity: Activity, id: String, onCallBack: ((code: Int, msg: String) -> Unit)? = null) =
    activity.loadTXVideoAd(id, onCallBack)
