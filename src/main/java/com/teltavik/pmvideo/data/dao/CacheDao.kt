package com.teltavik.pmvideo.data.dao

import android.database.sqlite.SQLiteOpenHelper

class CacheDao(private val helper: SQLiteOpenHelper) {

    // A deadline of 0 means the entry never expires.
    fun clearDeadline(time: Long) {
        helper.writableDatabase.delete("caches", "deadline > 0 AND deadline < ?", arrayOf(time.toString()))
    }
}
