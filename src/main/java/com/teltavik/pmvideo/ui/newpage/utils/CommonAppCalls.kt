package com.teltavik.pmvideo.ui.newpage.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.teltavik.pmvideo.utils.toastOnUi

// Call shapes used beside the extension forms in CommonAppExt.kt; each one hands over to them.

/**
 * Context form of Activity.checkCode; msg may be null. An activity goes through Activity.checkCode.
 * Any other context (a view model's application context) opens the login screen in a new task.
 */
fun Context.checkCode(status: Int, msg: String?): Boolean {
    if (this is Activity) return checkCode(status, msg ?: "")
    return when {
        status == 401 -> {
            startActivity(
                Intent(this, OneClickLoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            false
        }
        status != 200 -> {
            toastOnUi(msg)
            false
        }
        else -> true
    }
}

@JvmName("checkCodeOf")
fun checkCode(context: Context, status: Int, msg: String?): Boolean = context.checkCode(status, msg)

inline fun <reified T : Any> gsonNormal(tJson: String, complexClass: Class<T>): BaseEntity<T> =
    tJson.gsonNormal(complexClass)

inline fun <reified T : Any> gsonList(tJson: String, complexClass: Class<T>): BaseEntity<MutableList<T>> =
    tJson.gsonList(complexClass)

inline fun <reified T : Any> gsonNormalNull(tJson: String, complexClass: Class<T>): BaseEntity<T> =
    tJson.gsonNormalNull(complexClass)

@JvmName("errTipOf")
fun errTip(context: Context, msg: String) = context.errTip(msg)

@JvmName("visibleOrGoneOf")
fun visibleOrGone(view: View, flag: Boolean) = view.visibleOrGone(flag)

@JvmName("loadNormalImageOf")
fun loadNormalImage(imageView: ImageView, mContext: Context, url: String) =
    imageView.loadNormalImage(mContext, url)

@JvmName("loadRoundedCornerImageOf")
fun loadRoundedCornerImage(imageView: ImageView, mContext: Context, url: String, options: RequestOptions) =
    imageView.loadRoundedCornerImage(mContext, url, options)

@JvmName("formatCountOf")
fun formatCount(count: Int): String = count.formatCount()
