/*
 * Lists file paths of images in external MediaStore storage, newest modified first. The query runs
 * only when READ_MEDIA_IMAGES is granted; otherwise the result is an empty list. Each row must
 * pass three filters to be kept: a size of at least 1024 bytes, a non-empty path and MIME type,
 * and a path that names an existing regular file.
 */
package com.yz.qnlymaster.utils

import android.content.Context
import android.provider.MediaStore
import android.text.TextUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.io.File

object PhoneUtils {
    fun getAllImages(context: Context): MutableList<String> {
        val imglist = mutableListOf<String>()
        val imgUri = MediaStore.Files.getContentUri("external")
        val contentResolver = context.contentResolver
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.SIZE,
        )
        // The selection matches image media with SIZE above 0 and sorts by DATE_MODIFIED
        // descending.
        val query = if (XXPermissions.isGranted(context, arrayOf(Permission.READ_MEDIA_IMAGES))) {
            contentResolver.query(
                imgUri,
                projection,
                "(${MediaStore.Files.FileColumns.MEDIA_TYPE}=?) AND ${MediaStore.MediaColumns.SIZE}>0",
                arrayOf("${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"),
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
            )
        } else {
            null
        }

        query?.run {
            // An empty cursor is closed here, and the list comes back empty.
            if (!moveToFirst()) {
                close()
                return@run
            }

            val indexData = getColumnIndex(MediaStore.Files.FileColumns.DATA)
            val indexMimeType = getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
            val indexSize = getColumnIndex(MediaStore.Files.FileColumns.SIZE)

            // A continue inside this do-while jumps to the moveToNext() condition, so skipped rows
            // still advance the cursor.
            do {
                val size = getLong(indexSize)
                // A file of 800 bytes passes the query's SIZE>0 filter but is dropped here.
                if (size < 1024) {
                    continue
                }
                val mimeType = getString(indexMimeType)
                val pathFile = getString(indexData)
                if (TextUtils.isEmpty(pathFile) || TextUtils.isEmpty(mimeType)) {
                    continue
                }

                // The indexed DATA path may no longer exist on disk, so it is checked before being
                // added.
                val file = File(pathFile)
                if (!file.exists() || !file.isFile) {
                    continue
                }
                imglist.add(pathFile)
            } while (moveToNext())
            close()
        }

        return imglist
    }
}
