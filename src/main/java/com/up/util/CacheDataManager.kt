/*
 * Sums the bytes in the internal and external cache folders for display and deletes what they
 * hold, through one shared instance. Both operations walk the same folder list, which drops the
 * external folder when it is unavailable.
 */
package com.up.util

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The size and the clearing of the app's cache folders.
 */
class CacheDataManager private constructor() {
    private fun folders(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    fun getTotalCacheSize(context: Context): String {
        val bytes = folders(context).sumOf { size(it) }
        return when {
            // 1023 shows as 1023B, 1536 as 1.50KB and 3145728 as 3.00MB; Locale.US keeps the
            // decimal point.
            bytes < 1024 -> "${bytes}B"
            bytes < 1024 * 1024 -> String.format(Locale.US, "%.2fKB", bytes / 1024.0)
            else -> String.format(Locale.US, "%.2fMB", bytes / 1024.0 / 1024.0)
        }
    }

    fun clearAllCache(context: Context) {
        // Deletes each folder's children but keeps the folders themselves.
        folders(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun size(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0 else file.length()

    companion object {
        private val instance = CacheDataManager()

        @JvmStatic
        fun get() = instance
    }
}
