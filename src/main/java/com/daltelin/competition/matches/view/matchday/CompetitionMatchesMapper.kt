/*
 * Builds the match-days screen model: every match is paired with its home and away teams and
 * flattened to a MatchUIM. The results are sorted by kickoff then home team name, bucketed by
 * calendar day, and returned with the index of the day the list should open on.
 */
package com.daltelin.competition.matches.view.matchday

import com.daltelin.model.MatchDM
import com.daltelin.model.TeamDM
import com.daltelin.utils.common.android.assertNotOnMainThread
import com.daltelin.utils.common.time.nowMillis
import com.daltelin.utils.common.time.yearMonthDayKey

fun Set<MatchDM>.toUIM(teams: Set<TeamDM>): CompetitionMatchesUIM {
    // Sorting before groupBy matters: groupBy keeps first-seen order, so days come out
    // chronologically and each day's first match, whose start becomes the MatchDay timestamp, is
    // its earliest kickoff.
    val matchDays: List<MatchDay> = map { match ->
        val homeTeam = teams.first { it.id == match.homeTeamId }
        val awayTeam = teams.first { it.id == match.awayTeamId }
        return@map toMatchUIM(match, homeTeam, awayTeam)
    }
            .sortedWith(MatchUIM.getSorter())
            .groupBy { yearMonthDayKey(it.start) }
            .map { (_, matchDayMatches) -> MatchDay(matchDayMatches.first().start, matchDayMatches) }
    return CompetitionMatchesUIM(matchDays, findTodayIndex(matchDays)).apply { assertNotOnMainThread() }
}

// First match day that is today or later; falls back to the last one.
private fun findTodayIndex(list: List<MatchDay>): Int {
    // A day still counts as current while its calendar day is today, even after its first kickoff.
    val now = nowMillis()
    val todayKey = yearMonthDayKey(now)
    val index: Int = list.indexOfFirst {
        it.startOfTheDayInMillis >= now || yearMonthDayKey(it.startOfTheDayInMillis) == todayKey
    }
    // Example: if every day is before today, the last day is chosen; an empty list gives -1.
    return if (index >= 0) index else (list.size - 1)
}

private fun toMatchUIM(match: MatchDM, homeTeam: TeamDM, awayTeam: TeamDM): MatchUIM {
    return MatchUIM(
            match.id,
            match.matchStart,
            match.currentStateCode,
            match.currentStateStart,
            match.firstHalfLengthInMinutes,
            match.extraTimeFirstHalfLengthInMinutes,
            homeTeam.shortName,
            awayTeam.shortName,
            match.homeTeamScore,
            match.awayTeamScore,
            match.homeTeamAggregateScore,
            match.awayTeamAggregateScore,
            match.homeTeamPenaltyShootoutScore,
            match.awayTeamPenaltyShootoutScore,
            match.isHomeWinner,
            match.isAwayWinner,
            match.isFixture,
            match.isLive,
            match.isPostponed,
            match.isAbandoned,
            match.isLimitedCoverage,
            match.hasAggregateScore,
            match.hasPenaltiesScore,
            match.isFinishedAfterExtraTime,
            match.isFinished
    )
}
