/*
 * Converts home-feed data into UI models. The popular, team and competition row mappers sort the
 * given matches by start time, reduce each match to its id and highlights id, and ask
 * MatchOrdering for the focus position in that same order. The two per-match mappers copy a
 * MatchDM, together with its round, its competition and its teams looked up by id, into MatchUIM
 * or InnerMatchUIM. Each mapper asserts it is off the main thread; the row mappers skip the check
 * when asked.
 */
package com.daltelin.home.feed.view.list.matches

import com.daltelin.model.CompetitionDM
import com.daltelin.model.MatchDM
import com.daltelin.model.RoundDM
import com.daltelin.model.TeamDM
import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM
import com.daltelin.home.feed.view.list.matches.competition.CompetitionMatchesUiModel
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchArgs
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchUIM
import com.daltelin.home.feed.view.list.matches.match.MatchUIM
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesUIM
import com.daltelin.home.feed.view.list.matches.team.TeamMatchesUIM
import com.daltelin.home.feed.view.list.sortedByStartTime
import com.daltelin.utils.common.android.assertNotOnMainThread

/**
 * Builds the popular-matches row for the given row id. Passing another MatchOrdering changes the
 * focus rule, and passing false for assertNotMainThread skips the thread check.
 */
fun toPopularUim(
    id: Int,
    matches: List<HomeFeedMatchDataUIM>,
    ordering: MatchOrdering = MatchOrdering(),
    assertNotMainThread: Boolean = true
): PopularMatchesUIM {
    if (assertNotMainThread) assertNotOnMainThread()

    // findFocusIndex gets the unsorted input and sorts it with the same sortedByStartTime, so the
    // focus position lines up with this item list. Example: items sorted as [finished, live,
    // upcoming] give position 1. With no live match, the position is that of the closest match, or
    // -1 when indexOf does not find it.
    return PopularMatchesUIM(
        id,
        matches.sortedByStartTime().map { d ->
            InnerMatchArgs(
                matchId = d.id,
                videoHighlightsId = d.videoHighlightsId
            )
        },
        matchInFocusPosition = ordering.findFocusIndex(matches)
    )
}

/**
 * Team row variant. It builds the same sorted items and focus position, plus the team's id, name
 * and badge id taken from the receiver.
 */
fun TeamDM.toUIM(
    matches: List<HomeFeedMatchDataUIM>,
    ordering: MatchOrdering = MatchOrdering(),
    assertNotMainThread: Boolean = true
): TeamMatchesUIM {
    if (assertNotMainThread) assertNotOnMainThread()

    return TeamMatchesUIM(
        teamId = id,
        teamName = name,
        teamBadgeId = badgeId,
        matches = matches.sortedByStartTime().map { uim ->
            InnerMatchArgs(
                matchId = uim.id,
                videoHighlightsId = uim.videoHighlightsId
            )
        },
        matchInFocusPosition = ordering.findFocusIndex(matches)
    )
}

/**
 * Same mapping for a competition row. Here the focus index goes into matchInFocusPosition.
 */
fun CompetitionDM.toUIM(
    matches: List<HomeFeedMatchDataUIM>,
    ordering: MatchOrdering = MatchOrdering(),
    assertNotMainThread: Boolean = true
): CompetitionMatchesUiModel {
    if (assertNotMainThread) assertNotOnMainThread()

    return CompetitionMatchesUiModel(
        competitionId = id,
        competitionName = name,
        competitionFlagName = flagName,
        matches = matches.sortedByStartTime().map { uim ->
            InnerMatchArgs(
                matchId = uim.id,
                videoHighlightsId = uim.videoHighlightsId
            )
        },
        matchInFocusPosition = ordering.findFocusIndex(matches)
    )
}

/**
 * Builds the full match card; team names use shortName here, unlike toInnerMatchUIM.
 */
fun MatchDM.toMatchUIM(
    roundDM: RoundDM,
    competitionDM: CompetitionDM,
    teams: Set<TeamDM>
): MatchUIM {
    assertNotOnMainThread()

    // first throws NoSuchElementException when no team in the set has the home or away id, so
    // teams must contain both.
    val homeTeam = teams.first { team -> team.id == homeTeamId }
    val awayTeam = teams.first { team -> team.id == awayTeamId }

    // hasRoundStage comes from hasStageName on the round, not from roundName here. Main scores
    // become strings, while aggregate and penalty scores pass through unchanged next to their
    // has-flags. isFullTime is taken from isStateNine.
    return MatchUIM(
        // Match UIM
        matchId = this.id,

        // Competition stage UIM
        entityName = competitionDM.name,
        roundName = roundDM.stageName,
        hasRoundStage = roundDM.hasStageName(),

        // Match date time UIM
        startTime = this.matchStart,

        // Match state UIM
        isLive = this.isLive,
        isFixture = this.isFixture,
        isPostponed = this.isPostponed,
        isFullTime = this.isStateNine,
        matchStateCode = this.currentStateCode,
        matchStateStart = this.currentStateStart,

        // Match teams UIM
        homeTeamName = homeTeam.shortName,
        awayTeamName = awayTeam.shortName,
        homeTeamBadgeId = homeTeam.badgeId,
        awayTeamBadgeId = awayTeam.badgeId,

        // Match scores UIM
        homeTeamGoals = homeTeamScore.toString(),
        awayTeamGoals = awayTeamScore.toString(),
        hasAggregateScore = hasAggregateScore,
        homeTeamAggregateGoals = homeTeamAggregateScore,
        awayTeamAggregateGoals = awayTeamAggregateScore,
        hasPenaltiesScore = hasPenaltiesScore,
        homeTeamPenaltyGoals = homeTeamPenaltyShootoutScore,
        awayTeamPenaltyGoals = awayTeamPenaltyShootoutScore,

        // Match period durations UIM
        firstHalfLengthInMinutes = firstHalfLengthInMinutes,
        secondHalfLengthInMinutes = secondHalfLengthInMinutes,
        extraTimeFirstHalfLengthInMinutes = extraTimeFirstHalfLengthInMinutes,
        extraTimeSecondHalfLengthInMinutes = extraTimeSecondHalfLengthInMinutes
    )
}

/**
 * Same copy as toMatchUIM, but into InnerMatchUIM; the same team lookup rule applies.
 */
fun MatchDM.toInnerMatchUIM(
    roundDM: RoundDM,
    competitionDM: CompetitionDM,
    teams: Set<TeamDM>
): InnerMatchUIM {
    // The check is unconditional here, unlike in the row mappers, which let callers skip it.
    assertNotOnMainThread()

    // Throws if either team id is missing from teams.
    val homeTeam = teams.first { team -> team.id == homeTeamId }
    val awayTeam = teams.first { team -> team.id == awayTeamId }

    // Full team names here, where toMatchUIM uses shortName; every other field is copied exactly
    // as there.
    return InnerMatchUIM(
        // Match UIM
        matchId = this.id,

        // Competition stage UIM
        entityName = competitionDM.name,
        roundName = roundDM.stageName,
        hasRoundStage = roundDM.hasStageName(),

        // Match date time UIM
        startTime = this.matchStart,

        // Match state UIM
        isLive = this.isLive,
        isFixture = this.isFixture,
        isPostponed = this.isPostponed,
        isFullTime = this.isStateNine,
        matchStateCode = this.currentStateCode,
        matchStateStart = this.currentStateStart,

        // Match teams UIM
        homeTeamName = homeTeam.name,
        awayTeamName = awayTeam.name,
        homeTeamBadgeId = homeTeam.badgeId,
        awayTeamBadgeId = awayTeam.badgeId,

        // Match scores UIM
        homeTeamGoals = homeTeamScore.toString(),
        awayTeamGoals = awayTeamScore.toString(),
        hasAggregateScore = hasAggregateScore,
        homeTeamAggregateGoals = homeTeamAggregateScore,
        awayTeamAggregateGoals = awayTeamAggregateScore,
        hasPenaltiesScore = hasPenaltiesScore,
        homeTeamPenaltyGoals = homeTeamPenaltyShootoutScore,
        awayTeamPenaltyGoals = awayTeamPenaltyShootoutScore,

        // Match period durations UIM
        firstHalfLengthInMinutes = firstHalfLengthInMinutes,
        secondHalfLengthInMinutes = secondHalfLengthInMinutes,
        extraTimeFirstHalfLengthInMinutes = extraTimeFirstHalfLengthInMinutes,
        extraTimeSecondHalfLengthInMinutes = extraTimeSecondHalfLengthInMinutes
    )
}
