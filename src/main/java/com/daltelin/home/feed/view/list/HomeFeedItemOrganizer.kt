/*
 * Builds the home feed order from a flat list of items. Schedules are sorted by the comparator
 * chain, and each one is followed by the video collections whose id it matches. Partner messages
 * go at the end. Items of any other kind, and video collections that match no schedule, are left
 * out of the result.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.utils.common.extensions.CompositeComparator
import com.daltelin.utils.common.time.SystemTimeSource
import com.daltelin.utils.common.time.TimeSource

class HomeFeedItemOrganizer(
    clock: TimeSource = SystemTimeSource()
) : HomeFeedItemSorter {
    /**
     * The list is handed in this order to CompositeComparator, starting with live status and
     * ending with the competition-versus-team rule. The clock is passed only to
     * FeedItemComparator.
     */
    private val comparators: List<Comparator<FeedItem>> = listOf(
        liveFirstComparator,
        FeedItemComparator(clock),
        matchFirstComparator,
        popularMatchesFirstComparator,
        teamVideosFirstComparator
    )

    override fun sortItems(items: List<FeedItem>): List<FeedItem> {
        // This filters by the HomeFeedMatchesSchedule interface, so any item implementing it, such
        // as HomeFeedMatchUIM, lands here.
        val schedules = items.filter { it is HomeFeedMatchesSchedule }
        val sortedSchedules = schedules.sortedWith(CompositeComparator(comparators))

        val videoCollections = items.filter { it is HomeFeedVideoCollection }
        val partnerMessages = items.filterIsInstance<HomeFeedPartnerMessagePathUIM>()

        // Partner messages are appended after all schedules and videos, in their input order.
        val result = arrangeVideos(videoCollections, sortedSchedules).apply {
            addAll(partnerMessages)
        }

        return result
    }

    // Places each schedule followed by the video collections related to it.
    private fun arrangeVideos(
        videoCollections: List<FeedItem>,
        sortedSchedules: List<FeedItem>
    ): MutableList<FeedItem> {
        val result = mutableListOf<FeedItem>()
        // Videos are looked up separately for each schedule. A collection matched by two schedules
        // therefore appears twice, for example team videos whose teamId equals both a team group's
        // teamId and a single match's relatedId.
        sortedSchedules.forEach { feedItem ->
            val videos = when (feedItem) {
                is HomeFeedCompetitionMatchesUIM -> {
                    listOfNotNull(
                        videoCollections.filterIsInstance<HomeFeedCompetitionVideosUIM>().firstOrNull { competitionVideos ->
                            competitionVideos.competitionId == feedItem.competitionId
                        }
                    )
                }
                is HomeFeedTeamMatchesUIM -> {
                    listOfNotNull(
                        videoCollections.filterIsInstance<HomeFeedTeamVideosUIM>().firstOrNull { teamVideos ->
                            teamVideos.teamId == feedItem.teamId
                        },
                    )
                }
                is HomeFeedPopularMatchesUIM -> {
                    listOfNotNull(
                        videoCollections.filterIsInstance<HomeFeedPopularVideosUIM>().firstOrNull { popularVideos ->
                            popularVideos.popularId == feedItem.popularId
                        }
                    )
                }
                is HomeFeedMatchUIM -> {
                    // A single match is linked by relatedId to at most one competition collection
                    // but to every team collection with that id, and the competition videos come
                    // first.
                    val competitionVideos = videoCollections.filterIsInstance<HomeFeedCompetitionVideosUIM>().firstOrNull { competitionVideos ->
                        competitionVideos.competitionId == feedItem.relatedId
                    }
                    val teamVideos = videoCollections.filterIsInstance<HomeFeedTeamVideosUIM>().filter { teamVideos ->
                        teamVideos.teamId == feedItem.relatedId
                    }
                    listOfNotNull(
                        competitionVideos
                    ) + teamVideos
                }
                else -> listOf()
            }
            result.add(feedItem)
            result.addAll(videos)
        }

        return result
    }
}
