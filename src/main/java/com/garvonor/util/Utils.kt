/*
 * Small helpers for text and files: date and size labels, an icon for each media kind through
 * FileType.of, and the folder that downloads go to.
 */
package com.garvonor.util

import android.content.Context
import android.os.Environment
import com.garvonor.R
import com.garvonor.downloader.model.FileType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Uses the device locale, so month and day names follow the user's language.
 */
fun convertMillisToDate(millis: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

/** A readable size: bytes below 1 KB, then KB, MB and GB with one decimal. */
fun getFileSize(bytes: Long): String {
    if (bytes < 1024) return "$bytes B"
    val units = arrayOf("KB", "MB", "GB")
    var size = bytes / 1024.0
    var unit = 0
    // Divides until the value is under 1024 or GB is reached; e.g. 1572864 bytes is 1536 KB, then
    // 1.5 MB, and anything larger stays in GB.
    while (size >= 1024 && unit < units.size - 1) {
        size /= 1024
        unit++
    }
    // Locale.US keeps the decimal separator a dot.
    return String.format(Locale.US, "%.1f %s", size, units[unit])
}

fun getFileTypeIcon(path: String): Int = when (FileType.of(path)) {
    FileType.VIDEO -> R.drawable.ic_file_video
    FileType.AUDIO -> R.drawable.ic_file_audio
    FileType.IMAGE -> R.drawable.ic_file_image
    // A missing or unknown extension gets the generic icon.
    null -> R.drawable.ic_file_other
}

/** The app's own downloads folder, where the downloader saves and the downloads list reads. */
fun getDownloadsDir(context: Context): File =
    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "downloads")
