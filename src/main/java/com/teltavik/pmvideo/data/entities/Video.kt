package com.teltavik.pmvideo.data.entities

/**
 * One episode's row in the local video table, keyed by video, episode id and episode number.
 */
data class Video(
    val videoId: Int,
    val videoUrl: String,
    val title: String,
    val episodesId: String,
    val episodes: String,
    val progress: Long = 0
)
