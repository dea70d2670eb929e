/*
 * Holds the state of one video upload as a mutable record; every property defaults to an empty
 * string, false or zero, so an instance can be created empty and filled in later.
 */
package com.teltavik.pmvideo.ui.sojourn.page.content

/**
 * The generated equals, hashCode and copy use every property here. tags is the only nullable one,
 * so readers must handle null even though it starts as an empty string.
 */
data class UploadVideoEntity(
    var taskLocalId: String = "",

    var isFirst: Boolean = false,
    var isStarted: Boolean = false,

    var etEpisode: String = "",
    var etContent: String = "",
    var coverUrl: String = "",
    var realPath: String = "",
    var videoId: String = "",
    var videoId_: Int = 0,
    var episodeType: Int = 0,
    var totalEpisodes: Int = 0,
    var episodesId: String = "",
    var isListing: Int = 0,

    var videoSize: Long = 0,
    var videoTime: Long = 0,
    var coverPath: String = "",
    var isEdit: Boolean = false,

    var spotId: Int = 0,
    var appVideoId: Int = 0,
    var videoCover_: String = "",
    var villageId: Int = 0,
    var videoDesc: String = "",
    var videoTitle: String = "",
    var imgTextType: Int = 0,
    var tags: String? = "",
    var videoState_: Int = 0
)
