package com.teltavik.pmvideo.base

import android.content.Context

object AppContextWrapper {

    /**
     * Nothing in the app sets a language or font scale, so the base context is used as it is.
     */
    fun wrap(context: Context): Context {
        return context
    }
}
