/*
 * Supplies the device OAID, cached in memory and in private SharedPreferences, and runs at most
 * one fetch at a time through a reflectively loaded identifier SDK. ensureFetched answers from the
 * cache when it can. Otherwise it queues the callback, and the one caller that sets fetching races
 * the SDK callback against a timeout. An AtomicBoolean lets only the first of timeout, SDK
 * callback or failed start call complete. complete stores a non-blank result and delivers it to
 * every queued callback on the main thread. A null result is not cached, so later calls fetch
 * again.
 */
package com.teltavik.pmvideo.help.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicBoolean

object OaidManager {
    private const val SP_NAME = "privacy_ids"
    private const val KEY_OAID = "oaid"

    @Volatile private var cached: String? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private val lock = Any()
    private var fetching = false
    private val callbacks = ArrayList<(String?) -> Unit>()

    /**
     * Blank values count as absent. A value found only in preferences is copied into memory, so
     * later lookups skip the disk read.
     */
    fun getCached(context: Context): String? {
        val inMemory = cached?.trim().orEmpty()
        if (inMemory.isNotEmpty()) return inMemory

        val sp = context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        val fromSp = sp.getString(KEY_OAID, null)?.trim().orEmpty()
        if (fromSp.isNotEmpty()) {
            cached = fromSp
            return fromSp
        }
        return null
    }

    fun ensureFetched(
        context: Context,
        timeoutMs: Long = 2000L,
        onResult: (String?) -> Unit
    ) {
        val appCtx = context.applicationContext
        getCached(appCtx)?.let {
            mainHandler.post { onResult(it) }
            return
        }

        var startFetch = false
        synchronized(lock) {
            // Checks again under the lock to catch a value that complete stored in memory after
            // the lookup above.
            val memory = cached?.trim().orEmpty()
            if (memory.isNotEmpty()) {
                mainHandler.post { onResult(memory) }
                return
            }
            callbacks.add(onResult)
            if (!fetching) {
                fetching = true
                startFetch = true
            }
        }
        if (!startFetch) return

        // Whichever finishes first (timeout or SDK callback) completes the fetch
        val completed = AtomicBoolean(false)
        val timeout = Runnable {
            if (completed.compareAndSet(false, true)) complete(appCtx, null)
        }
        // With the default 2000 ms, if OnSupport never fires, queued callers receive null about
        // two seconds later.
        mainHandler.postDelayed(timeout, timeoutMs)

        mainHandler.post {
            // Exceptions thrown by reflection are turned into false rather than escaping the
            // main-thread task.
            val started = runCatching {
                startFetch(appCtx) { oaid ->
                    if (completed.compareAndSet(false, true)) {
                        mainHandler.removeCallbacks(timeout)
                        complete(appCtx, oaid)
                    }
                }
            }.getOrDefault(false)

            // When startFetch returns false, for example because no helper class loads, callers
            // get null right away instead of waiting for the timeout.
            if (!started && completed.compareAndSet(false, true)) {
                mainHandler.removeCallbacks(timeout)
                complete(appCtx, null)
            }
        }
    }

    private fun complete(context: Context, oaid: String?) {
        // Surrounding whitespace is trimmed, so " abc " is stored as "abc" and a whitespace-only
        // id becomes null.
        val normalized = oaid?.trim()?.takeIf { it.isNotEmpty() }
        if (normalized != null) {
            cached = normalized
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_OAID, normalized)
                .apply()
        }

        val pending: List<(String?) -> Unit>
        synchronized(lock) {
            // Clearing fetching here lets the next call after a null result start a fresh fetch.
            fetching = false
            pending = callbacks.toList()
            callbacks.clear()
        }
        mainHandler.post { pending.forEach { it(normalized) } }
    }

    // Calls the MSA OAID SDK through reflection so it stays an optional dependency
    private fun startFetch(context: Context, onCompleted: (String?) -> Unit): Boolean {
        // loadAny tries the listener names in order, and a missing class makes the whole fetch
        // report false.
        val helperClass = loadAny("com.bun.miitmdid.core.MdidSdkHelper") ?: return false
        val listenerClass = loadAny(
            "com.bun.miitmdid.interfaces.IIdentifierListener",
            "com.bun.supplier.IIdentifierListener"
        ) ?: return false

        // Matches an InitSdk method taking a Context, a primitive boolean and a parameter type
        // that the listener class can be passed as.
        val initMethod = helperClass.methods.firstOrNull { m ->
            if (m.name != "InitSdk") return@firstOrNull false
            val ps = m.parameterTypes
            if (ps.size != 3) return@firstOrNull false
            if (!Context::class.java.isAssignableFrom(ps[0])) return@firstOrNull false
            val b = ps[1] == java.lang.Boolean.TYPE || ps[1] == java.lang.Boolean.TYPE
            if (!b) return@firstOrNull false
            ps[2].isAssignableFrom(listenerClass)
        } ?: return false

        // A dynamic proxy implements the listener. Only OnSupport with at least two arguments is
        // handled: the first must be true and the second must expose a no-argument getOAID. Every
        // other call returns null.
        val listener = Proxy.newProxyInstance(
            listenerClass.classLoader,
            arrayOf(listenerClass)
        ) { _, method, args ->
            if (method.name == "OnSupport" && args != null && args.size >= 2) {
                val support = args[0] == true
                val idSupplier = args[1]
                val oaid = if (support && idSupplier != null) {
                    val getOAID = idSupplier.javaClass.methods.firstOrNull { m ->
                        m.name == "getOAID" && m.parameterTypes.isEmpty()
                    }
                    getOAID?.invoke(idSupplier) as? String
                } else {
                    null
                }
                onCompleted(oaid)
            }
            null
        }

        // Static InitSdk is invoked without a receiver; otherwise an instance is made through the
        // no-argument constructor.
        val target = if (Modifier.isStatic(initMethod.modifiers)) {
            null
        } else {
            helperClass.getDeclaredConstructor().newInstance()
        }
        initMethod.invoke(target, context, true, listener)
        return true
    }

    /**
     * Returns the first name that Class.forName resolves. Lookup failures are swallowed, and null
     * means none loaded.
     */
    private fun loadAny(vararg names: String): Class<*>? {
        for (n in names) {
            runCatching { Class.forName(n) }.onSuccess { return it }
        }
        return null
    }
}
