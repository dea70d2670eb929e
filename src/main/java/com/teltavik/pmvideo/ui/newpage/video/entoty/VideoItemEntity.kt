/*
 * One episode as a list item: video and episode ids, covers, author and location, counters, flags,
 * and playback position and progress. The body property star has no backing field, so the data
 * class's equals, copy and toString see only isStar.
 */
package com.teltavik.pmvideo.ui.newpage.video.entoty

data class VideoItemEntity(
    var videoId: Int = 0,
    var videoTitle: String = "",
    var videoDesc: String = "",
    var videoCover: String = "",
    var tags: String? = "",
    var totalEpisodes: Int = 0,
    var episodes: String = "",
    var videoEpisodesId: String = "",
    var videoEpisodesUrl: String = "",
    var firstCover: String? = "",
    var villageId: Int = 0,
    var province: String? = "",
    var city: String? = "",
    var county: String? = "",
    var authorId: String? = "",
    var authorName: String? = "",
    var authorHeadUrl: String? = "",
    var createType: String = "",
    var createTime: String? = "",
    var videoTime: Long = 0,
    var videoSize: Long = 0,
    var commentCount: Int = 0,
    var likeCount: Int = 0,
    var liked: Boolean = false,
    var shelfId: String? = "",
    var isStar: Boolean = false,
    var locked: Boolean = false,
    var complete: Boolean = false,
    var position: Int = 0,
    var progress: Long = 0
) {
    // Callers also set and read the flag as `star`; isStar's accessors already take getStar/setStar.
    var star: Boolean
        /**
         * From Java these accessors appear as getStarFlag and setStarFlag. Both read and write the
         * same isStar value, so the two names never disagree.
         */
        @JvmName("getStarFlag") get() = isStar
        @JvmName("setStarFlag") set(value) {
            isStar = value
        }
}
