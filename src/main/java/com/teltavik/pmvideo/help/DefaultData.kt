package com.teltavik.pmvideo.help

/**
 * The app ships no default data to import when its version changes.
 */
object DefaultData {

    fun upVersion() {
    }
}
