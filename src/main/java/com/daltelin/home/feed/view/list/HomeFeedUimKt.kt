/*
 * Turns a set of home feed domain items into the ordered list of feed UI items. The entry point
 * first builds match sections. It groups the match items by popular id, followed team id and
 * followed competition id. A group holding exactly one match becomes a single match card, and a
 * group holding several becomes a section listing them all. Video sections are then derived from
 * the ids those match sections already use. Match and video sections go through the sorter, and
 * partner messages and an explore call to action are appended after them. The eachPopular,
 * eachTeam and eachCompetition helpers share the grouping step and skip ids that have no items.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.model.HomeFeedItemDM
import com.daltelin.model.HomeFeedMatchDM
import com.daltelin.model.HomeFeedPartnerMessagePathDM
import com.daltelin.model.HomeFeedUIPreferencesDM
import com.daltelin.model.HomeFeedVideoDM
import com.daltelin.model.MatchDM
import com.daltelin.model.VideoDM
import com.daltelin.model.competitionIds
import com.daltelin.model.popularIds
import com.daltelin.model.teamIds
import com.daltelin.utils.common.android.assertNotOnMainThread

/**
 * The output order is fixed: the what's-new card (unless dismissed), then the sorted match and
 * video sections, then unsorted partner messages, then the explore card. Only the middle block
 * passes through the sorter. The thread assertion runs after all the work is done, and passing
 * false for checkThread skips it.
 */
internal fun Set<HomeFeedItemDM>.toUIM(
    matches: Set<MatchDM>,
    videoHighlights: Set<VideoDM>,
    followedTeamIds: Set<Int>,
    followedCompetitionIds: Set<Int>,
    sorter: HomeFeedItemSorter = HomeFeedItemOrganizer(),
    prefs: HomeFeedUIPreferencesDM,
    newHomeFeedBlogPostUrl: String,
    checkThread: Boolean = true
): List<FeedItem> {
    val feed = mutableListOf<FeedItem>()

    if (!prefs.wasWhatsNewDismissed) {
        feed.add(HomeFeedWhatsNewUIM(newHomeFeedBlogPostUrl))
    }

    val popularIds = popularIds()

    val primarySections = buildFeedSections(
        this,
        matches,
        videoHighlights,
        followedTeamIds,
        followedCompetitionIds,
        popularIds
    )
    // Video sections take the primary sections as input because they only cover ids that those
    // sections already reference.
    val videoSections = buildVideoSections(
        this,
        primarySections,
        videoHighlights
    )
    val allSections = primarySections + videoSections
    val sortedSections = sorter.sortItems(allSections)

    feed.addAll(sortedSections)
    val news = buildNewsSections(this, prefs.dismissedPartnerMessages)
    feed.addAll(news)

    // The what's-new card counts here, so an undismissed what's-new card alone is still followed
    // by the explore card.
    if (feed.isNotEmpty()) {
        feed.add(HomeFeedExploreCtaUIM)
    }

    if (checkThread) assertNotOnMainThread()

    return feed
}

private fun buildFeedSections(
    items: Set<HomeFeedItemDM>,
    matches: Set<MatchDM>,
    videoHighlights: Set<VideoDM>,
    followedTeamIds: Set<Int>,
    followedCompetitionIds: Set<Int>,
    popularIds: Set<Int>
): List<FeedItem> {
    // Only match items feed these sections. Video and partner message items are handled by their
    // own builders.
    val onlyMatches = items.filterIsInstance<HomeFeedMatchDM>()

    // Sections are concatenated as single match cards, then competition, team and popular
    // sections. This order only matters until the sorter reorders them.
    return listOf(
        onlyMatches.buildMatchSections(
            matches,
            videoHighlights,
            followedTeamIds,
            followedCompetitionIds,
            popularIds
        ),
        onlyMatches.buildCompetitionSections(
            matches,
            videoHighlights,
            followedCompetitionIds
        ),
        onlyMatches.buildTeamSections(
            matches,
            videoHighlights,
            followedTeamIds
        ),
        onlyMatches.buildPopularSections(
            matches,
            videoHighlights,
            popularIds
        )
    ).flatten()
}

private fun buildVideoSections(
    items: Set<HomeFeedItemDM>,
    existingSections: List<FeedItem>,
    videoHighlights: Set<VideoDM>
): List<FeedItem> {
    // Videos already shown as match highlights are left out
    val onlyVideos = items.filter { item ->
        item is HomeFeedVideoDM && !videoHighlights.any { it.id == item.id }
    }

    return listOf(
        onlyVideos.buildCompetitionVideoSections(existingSections),
        onlyVideos.buildTeamVideoSections(existingSections),
        onlyVideos.buildPopularVideoSections(existingSections)
    ).flatten()
}

private fun buildNewsSections(
    items: Set<HomeFeedItemDM>,
    dismissedPartnerMessages: Set<String>
): List<FeedItem> {
    // A partner message is dropped once its path appears in the dismissed set. The survivors keep
    // the set's iteration order.
    return items.filterIsInstance<HomeFeedPartnerMessagePathDM>()
        .filter { it.path !in dismissedPartnerMessages }
        .map { it.toNewsUIM() }
}

private fun HomeFeedPartnerMessagePathDM.toNewsUIM() = HomeFeedPartnerMessagePathUIM(path)

/**
 * Single-match groups are checked in priority order: popular, then followed team, then followed
 * competition. The match id check keeps one card per match, tagged with the first group that
 * claimed it. For example, if match 7 is alone in popular group 3 and alone in team group 12, it
 * yields one card with related id 3 and the flag set to true. Only popular cards get true.
 */
private fun List<HomeFeedItemDM>.buildMatchSections(
    matches: Set<MatchDM>,
    videoHighlights: Set<VideoDM>,
    followedTeamIds: Set<Int>,
    followedCompetitionIds: Set<Int>,
    popularIds: Set<Int>
): List<HomeFeedMatchUIM> {
    val out = mutableListOf<HomeFeedMatchUIM>()

    eachPopular(popularIds) { popularId, sameCompetitionItems ->
        if (sameCompetitionItems.size == 1) {
            // `first` throws if the match set lacks the item's id, so every match item must have a
            // matching MatchDM. `single()` cannot fail here because the group size is exactly one.
            val match = matches.first { it.id == sameCompetitionItems.single().id }
            // The highlight is the first video whose matchIds contain this match. If there is
            // none, the card gets a null video key.
            val matchVideo = videoHighlights.firstOrNull { match.id in it.matchIds }

            if (out.none { it.match.id == match.id }) out.add(
                HomeFeedMatchUIM(
                    match.toUIM(matchVideo),
                    true,
                    popularId
                )
            )
        }
    }

    eachTeam(followedTeamIds) { teamId, sameTeamItems ->
        if (sameTeamItems.size == 1) {
            val match = matches.first { it.id == sameTeamItems.single().id }

            if (out.none { it.match.id == match.id }) {
                val matchVideo = videoHighlights.firstOrNull { match.id in it.matchIds }

                out.add(
                    HomeFeedMatchUIM(
                        match.toUIM(matchVideo),
                        false,
                        teamId
                    )
                )
            }
        }
    }

    eachCompetition(followedCompetitionIds) { competitionId, sameCompetitionItems ->
        if (sameCompetitionItems.size == 1) {
            val match = matches.first { it.id == sameCompetitionItems.single().id }

            if (out.none { it.match.id == match.id }) {
                val matchVideo = videoHighlights.firstOrNull { match.id in it.matchIds }

                out.add(
                    HomeFeedMatchUIM(
                        match.toUIM(matchVideo),
                        false,
                        competitionId
                    )
                )
            }
        }
    }

    return out
}

private fun List<HomeFeedItemDM>.buildCompetitionSections(
    matches: Set<MatchDM>,
    videoHighlights: Set<VideoDM>,
    followedCompetitionIds: Set<Int>
): List<FeedItem> {
    val out = mutableListOf<FeedItem>()

    // Only groups with more than one match become competition sections. Single-match groups were
    // already turned into cards by buildMatchSections.
    eachCompetition(followedCompetitionIds) { competitionId, competitionMatches ->
        if (competitionMatches.size > 1) {
            out.add(
                HomeFeedCompetitionMatchesUIM(
                    competitionId,
                    competitionMatches.toUIM(matches, videoHighlights)
                )
            )
        }
    }

    return out
}

private fun List<HomeFeedItemDM>.buildCompetitionVideoSections(existingSections: List<FeedItem>): List<FeedItem> {
    val out = mutableListOf<FeedItem>()
    // Candidate ids come from the related ids of single match cards, minus the competitions that
    // already have a multi-match section. For example, cards with related ids {3, 12} and a
    // competition section for 12 leave {3}. The video items tagged with competition 3 then become
    // one section listing their ids.
    val existingRelatedIds = existingSections.filterIsInstance<HomeFeedMatchUIM>().map { it.relatedId }.toSet()
    val existingCompetitions = existingSections.filterIsInstance<HomeFeedCompetitionMatchesUIM>().map { it.competitionId }.toSet()
    val newCompetitions = (existingRelatedIds).minus(existingCompetitions)

    eachCompetition(newCompetitions) { competitionId, competitionVideos ->
            out.add(
                HomeFeedCompetitionVideosUIM(
                    competitionId,
                    competitionVideos.map { it.id }
                )
            )
    }

    return out
}

private fun List<HomeFeedItemDM>.buildTeamSections(
    matches: Set<MatchDM>,
    videoHighlights: Set<VideoDM>,
    followedTeamIds: Set<Int>
): List<FeedItem> {
    val out = mutableListOf<FeedItem>()

    eachTeam(followedTeamIds) { teamId, teamMatches ->
        if (teamMatches.size > 1) {
            out.add(
                HomeFeedTeamMatchesUIM(
                    teamId,
                    teamMatches.toUIM(matches, videoHighlights)
                )
            )
        }
    }

    return out
}

private fun List<HomeFeedItemDM>.buildTeamVideoSections(existingSections: List<FeedItem>): List<FeedItem> {
    val out = mutableListOf<FeedItem>()
    // This works the same way as the competition video sections, except the ids are matched
    // against the items' team ids and team match sections are subtracted.
    val existingRelatedIds = existingSections.filterIsInstance<HomeFeedMatchUIM>().map { it.relatedId }.toSet()
    val existingTeams = existingSections.filterIsInstance<HomeFeedTeamMatchesUIM>().map { it.teamId }.toSet()
    val newTeams = (existingRelatedIds).minus(existingTeams)

    eachTeam(newTeams) { teamId, teamVideos ->
        out.add(
            HomeFeedTeamVideosUIM(
                teamId,
                teamVideos.map { it.id }
            )
        )
    }

    return out
}

private fun List<HomeFeedItemDM>.buildPopularSections(
    matches: Set<MatchDM>,
    videoHighlights: Set<VideoDM>,
    popularIds: Set<Int>
): List<FeedItem> {
    val out = mutableListOf<FeedItem>()

    eachPopular(popularIds) { popularId, popularMatches ->
        if (popularMatches.size > 1) {
            out.add(
                HomeFeedPopularMatchesUIM(
                    popularId,
                    popularMatches.toUIM(matches, videoHighlights)
                )
            )
        }
    }

    return out
}

private fun List<HomeFeedItemDM>.buildPopularVideoSections(existingSections: List<FeedItem>): List<FeedItem> {
    val out = mutableListOf<FeedItem>()
    // Popular video sections are built only for popular ids that already have a multi-match
    // popular section, not for single match cards.
    val existingPopularIds = existingSections.filterIsInstance<HomeFeedPopularMatchesUIM>().map { it.popularId }.toSet()

    eachPopular(existingPopularIds) { popularId, popularVideos ->
        out.add(
            HomeFeedPopularVideosUIM(
                popularId,
                popularVideos.map { it.id }
            )
        )
    }

    return out
}

/**
 * This iterates the match set rather than the items, so the result follows the match set's order.
 * Items with no matching MatchDM are silently left out. For example, items with ids {5, 9} against
 * matches {9, 5, 2} give data for 9 and then 5.
 */
private fun List<HomeFeedItemDM>.toUIM(
    matches: Set<MatchDM>,
    videoHighlights: Set<VideoDM>
): List<HomeFeedMatchDataUIM> =
    matches
        .filter { match -> match.id in map { it.id } }
        .map { match -> match.toUIM(videoHighlights.firstOrNull { match.id in it.matchIds }) }

/**
 * The video key stays null when no highlight video was found.
 */
private fun MatchDM.toUIM(matchVideo: VideoDM?) =
    HomeFeedMatchDataUIM(
        id,
        matchStart,
        isLive,
        matchVideo?.videoKey
    )

/**
 * Each id is filtered separately, so an item tagged with several ids is passed to the block once
 * for each of them. Blocks run in the order of the id set.
 */
private fun List<HomeFeedItemDM>.eachPopular(
    ids: Set<Int>,
    block: (id: Int, items: List<HomeFeedItemDM>) -> Unit
) {
    ids.forEach { id ->
        val subItems = filter { id in it.popularIds() }
        if (subItems.isNotEmpty()) {
            block(id, subItems)
        }
    }
}

/**
 * This is the same grouping as eachPopular, keyed on each item's team ids.
 */
private fun List<HomeFeedItemDM>.eachTeam(
    teamIds: Set<Int>,
    block: (id: Int, items: List<HomeFeedItemDM>) -> Unit
) {
    teamIds.forEach { id ->
        val subItems = filter { id in it.teamIds() }
        if (subItems.isNotEmpty()) {
            block(id, subItems)
        }
    }
}

/**
 * This is the same grouping as eachPopular, keyed on each item's competition ids.
 */
private fun List<HomeFeedItemDM>.eachCompetition(
    competitionIds: Set<Int>,
    block: (id: Int, items: List<HomeFeedItemDM>) -> Unit
) {
    competitionIds.forEach { id ->
        val subItems = filter { id in it.competitionIds() }
        if (subItems.isNotEmpty()) {
            block(id, subItems)
        }
    }
}
