/*
 * Wraps a nullable list of child comments, null by default.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class NoteMainCommentEntity(
    var list: List<NoteChildCommentEntity>? = null
)
