/*
 * Competition id and unsorted matches handed to the competition row view.
 */
package com.daltelin.home.feed.view.list.matches.competition

import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM

data class CompetitionMatchesArgs(
    val competitionId: Int,
    val matches: List<HomeFeedMatchDataUIM>
)
