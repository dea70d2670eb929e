/*
 * One comment with its author's name and id, a like count, an Int like flag and a creation time
 * string.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class NoteChildCommentEntity(
    var commentId: String = "",
    var comment: String = "",
    var custName: String = "",
    var customerId: String = "",
    var likeCount: Int = 0,
    var isLike: Int = 0,
    var createTime: String = ""
)
