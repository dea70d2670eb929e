package com.teltavik.pmvideo.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.teltavik.pmvideo.databinding.ViewToastBinding
import com.teltavik.pmvideo.databinding.ViewToastBottomBinding

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs function at once on the main thread, otherwise posts it there.
 */
fun runOnUI(function: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        function()
    } else {
        mainHandler.post(function)
    }
}

/**
 * Only one toast is kept, so a new message replaces the one still showing.
 */
private var toast: Toast? = null

@Suppress("DEPRECATION")
private fun showToast(context: Context, message: CharSequence?, bottom: Boolean) {
    val appContext = context.applicationContext
    val inflater = LayoutInflater.from(appContext)
    // view_toast is shown in the middle of the screen, view_toast_bottom at the system's bottom
    // position.
    val view = if (bottom) {
        ViewToastBottomBinding.inflate(inflater).apply { tvText.text = message }.root
    } else {
        ViewToastBinding.inflate(inflater).apply { tvText.text = message }.root
    }
    toast?.cancel()
    toast = Toast(appContext).apply {
        this.view = view
        duration = Toast.LENGTH_SHORT
        if (!bottom) setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

fun Context.toastOnUi(message: CharSequence?) {
    runOnUI { showToast(this, message, false) }
}

fun Context.toastOnUi(@StringRes message: Int) {
    toastOnUi(getString(message))
}

fun Context.toastOnUiBottom(message: CharSequence?) {
    runOnUI { showToast(this, message, true) }
}

fun Fragment.toastOnUi(message: CharSequence?) = requireContext().toastOnUi(message)

fun Fragment.toastOnUiBottom(message: CharSequence?) = requireContext().toastOnUiBottom(message)

@JvmName("toastOnUiOf")
fun toastOnUi(context: Context, message: CharSequence?) = context.toastOnUi(message)
