/*
 * Builds the list for the team matches screen from sets of domain data. Each match becomes a UI
 * model by looking up its round, both teams and its competition. The models are then sorted with a
 * composite of the kickoff and home-team-name comparators and grouped by year-month key. Each
 * group goes into one flat list after its header. Finally the index of the first header or match
 * that is not in the past is found, or -1 when there is none.
 */
package com.daltelin.team.matches.view.item

import com.daltelin.model.CompetitionDM
import com.daltelin.model.MatchDM
import com.daltelin.model.RoundDM
import com.daltelin.model.TeamDM
import com.daltelin.utils.common.android.assertNotOnMainThread
import com.daltelin.utils.common.extensions.CompositeComparator
import com.daltelin.utils.common.time.nowMillis
import com.daltelin.utils.common.time.yearMonthKey

private val kickoffComparator = KickoffComparator

private val nameComparator = NameComparator

/**
 * Build the list of matches.
 *
 * Expects to be executed on a background thread.
 *
 */
fun buildMatchList(matches: Set<MatchDM>,
                   teams: Set<TeamDM>,
                   rounds: Set<RoundDM>,
                   competitions: Set<CompetitionDM>,
                   teamId: Int): TeamMatchesUIM {
    // Holds headers and match items mixed, in display order; the scan below returns an index into
    // this list.
    val listItems: MutableList<TeamMatchesItem> = ArrayList()

    // First map the data to the UI models
    val matchesItems = matches.map { match -> createMatchItem(match, teams, rounds, competitions, teamId) }

    // Then sort matches into appropriate order
    val sortedMatchItems = matchesItems.sortedWith(CompositeComparator(listOf(kickoffComparator, nameComparator)))

    // Then put all the items under their months
    sortedMatchItems
            .groupBy { match -> yearMonthKey(match.matchStart) }
            .entries
            .forEach { entry ->
                listItems.add(TeamMatchesHeaderUIM(entry.value[0].matchStart))
                // Each header, added just before its group, takes the earliest kickoff of its
                // month, because the group is already sorted and groupBy keeps first-appearance
                // order: kickoffs 100, 250 and 400 in one month give a header with millis 100.
                listItems.addAll(entry.value)
            }

    // Finally, find the index of the first item that is not in the past
    var firstFixtureIndex: Int? = null
    // A header counts as upcoming when its month's earliest kickoff is not past; otherwise the
    // scan moves on to the match items, so with [header 100, match 100, match 300] and now 200 the
    // index is 2.
    for ((index, item) in listItems.withIndex()) {
        when (item) {
            is TeamMatchesHeaderUIM -> {
                if (item.millis >= nowMillis()) {
                    firstFixtureIndex = index
                    break
                }
            }
            is TeamMatchesMatchUIM -> {
                if (item.matchStart >= nowMillis()) {
                    firstFixtureIndex = index
                    break
                }
            }
        }
    }

    // -1 means every item is in the past or the list is empty; the thread assertion runs only
    // after the list has been built.
    return TeamMatchesUIM(listItems, firstFixtureIndex ?: -1).also {
        assertNotOnMainThread()
    }
}

/**
 * Each lookup uses first, which throws NoSuchElementException when nothing matches, so the sets
 * must hold the match's round, both teams and the competition whose id the round names. Penalty
 * and aggregate scores are passed on as strings.
 */
private fun createMatchItem(match: MatchDM, teams: Set<TeamDM>, rounds: Set<RoundDM>, competitions: Set<CompetitionDM>, teamId: Int): TeamMatchesMatchUIM {
    val round = rounds.first { round -> round.id == match.roundId }
    val homeTeamName = teams.first { team -> team.id == match.homeTeamId }.shortName
    val awayTeamName = teams.first { team -> team.id == match.awayTeamId }.shortName
    val competition = competitions.first { competition -> competition.id == rounds.first { round -> round.id == match.roundId }.competitionId }

    return TeamMatchesMatchUIM(
            id = match.id,
            matchStart = match.matchStart,
            currentStateCode = match.currentStateCode,
            currentStateStart = match.currentStateStart,
            homeTeamId = match.homeTeamId,
            awayTeamId = match.awayTeamId,
            homeTeamName = homeTeamName,
            awayTeamName = awayTeamName,
            homeTeamScore = match.homeTeamScore,
            awayTeamScore = match.awayTeamScore,
            isHomeWinner = match.isHomeWinner,
            isAwayWinner = match.isAwayWinner,
            hasPenaltiesScore = match.hasPenaltiesScore,
            homeTeamPenaltiesScore = match.homeTeamPenaltyShootoutScore.toString(),
            awayTeamPenaltiesScore = match.awayTeamPenaltyShootoutScore.toString(),
            hasAggregateScore = match.hasAggregateScore,
            homeTeamAggregateScore = match.homeTeamAggregateScore.toString(),
            awayTeamAggregateScore = match.awayTeamAggregateScore.toString(),
            competitionName = competition.name,
            competitionFlagName = competition.flagName,
            hasExtraTime = match.isFinishedAfterExtraTime,
            hasOutcome = match.hasOutcome,
            hasRoundStage = round.hasStageName(),
            roundStageName = round.stageName,
            isFixture = match.isFixture,
            isLive = match.isLive,
            isLimitedCoverage = match.isLimitedCoverage,
            isPostponed = match.isPostponed,
            isAbandoned = match.isAbandoned,
            isFinished = match.isFinished,
            firstHalfLengthInMins = match.firstHalfLengthInMinutes,
            extraTimeFirstHalfLengthInMins = match.extraTimeFirstHalfLengthInMinutes,
            teamId = teamId
    )
}
