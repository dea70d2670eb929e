/*
 * An Int type and optional path; the default type equals KEY_ORDER_IMAGE, 0.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class ImageSelEntity(
    var type: Int = 0,
    var path: String? = null
) {
    companion object {
        const val KEY_ORDER_IMAGE = 0
    }
}
