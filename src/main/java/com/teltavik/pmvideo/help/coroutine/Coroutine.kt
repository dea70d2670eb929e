package com.teltavik.pmvideo.help.coroutine

import com.teltavik.pmvideo.constant.AppLog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs block in context (IO by default) inside a job of scope. The job is started through the main
 * looper, so callbacks chained right after construction are in place before block runs; they are
 * called on the main thread.
 */
class Coroutine(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Any?
) {

    companion object {

        private val DEFAULT = MainScope()

        fun async(
            scope: CoroutineScope = DEFAULT,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> Any?
        ): Coroutine {
            return Coroutine(scope, context, block)
        }
    }

    @Volatile
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    init {
        scope.launch(Dispatchers.Main) {
            try {
                withContext(context) {
                    block()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val onError = error
                // Without an error callback the failure is only logged.
                if (onError != null) {
                    onError(e)
                } else {
                    AppLog.put("Coroutine error: ${e.localizedMessage}", e)
                }
            }
        }
    }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine {
        this.error = block
        return this
    }
}
