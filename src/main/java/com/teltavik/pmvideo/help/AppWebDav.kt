package com.teltavik.pmvideo.help

/**
 * No WebDav account is configured in this app, so there is no reading progress to download.
 */
object AppWebDav {

    fun downloadAllBookProgress() {
    }
}
