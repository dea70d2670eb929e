/*
 * Pairs a name with an Int img; generated equals and copy use both fields.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class MineRecEntity(
    var name: String,
    var img: Int
)
