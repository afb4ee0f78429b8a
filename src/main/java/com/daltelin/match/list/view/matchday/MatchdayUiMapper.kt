/*
 * Turns one set of matches into the flat list of items a match-day list shows: an optional
 * live-filter item, a followed-matches section and an other-matches section. Matches are split by
 * whether a followed team or competition is involved. Each half is grouped per competition through
 * the match's round, groups are sorted by competition ordering, and matches inside a group are
 * sorted by start and home team name. The preferences object decides which sections and
 * competitions are expanded and whether the live filter applies. Each id lookup uses first, so a
 * missing round, competition, sub-region or team throws NoSuchElementException.
 */
package com.daltelin.match.list.view.matchday

import com.daltelin.match.list.view.matchday.list.inner.MatchDayMatchUIM
import com.daltelin.match.list.view.matchday.list.outer.BaseUIM
import com.daltelin.match.list.view.matchday.list.outer.FollowedMatchesHeaderUIM
import com.daltelin.match.list.view.matchday.list.outer.MatchDayCompetitionUIM
import com.daltelin.match.list.view.matchday.list.outer.MatchDayEmptyFollowsUIM
import com.daltelin.match.list.view.matchday.list.outer.MatchDayFollowsCtaUIM
import com.daltelin.match.list.view.matchday.list.outer.MatchDayLiveFilterUIM
import com.daltelin.match.list.view.matchday.list.outer.MatchDayMatchesByCompetitionUIM
import com.daltelin.match.list.view.matchday.list.outer.OtherMatchesHeaderUIM
import com.daltelin.model.CompetitionDM
import com.daltelin.model.FollowsDM
import com.daltelin.model.MatchDM
import com.daltelin.model.MatchListUIPreferencesDM
import com.daltelin.model.RoundDM
import com.daltelin.model.SubRegionDM
import com.daltelin.model.TeamDM
import com.daltelin.utils.common.android.assertNotOnMainThread
import com.daltelin.utils.common.time.isPast

/**
 * Must run off the main thread, and the items always come in this order: filter item when present,
 * then the followed header and its content, then the other header and its content. Example: the
 * live filter is off, the first match is past, one followed match and one unfollowed match, and
 * both sections are expanded. The result is the filter item, the followed header, one competition
 * section, the other header and one competition section.
 */
fun Set<MatchDM>.toUIM(
    competitions: Set<CompetitionDM>,
    rounds: Set<RoundDM>,
    teams: Set<TeamDM>,
    subRegions: Set<SubRegionDM>,
    prefs: MatchListUIPreferencesDM,
    follows: FollowsDM
): List<BaseUIM> {
    // Checked before the empty return, so even an empty input is rejected on the main thread.
    assertNotOnMainThread()

    // With no matches no headers are produced either, not even the followed and other headers.
    if (isEmpty()) return emptyList()

    // Only the set's first element in its iteration order is tested; the start times of the other
    // matches are never checked.
    val allMatchesProbablyPastgoals = isPast(first().matchStart)
    val liveMatchesCount = count(MatchDM::isLive)
    val hasLiveGames = liveMatchesCount > 0
    // Active only when the preference is on and at least one match is live. Example: the filter is
    // checked but 0 matches are live, so this is false and nothing is hidden.
    val showingLiveMatchesOnly = hasLiveGames && prefs.isLiveFilterChecked
    // The live filter only narrows the matches when the first match has already started
    val matchesToDisplay =
        if (allMatchesProbablyPastgoals && showingLiveMatchesOnly) filter(MatchDM::isLive).toSet() else this

    // Followed means the home team, the away team or the competition reached through the match's
    // round is followed. The second call negates the same test, so each displayed match lands in
    // exactly one of the two sections.
    val followedMatchesSections = buildFollowedOrNotFollowedMatches(matchesToDisplay, follows, rounds) { m, f, r ->
        f.containsTeamId(m.homeTeamId) || f.containsTeamId(m.awayTeamId) || f.containsCompetitionId(
            r.first { it.id == m.roundId }.competitionId
        )
    }.let {
        buildCompetitionSections(it, follows, competitions, rounds, teams, subRegions, prefs)
    }

    val primaryMatchesSections = buildFollowedOrNotFollowedMatches(matchesToDisplay, follows, rounds) { m, f, r ->
        !(f.containsTeamId(m.homeTeamId) || f.containsTeamId(m.awayTeamId) || f.containsCompetitionId(
            r.first { it.id == m.roundId }.competitionId
        ))
    }.let {
        buildCompetitionSections(it, follows, competitions, rounds, teams, subRegions, prefs)
    }

    val items = mutableListOf<BaseUIM>()

    // All three calls append to the same list, so their order here is the order of the returned
    // items.
    addSummaryHeader(items, allMatchesProbablyPastgoals, showingLiveMatchesOnly, hasLiveGames, liveMatchesCount)
    addFollowSection(items, prefs.isFollowedMatchesExpanded, follows, followedMatchesSections)
    addPrimarySection(items, prefs.isOtherMatchesExpanded, primaryMatchesSections)

    return items
}

/**
 * Appends the filter item only when the first match is past. Example: 3 live matches with the
 * filter checked gives MatchDayLiveFilterUIM(true, true, 3).
 */
private fun addSummaryHeader(
    items: MutableList<BaseUIM>,
    allMatchesProbablyPastgoals: Boolean,
    showingLiveMatchesOnly: Boolean,
    hasLiveGames: Boolean,
    liveMatchesCount: Int
) {
    if (allMatchesProbablyPastgoals) {
        items += MatchDayLiveFilterUIM(showingLiveMatchesOnly, hasLiveGames, liveMatchesCount)
    }
}

private fun addPrimarySection(
    items: MutableList<BaseUIM>,
    showPrimaryMatches: Boolean,
    primaryMatchesSections: List<MatchDayMatchesByCompetitionUIM>
) {
    // The header is added whether or not the section is expanded. Only the competition sections
    // depend on the flag, and an empty list adds nothing after the header.
    items += OtherMatchesHeaderUIM(showPrimaryMatches)

    if (showPrimaryMatches) {
        items += primaryMatchesSections
    }
}

private fun addFollowSection(
    items: MutableList<BaseUIM>,
    showFollowedMatches: Boolean,
    follows: FollowsDM,
    followedMatchesSections: List<MatchDayMatchesByCompetitionUIM>
) {
    // Same pattern as the other section, but an expanded section is never left with nothing under
    // its header. It gets MatchDayFollowsCtaUIM when nothing is followed, and
    // MatchDayEmptyFollowsUIM when follows exist but no displayed match matches them.
    items += FollowedMatchesHeaderUIM(showFollowedMatches)

    if (showFollowedMatches) {
        if (follows.isEmpty) {
            items += MatchDayFollowsCtaUIM
        } else {
            if (followedMatchesSections.isEmpty()) {
                items += MatchDayEmptyFollowsUIM
            } else {
                items.addAll(followedMatchesSections)
            }
        }
    }
}

/**
 * The predicate receives the follows and rounds, so one lambda shape serves both partitions.
 */
private fun buildFollowedOrNotFollowedMatches(
    matches: Set<MatchDM>,
    follows: FollowsDM,
    rounds: Set<RoundDM>,
    filterPredicate: (MatchDM, FollowsDM, Set<RoundDM>) -> Boolean
): Set<MatchDM> = matches.filter { filterPredicate(it, follows, rounds) }.toSet()

/**
 * mutableMapOf keeps insertion order, so before sorting the sections follow the order in which
 * their competitions were first met. The sort is stable, so competitions with equal ordering keep
 * that order.
 */
private fun buildCompetitionSections(
    matches: Set<MatchDM>,
    follows: FollowsDM,
    competitions: Set<CompetitionDM>,
    rounds: Set<RoundDM>,
    allTeams: Set<TeamDM>,
    subRegions: Set<SubRegionDM>,
    matchUiPreferences: MatchListUIPreferencesDM
): List<MatchDayMatchesByCompetitionUIM> {
    val resultSections = mutableListOf<MatchDayMatchesByCompetitionUIM>()

    val matchesByCompetitionId = mutableMapOf<Int, MutableList<MatchDM>>()

    for (match in matches) {
        // Throws if the match's round is not in rounds.
        val competitionId = rounds.first { it.id == match.roundId }.competitionId

        matchesByCompetitionId.getOrPut(competitionId) { mutableListOf() }.apply {
            add(match)
        }
    }

    for (competitionId in matchesByCompetitionId.keys) {
        val matchesForCompetition = matchesByCompetitionId[competitionId] ?: continue
        val competition = competitions.first { it.id == competitionId }
        val section = buildCompetitionSection(
            competition,
            follows,
            matchesForCompetition,
            subRegions,
            rounds,
            allTeams,
            matchUiPreferences
        )
        resultSections += section
    }

    // With zero or one section the sort is skipped, since it could change nothing.
    if (resultSections.size > 1) resultSections.sortWith(compareBy { it.competition.ordering })

    return resultSections.toList()
}

private fun buildCompetitionSection(
    competition: CompetitionDM,
    follows: FollowsDM,
    matchesForCompetition: MutableList<MatchDM>,
    subRegions: Set<SubRegionDM>,
    rounds: Set<RoundDM>,
    allTeams: Set<TeamDM>,
    matchUiPreferences: MatchListUIPreferencesDM
): MatchDayMatchesByCompetitionUIM {
    // Throws if the competition's sub-region is absent.
    val subRegion = subRegions.first { it.id == competition.subRegionId }
    // The header uses the round of the first match in this competition's group.
    val round = rounds.first { it.id == matchesForCompetition.first().roundId }
    // Counts every round of this competition that has a stage name, with no date check. Example:
    // four rounds, three with stage names, gives 3.
    val remainingRounds = rounds.count { it.hasStageName() && it.competitionId == competition.id }

    // The followed flag is per competition, so a section placed under followed matches only
    // because of a followed team carries false here.
    val competitionHeader = createCompetitionHeader(competition, subRegion, round, remainingRounds, follows.containsCompetitionId(competition.id))

    val matchesToDisplay = toMatchItems(matchesForCompetition, allTeams)

    // Per-competition expansion comes from the preferences by competition id, separate from the
    // two section-level flags.
    val expandCompetition = matchUiPreferences.isCompetitionExpanded(competition.id)

    return MatchDayMatchesByCompetitionUIM(competitionHeader, matchesToDisplay, expandCompetition)
}

/**
 * The stage name and league-table flag come only from the round chosen by the caller.
 */
private fun createCompetitionHeader(
    competition: CompetitionDM,
    subRegion: SubRegionDM,
    round: RoundDM,
    remainingRounds: Int,
    competitionFollowed: Boolean
): MatchDayCompetitionUIM = MatchDayCompetitionUIM(
    competition.id,
    competition.name,
    competition.ordering,
    competition.flagName,
    subRegion.name,
    remainingRounds,
    round.stageName,
    round.hasLeagueTable,
    competitionFollowed
)

/**
 * Example: two items with the same start are ordered by homeTeamNameForAlphabeticalSorting, so the
 * one whose value sorts first comes first.
 */
private fun toMatchItems(matches: List<MatchDM>, allTeams: Set<TeamDM>): List<MatchDayMatchUIM> {
    // A hash set drops the input order, so the final sort alone fixes it. Items equal under their
    // equals collapse into one.
    val matchDayMatchItems = hashSetOf<MatchDayMatchUIM>()

    for (m in matches) {
        // Throws if either team id is missing from allTeams.
        val homeTeam = allTeams.first { it.id == m.homeTeamId }
        val awayTeam = allTeams.first { it.id == m.awayTeamId }
        val matchItem = toMatchItem(m, homeTeam, awayTeam)
        matchDayMatchItems += matchItem
    }

    return matchDayMatchItems
        .sortedWith(compareBy<MatchDayMatchUIM>({ it.start }, { it.homeTeamNameForAlphabeticalSorting }))
}

/**
 * Scores, aggregate scores and penalty scores become text through string templates. The aggregate
 * and penalty texts are built whether or not hasAggregateScore and hasPenaltiesScore are set. The
 * home team's full name is passed last, after both short names.
 */
private fun toMatchItem(m: MatchDM, homeTeam: TeamDM, awayTeam: TeamDM): MatchDayMatchUIM =
    MatchDayMatchUIM(
        m.id,
        m.matchStart,
        m.currentStateCode,
        m.currentStateStart,
        m.firstHalfLengthInMinutes,
        m.secondHalfLengthInMinutes,
        m.extraTimeFirstHalfLengthInMinutes,
        m.extraTimeSecondHalfLengthInMinutes,
        homeTeam.shortName,
        awayTeam.shortName,
        "${m.homeTeamScore}",
        "${m.awayTeamScore}",
        m.hasAggregateScore,
        "${m.homeTeamAggregateScore}",
        "${m.awayTeamAggregateScore}",
        m.hasPenaltiesScore,
        "${m.homeTeamPenaltyShootoutScore}",
        "${m.awayTeamPenaltyShootoutScore}",
        m.isInPlayState,
        m.hasHomeDismissals,
        m.homeDismissals,
        m.hasAwayDismissals,
        m.awayDismissals,
        m.isPostponed,
        m.isFixture,
        m.isLive,
        m.isHomeWinner,
        m.isAwayWinner,
        m.isAbandoned,
        m.isLimitedCoverage,
        m.isFinished,
        m.isFinishedAfterExtraTime,
        homeTeam.name,
        m.totalPlayingMinutes
    )
