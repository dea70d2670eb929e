/*
 * Adapts a plain Kotlin function into a LiveData Observer that forwards each emitted value to it.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class VideoItemFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function(p0)
    }

    // FunctionAdapter is a Java interface: its member is the getter itself.
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, even if
     * it is another class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    /**
     * Hashing by the delegate matches equals, so two wrappers of the same function hash alike.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
