/*
 * Describes one order type option, with a mutable selected flag and count.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class OrderTypeEntity(
    var isSelect: Boolean,//是否已经选择了
    val code: Int,
    val name: String,
    val description: String,
    var count: Int //数量
)
