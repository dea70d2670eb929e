package com.teltavik.pmvideo.utils.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's current view (the layout given to the Fragment constructor). The binding is
 * made again when the fragment gets a new view.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bind: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.requireView()
        binding?.takeIf { it.root === view }?.let { return it }
        return bind(view).also { binding = it }
    }
}

fun <T : ViewBinding> Fragment.viewBindingFragment(bind: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(bind)

/**
 * Same, with T's static bind(View) found by reflection.
 */
inline fun <reified T : ViewBinding> Fragment.viewBindingFragment(): FragmentViewBindingDelegate<T> =
    viewBindingFragment { view ->
        T::class.java.getMethod("bind", View::class.java).invoke(null, view) as T
    }
