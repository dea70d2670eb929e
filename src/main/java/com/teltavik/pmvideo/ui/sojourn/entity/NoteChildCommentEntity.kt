package com.teltavik.pmvideo.ui.sojourn.entity

data class NoteChildCommentEntity(
    var commentId: String = "",
    var comment: String = "",
    var custName: String = ""
)
