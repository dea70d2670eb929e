/*
 * Reads and writes per-episode progress rows in the video table through the shared
 * SQLiteOpenHelper. A row is identified by videoId, episodesId and episodes together. upsert
 * writes a whole row, updateProgress changes only the progress column, and getVideoById returns
 * null when nothing matches.
 */
package com.teltavik.pmvideo.data.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.teltavik.pmvideo.data.entities.Video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call runs on the IO dispatcher, so callers on the main thread do not block it.
 */
class VideoDao(private val helper: SQLiteOpenHelper) {

    suspend fun getVideoById(videoId: Int, episodesId: String, episodes: String): Video? =
        withContext(Dispatchers.IO) {
            helper.readableDatabase.query(
                "video", null, "videoId = ? AND episodesId = ? AND episodes = ?",
                arrayOf(videoId.toString(), episodesId, episodes), null, null, null
            ).use {
                // No matching row yields null rather than an exception.
                if (!it.moveToFirst()) return@use null
                Video(
                    it.getInt(it.getColumnIndexOrThrow("videoId")),
                    it.getString(it.getColumnIndexOrThrow("videoUrl")),
                    it.getString(it.getColumnIndexOrThrow("title")),
                    it.getString(it.getColumnIndexOrThrow("episodesId")),
                    it.getString(it.getColumnIndexOrThrow("episodes")),
                    it.getLong(it.getColumnIndexOrThrow("progress"))
                )
            }
        }

    suspend fun upsert(video: Video) {
        withContext(Dispatchers.IO) {
            val values = ContentValues().apply {
                put("videoId", video.videoId)
                put("videoUrl", video.videoUrl)
                put("title", video.title)
                put("episodesId", video.episodesId)
                put("episodes", video.episodes)
                put("progress", video.progress)
            }
            // CONFLICT_REPLACE makes this an insert-or-overwrite: a row with the same videoId,
            // episodesId and episodes is replaced whole, so every field, progress included, comes
            // from video.
            helper.writableDatabase.insertWithOnConflict("video", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    suspend fun updateProgress(episodesId: String, progress: Long) {
        withContext(Dispatchers.IO) {
            val values = ContentValues().apply { put("progress", progress) }
            // Matches on episodesId alone, so every row with that id gets the new progress
            // whatever its videoId or episodes; if no row matches, nothing is written.
            helper.writableDatabase.update("video", values, "episodesId = ?", arrayOf(episodesId))
        }
    }

    suspend fun deleteAllVideos() {
        withContext(Dispatchers.IO) {
            // A null where clause deletes every row of the video table.
            helper.writableDatabase.delete("video", null, null)
        }
    }
}
