package com.teltavik.pmvideo.utils

import android.app.Activity
import android.content.Context
import com.teltavik.pmvideo.ui.newpage.utils.checkCode as appCheckCode
import com.teltavik.pmvideo.ui.newpage.utils.checkCodeNoLogin as appCheckCodeNoLogin

// The status checks are the ones in ui.newpage.utils (CommonAppExt / CommonAppCalls), under this
// package: 200 passes, 401 opens the login screen, anything else toasts msg.
fun Context.checkCode(status: Int, msg: String?): Boolean = appCheckCode(status, msg)

@JvmName("checkCodeOf")
fun checkCode(context: Context, status: Int, msg: String?): Boolean = appCheckCode(context, status, msg)

fun Activity.checkCodeNoLogin(status: Int, msg: String?): Boolean = appCheckCodeNoLogin(status, msg ?: "")
