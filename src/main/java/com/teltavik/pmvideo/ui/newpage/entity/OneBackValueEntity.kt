/*
 * Carries a single Int mark, which defaults to zero.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class OneBackValueEntity(
    var mark: Int = 0
)
