/*
 * Turns a team, a competition or a popular-list id, together with a set of videos, into a list UI
 * model whose videos run newest first as InnerVideoUIM rows. All three functions follow the same
 * steps: an optional thread check, then a descending sort by publishedDate, then a field-by-field
 * copy in which videoKey becomes youtubeId.
 */
package com.daltelin.home.feed.view.list.videos

import com.daltelin.home.feed.view.list.videos.inner.InnerVideoUIM
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosUim
import com.daltelin.home.feed.view.list.videos.popular.PopularVideosUIM
import com.daltelin.home.feed.view.list.videos.team.TeamVideosUIM
import com.daltelin.model.CompetitionDM
import com.daltelin.model.TeamDM
import com.daltelin.model.VideoDM
import com.daltelin.utils.common.android.assertNotOnMainThread

fun TeamDM.toUIM(videos: Set<VideoDM>, assertNotOnMain: Boolean = true): TeamVideosUIM {
    // The default of true runs assertNotOnMainThread, and callers pass false to skip the check.
    if (assertNotOnMain) {
        assertNotOnMainThread()
    }
    // sortedByDescending is stable, so videos with equal publishedDate keep the Set's iteration
    // order; for example, dates 5, 9, 5 come out as 9, 5, 5.
    return TeamVideosUIM(
        teamId = id,
        teamName = name,
        teamBadgeId = badgeId,
        videos = videos
            .sortedByDescending(VideoDM::publishedDate)
            .map {
                InnerVideoUIM(
                    videoId = it.id,
                    title = it.title,
                    youtubeId = it.videoKey,
                    publishedDateInMillis = it.publishedDate
                )
            }
    )
}

/**
 * Follows the same steps as the team mapping, but copies the competition's id, name and flagName
 * instead.
 */
fun CompetitionDM.toUIM(videos: Set<VideoDM>, assertNotOnMain: Boolean = true): CompetitionVideosUim {
    if (assertNotOnMain) {
        assertNotOnMainThread()
    }
    return CompetitionVideosUim(
        competitionId = id,
        competitionName = name,
        competitionFlagName = flagName,
        videos = videos
            .sortedByDescending(VideoDM::publishedDate)
            .map {
                InnerVideoUIM(
                    videoId = it.id,
                    title = it.title,
                    youtubeId = it.videoKey,
                    publishedDateInMillis = it.publishedDate
                )
            }
    )
}

/**
 * The receiver Int becomes popularId, so 3.toPopularUIM(videos) yields popularId 3 with the sorted
 * videos.
 */
fun Int.toPopularUIM(videos: Set<VideoDM>, assertNotOnMain: Boolean = true): PopularVideosUIM {
    if (assertNotOnMain) {
        assertNotOnMainThread()
    }
    return PopularVideosUIM(
        popularId = this,
        videos = videos
            .sortedByDescending(VideoDM::publishedDate)
            .map {
                InnerVideoUIM(
                    videoId = it.id,
                    title = it.title,
                    youtubeId = it.videoKey,
                    publishedDateInMillis = it.publishedDate
                )
            }
    )
}
