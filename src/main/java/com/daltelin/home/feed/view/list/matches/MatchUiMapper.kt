package com.daltelin.home.feed.view.list.matches

import com.daltelin.model.CompetitionDM
import com.daltelin.domain.MatchDM
import com.daltelin.domain.RoundDM
import com.daltelin.domain.TeamDM
import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM
import com.daltelin.home.feed.view.list.matches.competition.CompetitionMatchesUiModel
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchArgs
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchUiModel
import com.daltelin.home.feed.view.list.matches.match.MatchUiModel
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesUIM
import com.daltelin.home.feed.view.list.matches.team.TeamMatchesUIM
import com.daltelin.home.feed.view.list.sortedByStartTime
import com.daltelin.utils.common.android.assertNotOnMainThread

/**
 * Builds the popular-matches row. The mapped list and the focus index both follow start-time
 * order, so the index points into the mapped list.
 */
fun toPopularUim(
    id: Int,
    matches: List<HomeFeedMatchDataUIM>,
    ordering: MatchOrdering = MatchOrdering(),
    assertNotMainThread: Boolean = true
): PopularMatchesUIM {
    // By default this asserts it runs off the main thread. Passing false skips only that check,
    // not the mapping.
    if (assertNotMainThread) assertNotOnMainThread()

    return PopularMatchesUIM(
        id,
        matches.sortedByStartTime().map { d ->
            InnerMatchArgs(
                id = d.id,
                videoHighlightsId = d.videoHighlightsId
            )
        },
        indexOfInFocus = ordering.findFocusIndex(matches)
    )
}

/**
 * Same mapping as toPopularUim, plus the team's id, name and badge.
 */
fun TeamDM.toUIM(
    matches: List<HomeFeedMatchDataUIM>,
    ordering: MatchOrdering = MatchOrdering(),
    assertNotMainThread: Boolean = true
): TeamMatchesUIM {
    if (assertNotMainThread) assertNotOnMainThread()

    return TeamMatchesUIM(
        id = id,
        name = name,
        badgeId = badgeId,
        matches = matches.sortedByStartTime().map { uim ->
            InnerMatchArgs(
                id = uim.id,
                videoHighlightsId = uim.videoHighlightsId
            )
        },
        indexOfInFocus = ordering.findFocusIndex(matches)
    )
}

/**
 * Same mapping for a competition row. Here the focus index goes into indexOfInFocusMatch.
 */
fun CompetitionDM.toUIM(
    matches: List<HomeFeedMatchDataUIM>,
    ordering: MatchOrdering = MatchOrdering(),
    assertNotMainThread: Boolean = true
): CompetitionMatchesUiModel {
    if (assertNotMainThread) assertNotOnMainThread()

    return CompetitionMatchesUiModel(
        id = id,
        name = name,
        flagName = flagName,
        matches = matches.sortedByStartTime().map { uim ->
            InnerMatchArgs(
                id = uim.id,
                videoHighlightsId = uim.videoHighlightsId
            )
        },
        indexOfInFocusMatch = ordering.findFocusIndex(matches)
    )
}

/**
 * Precondition: teams must hold both the home and the away team id, or first throws
 * NoSuchElementException. This card uses the teams' short names, unlike toInnerMatchUIM.
 */
fun MatchDM.toMatchUIM(
    roundDM: RoundDM,
    competitionDM: CompetitionDM,
    teams: Set<TeamDM>
): MatchUiModel {
    // Always asserts, with no opt-out flag as the row mappers have.
    assertNotOnMainThread()

    val homeTeam = teams.first { team -> team.id == homeTeamId }
    val awayTeam = teams.first { team -> team.id == awayTeamId }

    return MatchUiModel(
        // Match UIM
        id = this.id,

        // Competition stage UIM
        competitionName = competitionDM.name,
        stageName = roundDM.stageName,
        hasStageName = roundDM.hasStageName,

        // Match date time UIM
        matchStart = this.matchStart,

        // Match state UIM
        isLive = this.isLive,
        isFixture = this.isFixture,
        isPostponed = this.isPostponed,
        isStateNine = this.isStateNine,
        stateCode = this.currentStateCode,
        stateStartTime = this.currentStateStart,

        // Match teams UIM
        homeTeamName = homeTeam.shortName,
        awayTeamName = awayTeam.shortName,
        homeTeamBadgeId = homeTeam.badgeId,
        awayTeamBadgeId = awayTeam.badgeId,

        // Match scores UIM
        homeTeamScore = homeTeamScore.toString(),
        awayTeamScore = awayTeamScore.toString(),
        hasAggregateScore = hasAggregateScore,
        homeTeamAggScore = homeTeamAggregateScore,
        awayTeamAggScore = awayTeamAggregateScore,
        hasPenaltiesScore = hasPenaltiesScore,
        homeTeamPenaltiesScore = homeTeamPenaltyShootoutScore,
        awayTeamPenaltiesScore = awayTeamPenaltyShootoutScore,

        // Match period durations UIM
        firstHalfLengthInMinutes = firstHalfLengthInMinutes,
        secondHalfLengthInMinutes = secondHalfLengthInMinutes,
        extraTimeFirstHalfLengthInMinutes = extraTimeFirstHalfLengthInMinutes,
        extraTimeSecondHalfLengthInMinutes = extraTimeSecondHalfLengthInMinutes
    )
}

/**
 * Same fields as toMatchUIM but with full team names. It throws NoSuchElementException if either
 * team is missing from teams.
 */
fun MatchDM.toInnerMatchUIM(
    roundDM: RoundDM,
    competitionDM: CompetitionDM,
    teams: Set<TeamDM>
): InnerMatchUiModel {
    assertNotOnMainThread()

    val homeTeam = teams.first { team -> team.id == homeTeamId }
    val awayTeam = teams.first { team -> team.id == awayTeamId }

    return InnerMatchUiModel(
        // Match UIM
        id = this.id,

        // Competition stage UIM
        competitionName = competitionDM.name,
        stageName = roundDM.stageName,
        hasStageName = roundDM.hasStageName,

        // Match date time UIM
        matchStart = this.matchStart,

        // Match state UIM
        isLive = this.isLive,
        isFixture = this.isFixture,
        isPostponed = this.isPostponed,
        isStateNine = this.isStateNine,
        stateCode = this.currentStateCode,
        stateStartTime = this.currentStateStart,

        // Match teams UIM
        homeTeamName = homeTeam.name,
        awayTeamName = awayTeam.name,
        homeTeamBadgeId = homeTeam.badgeId,
        awayTeamBadgeId = awayTeam.badgeId,

        // Match scores UIM
        homeTeamScore = homeTeamScore.toString(),
        awayTeamScore = awayTeamScore.toString(),
        hasAggregateScore = hasAggregateScore,
        homeTeamAggScore = homeTeamAggregateScore,
        awayTeamAggScore = awayTeamAggregateScore,
        hasPenaltiesScore = hasPenaltiesScore,
        homeTeamPenaltiesScore = homeTeamPenaltyShootoutScore,
        awayTeamPenaltiesScore = awayTeamPenaltyShootoutScore,

        // Match period durations UIM
        firstHalfLengthInMinutes = firstHalfLengthInMinutes,
        secondHalfLengthInMinutes = secondHalfLengthInMinutes,
        extraTimeFirstHalfLengthInMinutes = extraTimeFirstHalfLengthInMinutes,
        extraTimeSecondHalfLengthInMinutes = extraTimeSecondHalfLengthInMinutes
    )
}
