/*
 * Read-only values for the competition header's data binding, copied from a
 * MatchDayCompetitionUIM. visibility is VISIBLE only for single-round competitions and GONE
 * otherwise.
 */
package com.daltelin.match.list.view.matchday.list.outer

import android.view.View

class MatchDayCompetitionViewState(uim: MatchDayCompetitionUIM) {

    private val competitionUim: MatchDayCompetitionUIM = uim
    val name: String = competitionUim.name
    val flagName: String = competitionUim.flagName
    val subRegionName: String = competitionUim.roundStageName
    val visibility: Int = if (competitionUim.isSingleRound) View.VISIBLE else View.GONE

}
