package com.teltavik.pmvideo.ui.sojourn.page.homeinfo

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity as delegateViewBindingActivity

// BuildingInfoActivity names viewBindingActivity without an import; this hands it to the delegate
// in utils.viewbindingdelegate.
internal inline fun <reified T : ViewBinding> Activity.viewBindingActivity(): Lazy<T> =
    delegateViewBindingActivity<T>()
