/*
 * Turns a set of videos into the list's rows: newest first, grouped by day, with a header row
 * before each group.
 */
package com.daltelin.competition.videos.view.list

import com.daltelin.model.VideoDM
import com.daltelin.utils.common.android.assertNotOnMainThread
import com.daltelin.utils.common.time.yearMonthDayKey

fun Set<VideoDM>.toUIM(): List<CompetitionVideoListItem> {
    val items = mutableListOf<CompetitionVideoListItem>()
    // Sorting before grouping keeps both the day groups and the videos within them newest first.
    val sorted = sortedByDescending { it.publishedDate }
    // groupBy keeps keys in first-seen order, so the groups stay newest first. For example, videos
    // A and B from one day and C from an earlier day give: header, A, B, header, C.
    val groupedMatches = sorted.groupBy { yearMonthDayKey(it.publishedDate) }
    groupedMatches.entries.map {
        // Each header takes the newest timestamp of its day. An empty set yields an empty list.
        items.add(CompetitionVideosHeaderUIM(it.value.first().publishedDate))
        items.addAll(it.value.map { videoDM -> toVideoUim(videoDM) })
    }
    // Asserts that this mapping is not running on the main thread.
    assertNotOnMainThread()
    return items
}

private fun toVideoUim(video: VideoDM): CompetitionVideoUIM {
    return CompetitionVideoUIM(video.title, video.videoKey, video.publishedDate)
}
