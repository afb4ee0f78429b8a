/*
 * Row model carrying the live filter's toggle state, its enabled flag and the live count.
 */
package com.daltelin.match.list.view.matchday.list.outer

internal data class MatchDayLiveFilterUIM(
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val liveGamesCount: Int
) : BaseUIM()
