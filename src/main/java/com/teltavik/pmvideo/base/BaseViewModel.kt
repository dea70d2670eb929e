package com.teltavik.pmvideo.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.teltavik.pmvideo.help.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val context: Context
        get() = getApplication()

    /**
     * Runs block on the IO dispatcher in viewModelScope, so it is cancelled when the view model is
     * cleared.
     */
    fun execute(block: suspend CoroutineScope.() -> Any?): Coroutine {
        return Coroutine.async(viewModelScope, Dispatchers.IO, block)
    }
}
