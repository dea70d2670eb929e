/*
 * One favorite entry holding video and notes titles and covers, the author name, two nullable
 * avatar strings, a like count and an Int like flag.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class MyFavoriteListEntity(
    var videoId: Int = 0,
    var firstEpisodeId: String = "",
    var authorName: String = "",
    var authorHeadUrl: String? = "",
    var authorAvatar: String? = "",
    var likeCount: Int = 0,
    var isLike: Int = 0,
    var villageName: String = "",
    var notesTitle: String = "",
    var notesCover: String = "",
    var videoTitle: String = "",
    var videoCover: String = "",
    var episodes: Int = 0,
    var imgTextType: Int = 0
)
