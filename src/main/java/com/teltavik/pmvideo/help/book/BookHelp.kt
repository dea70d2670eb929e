package com.teltavik.pmvideo.help.book

/**
 * The app keeps no downloaded chapters, so there is no book cache to clear.
 */
object BookHelp {

    fun clearInvalidCache() {
    }
}
