package com.teltavik.pmvideo.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Observes each of events on LiveEventBus for as long as this owner (activity or fragment) lives.
 */
inline fun <reified EVENT> LifecycleOwner.observeEvent(
    vararg events: String,
    noinline observer: (EVENT) -> Unit
) {
    val o = Observer<EVENT> { observer(it) }
    events.forEach {
        LiveEventBus.get(it, EVENT::class.java).observe(this, o)
    }
}

/**
 * Like observeEvent, but also receives the last value posted before registering.
 */
inline fun <reified EVENT> LifecycleOwner.observeEventSticky(
    vararg events: String,
    noinline observer: (EVENT) -> Unit
) {
    val o = Observer<EVENT> { observer(it) }
    events.forEach {
        LiveEventBus.get(it, EVENT::class.java).observeSticky(this, o)
    }
}
