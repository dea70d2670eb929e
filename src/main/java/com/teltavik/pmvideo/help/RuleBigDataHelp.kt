package com.teltavik.pmvideo.help

/**
 * The app stores no per-source rule data, so there is nothing to clear.
 */
object RuleBigDataHelp {

    fun clearInvalid() {
    }
}
