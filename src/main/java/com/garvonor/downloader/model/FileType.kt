/*
 * Maps a file name or URL to a media kind by its extension. of strips any query and fragment,
 * takes the last path segment, lowercases what follows its last dot and returns the first constant
 * whose list holds it.
 */
package com.garvonor.downloader.model

import java.util.Locale

/** The kinds of media the downloader offers, each known by its file extensions. */
enum class FileType(private vararg val extensions: String) {
    VIDEO("mp4", "webm", "mkv", "3gp", "mov", "m4v"),
    AUDIO("mp3", "m4a", "aac", "wav", "ogg", "opus", "flac"),
    IMAGE("jpg", "jpeg", "png", "gif", "webp", "bmp");

    companion object {
        /** The type of a path or URL by its extension (query and fragment aside), or null. */
        fun of(path: String): FileType? {
            val name = path.substringBefore('?').substringBefore('#').substringAfterLast('/')
            // A name without a dot gives an empty extension, which no list holds, so the result is
            // null; e.g. a/clip.MP4?x=1 gives mp4 and VIDEO.
            val extension = name.substringAfterLast('.', "").lowercase(Locale.US)
            return values().firstOrNull { extension in it.extensions }
        }
    }
}
