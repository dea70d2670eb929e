/*
 * Comment category with a code, a label, a mutable selection flag and a count that starts at zero.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class AddCommentTypeEntity(
    var isSelect: Boolean,  // 是否被选中
    val code: String,  // 分类code
    val label: String,  // 分类名称
    var count:Int=0
)
