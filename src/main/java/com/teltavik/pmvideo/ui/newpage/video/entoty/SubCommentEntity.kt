/*
 * A reply tied to its comment by mainCommentId, carrying like and step counts and their flags.
 */
package com.teltavik.pmvideo.ui.newpage.video.entoty

data class SubCommentEntity(
    var commentId: String = "",
    var mainCommentId: String = "",
    var createId: Int = 0,
    var createName: String = "",
    var comment: String = "",
    var commentLikeNum: Int = 0,
    var liked: Boolean = false,
    var commentStepNum: Int = 0,
    var hasStep: Boolean = false
)
