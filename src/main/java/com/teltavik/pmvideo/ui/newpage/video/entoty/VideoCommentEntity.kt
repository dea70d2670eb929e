/*
 * One page of top-level comments with the page number and page count.
 */
package com.teltavik.pmvideo.ui.newpage.video.entoty

data class VideoCommentEntity(
    var list: MutableList<CommentEntity>? = null,
    var pageNum: Int = 0,
    var totalPage: Int = 0
)
