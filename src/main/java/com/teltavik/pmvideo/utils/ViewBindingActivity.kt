package com.teltavik.pmvideo.utils

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity as delegateViewBindingActivity

// The delegate in utils.viewbindingdelegate, under this package.
fun <T : ViewBinding> Activity.viewBindingActivity(inflate: (LayoutInflater) -> T): Lazy<T> =
    delegateViewBindingActivity(inflate)

inline fun <reified T : ViewBinding> Activity.viewBindingActivity(): Lazy<T> =
    delegateViewBindingActivity<T>()
