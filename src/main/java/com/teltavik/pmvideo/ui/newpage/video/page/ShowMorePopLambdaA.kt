/*
 * A no-op callback; invoking it does nothing.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

private object ShowMorePopLambdaA : () -> Unit {

    override fun invoke() {
    }

}
