/*
 * A top-level comment with its counts and flags, plus list state: the loaded replies in childList,
 * a reply page counter starting at 1, and expanded.
 */
package com.teltavik.pmvideo.ui.newpage.video.entoty

data class CommentEntity(
    var commentId: String = "",
    var videoEpisodesId: String = "",
    var headUrl: String? = "",
    var createName: String = "",
    var comment: String = "",
    var createTime: String = "",
    var commentLikeNum: Int = 0,
    var liked: Boolean = false,
    var commentStepNum: Int = 0,
    var hasStep: Boolean = false,
    var subCommentNum: Int = 0,
    var childList: MutableList<SubCommentEntity> = mutableListOf(),
    var childPage: Int = 1,
    var expanded: Boolean = false
)
