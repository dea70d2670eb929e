/*
 * Holds one title tab's selected flag, display text and numeric code. The defaults allow
 * no-argument construction.
 */
package com.teltavik.pmvideo.ui.im.entity

data class IMUserContentTitleEntity(
    var isSelect: Boolean = false,
    var creationType: String = "",
    var creationCode: Int = 0
)
