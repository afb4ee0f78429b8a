/*
 * Row model that groups a competition with its matches and records whether that competition's
 * section is expanded.
 */
package com.daltelin.match.list.view.matchday.list.outer

import com.daltelin.match.list.view.matchday.list.inner.MatchDayMatchUIM

data class MatchDayMatchesByCompetitionUIM(
    val competition: MatchDayCompetitionUIM,
    val matches: List<MatchDayMatchUIM>,
    val isCompetitionExpanded: Boolean
) : BaseUIM()
