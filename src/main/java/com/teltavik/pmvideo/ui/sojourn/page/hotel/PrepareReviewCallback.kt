/*
 * Wraps a no-argument callback as a function object that simply delegates.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

internal class PrepareReviewCallback(private val funC: () -> Unit) : () -> Unit {
    override fun invoke() {
        funC()
    }
}
