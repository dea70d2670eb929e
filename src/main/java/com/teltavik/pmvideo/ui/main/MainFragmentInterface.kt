package com.teltavik.pmvideo.ui.main

/**
 * A tab fragment of MainActivity that knows its tab position.
 */
interface MainFragmentInterface {
    fun getPosition(): Int?
}
