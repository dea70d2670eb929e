/*
 * Stores a playback position for one episode in the local database, updating the saved row when
 * one exists and inserting a new one otherwise.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import com.teltavik.pmvideo.data.entities.Video
import com.teltavik.pmvideo.data.getAppDb
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity

private suspend fun saveProgress(item: VideoItemEntity, progress: Long) {
    try {
        // Lookup uses video id, episode id and episode number together, so a row matching only
        // some of them is not reused.
        var video = getAppDb().videoDao().getVideoById(
            item.videoId, item.videoEpisodesId,
            item.episodes
        )
        // An existing row keeps its url and title and only gets the new progress; otherwise a
        // fresh Video is built from the item's fields.
        video =
            video?.copy(progress = progress) ?: Video(
                item.videoId,
                item.videoEpisodesUrl,
                item.videoTitle,
                item.videoEpisodesId,
                item.episodes, progress = progress
            )
        // Any exception from the lookup or the upsert is caught and discarded, so the caller never
        // sees a failure.
        getAppDb().videoDao().upsert(video)
    } catch (_: Exception) {
    }
}
