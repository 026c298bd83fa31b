/*
 * Sorts video items by the whole number before the first dot in their file names, so "2.mp4" comes
 * before "10.mp4" even though plain text order would put it after.
 */
package com.welvotra.slobuxe.eguh.activity

import com.welvotra.slobuxe.eguh.net.oss.VideoItem

object FileNameComparator : Comparator<VideoItem> {
    override fun compare(o1: VideoItem, o2: VideoItem): Int {
        val left = o1.fileName.substring(0, o1.fileName.indexOf(".")).toInt()
        val right = o2.fileName.substring(0, o2.fileName.indexOf(".")).toInt()
        return when {
            left > right -> 1
            left < right -> -1
            else -> 0
        }
    }
}
