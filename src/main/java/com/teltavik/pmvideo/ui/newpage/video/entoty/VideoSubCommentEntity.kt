/*
 * One page of replies with its page number; list may be null.
 */
package com.teltavik.pmvideo.ui.newpage.video.entoty

data class VideoSubCommentEntity(
    var list: List<SubCommentEntity>? = null,
    var pageNum: Int = 0
)
