/*
 * Gives callers the shared, lazily created database through a function.
 */
package com.teltavik.pmvideo.data

fun getAppDb() = appDb
