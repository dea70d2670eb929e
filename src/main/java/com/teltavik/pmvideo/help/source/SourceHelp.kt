package com.teltavik.pmvideo.help.source

/**
 * The app has no book sources, so there are no sort numbers to adjust.
 */
object SourceHelp {

    fun adjustSortNumber() {
    }
}
