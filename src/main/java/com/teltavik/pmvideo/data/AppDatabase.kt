package com.teltavik.pmvideo.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.teltavik.pmvideo.data.dao.CacheDao
import com.teltavik.pmvideo.data.dao.SearchBookDao
import com.teltavik.pmvideo.data.dao.VideoDao
import splitties.init.appCtx

val appDb by lazy { AppDatabase(appCtx) }

/**
 * The app's local database: watch progress per episode, plus the cache and search tables that
 * App's start-up clears.
 */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, "pmvideo.db", null, 1) {

    val cacheDao = CacheDao(this)

    val searchBookDao = SearchBookDao(this)

    private val videoDao = VideoDao(this)

    fun videoDao() = videoDao

    // Progress is kept on the episode's row in the video table.
    fun videoHistory() = videoDao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE video (videoId INTEGER NOT NULL, videoUrl TEXT NOT NULL, title TEXT NOT NULL," +
                    " episodesId TEXT NOT NULL, episodes TEXT NOT NULL, progress INTEGER NOT NULL," +
                    " PRIMARY KEY (videoId, episodesId, episodes))"
        )
        db.execSQL(
            "CREATE TABLE caches (`key` TEXT PRIMARY KEY NOT NULL, value TEXT," +
                    " deadline INTEGER NOT NULL)"
        )
        db.execSQL("CREATE TABLE searchBooks (bookUrl TEXT PRIMARY KEY NOT NULL, time INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
