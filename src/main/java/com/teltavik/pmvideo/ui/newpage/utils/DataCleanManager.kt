/*
 * Reports and empties the app's cache directories. getTotalCacheSize walks both directory trees,
 * sums the file lengths and formats the byte count. clearAllCache deletes each entry inside the
 * two directories but leaves the directories themselves in place.
 */
package com.teltavik.pmvideo.ui.newpage.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's cache is its internal and external cache directories.
 */
object DataCleanManager {

    fun getTotalCacheSize(context: Context): String {
        val size = folderSize(context.cacheDir) + folderSize(context.externalCacheDir)
        return formatSize(size)
    }

    fun clearAllCache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * A null directory counts as 0 bytes, and only regular files add to the total, so directory
     * entries themselves add nothing.
     */
    private fun folderSize(file: File?): Long =
        file?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    /**
     * E.g. 0 gives "0K", 1536 gives "1.50KB", 5 MiB gives "5.00MB".
     */
    private fun formatSize(size: Long): String {
        val kb = size / 1024.0
        if (kb < 1) return "0K"
        val units = listOf("KB", "MB", "GB", "TB")
        var value = kb
        var index = 0
        // The loop stops at TB, so a size beyond that stays in TB with a value above 1024.
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[index]
    }
}
