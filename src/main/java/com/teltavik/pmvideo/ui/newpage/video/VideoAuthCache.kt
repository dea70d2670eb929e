package com.teltavik.pmvideo.ui.newpage.video

import java.util.concurrent.ConcurrentHashMap

/**
 * Play auth per episode URL, so a page shown again can set its player without a new request.
 * An entry is valid for VALID_MS after it was stored (a play auth is issued for 100 s by default).
 */
class VideoAuthCache {

    class Entry(val auth: String, val vid: String, val time: Long)

    // Auth results may be stored from a request's thread while pages read on the main thread.
    private val entries = ConcurrentHashMap<String, Entry>()

    fun put(url: String, auth: String, vid: String) {
        entries[url] = Entry(auth, vid, System.currentTimeMillis())
    }

    fun getValid(url: String, now: Long): Entry? {
        val entry = entries[url] ?: return null
        return if (now - entry.time < VALID_MS) entry else null
    }

    companion object {
        private const val VALID_MS = 100_000L
    }
}
