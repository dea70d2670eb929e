/*
 * Deletes search rows stamped before a cutoff; a row stamped exactly at the cutoff stays.
 */
package com.teltavik.pmvideo.data.dao

import android.database.sqlite.SQLiteOpenHelper

class SearchBookDao(private val helper: SQLiteOpenHelper) {

    fun clearExpired(time: Long) {
        helper.writableDatabase.delete("searchBooks", "time < ?", arrayOf(time.toString()))
    }
}
