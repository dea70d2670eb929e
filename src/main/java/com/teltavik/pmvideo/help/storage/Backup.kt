package com.teltavik.pmvideo.help.storage

/**
 * The app writes no backup files, so there is no backup cache to clear.
 */
object Backup {

    fun clearCache() {
    }
}
