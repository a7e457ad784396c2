/*
 * Sorts page media URLs into four lists. addResource classifies each URL with FileType.of, drops
 * unknown kinds and adds each URL at most once per list.
 */
package com.garvonor.downloader.model

/**
 * The media files found on the current page. A video whose URL names 720 lines or more goes to
 * the high-quality list, any other video to the low one.
 */
class ResourceHolderModel {
    val highQualityVideos = mutableListOf<String>()
    val lowQualityVideos = mutableListOf<String>()
    val audios = mutableListOf<String>()
    val images = mutableListOf<String>()

    fun addResource(url: String) {
        val list = when (FileType.of(url)) {
            FileType.VIDEO -> if (HIGH_QUALITY.containsMatchIn(url)) highQualityVideos else lowQualityVideos
            FileType.AUDIO -> audios
            FileType.IMAGE -> images
            null -> return
        }
        // A linear search keeps duplicates out.
        if (url !in list) list.add(url)
    }

    companion object {
        /**
         * The lookarounds reject longer digit runs, so clip_1080.mp4 matches but clip_10800.mp4
         * does not.
         */
        private val HIGH_QUALITY = Regex("(?<!\\d)(720|1080|1440|2160)(?!\\d)")
    }
}
