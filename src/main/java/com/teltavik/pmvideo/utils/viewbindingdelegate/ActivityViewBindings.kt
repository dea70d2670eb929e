package com.teltavik.pmvideo.utils.viewbindingdelegate

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Inflates the activity's binding on first use. Setting it as the content view is left to the
 * activity (VMBaseActivity does that with binding.root).
 */
fun <T : ViewBinding> Activity.viewBindingActivity(inflate: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) { inflate(layoutInflater) }

/**
 * Same, with T's static inflate(LayoutInflater) found by reflection.
 */
inline fun <reified T : ViewBinding> Activity.viewBindingActivity(): Lazy<T> =
    viewBindingActivity { inflater ->
        T::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as T
    }

fun <T : ViewBinding> Activity.viewBinding(inflate: (LayoutInflater) -> T): Lazy<T> =
    viewBindingActivity(inflate)
