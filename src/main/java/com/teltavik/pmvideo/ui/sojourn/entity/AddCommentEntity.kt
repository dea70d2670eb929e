/*
 * Holds one comment id string, which defaults to empty.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class AddCommentEntity(
    var commentId: String = ""
)
