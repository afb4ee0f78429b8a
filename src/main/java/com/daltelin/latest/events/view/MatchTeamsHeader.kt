/*
 * Builds the display values for a match header: a score-then-name label for each team, each team's
 * text colour, and a subtitle. All values are resolved once, at construction, from the given
 * context and UI model. The subtitle is empty when the state code maps to no string resource.
 */
package com.daltelin.latest.events.view

import android.content.Context
import androidx.core.content.ContextCompat
import com.daltelin.databinding4.getShortStateStringRes

class MatchTeamsHeader(
    context: Context,
    uim: StateEventUIM
) : EventIconHolder(context, uim) {

    val homeTeamLabel = context.getString(
        R.string.format_stringOne_space_stringTwo,
        uim.homeTeamScore,
        uim.homeTeamName
    )

    val awayTeamLabel = context.getString(
        R.string.format_stringOne_space_stringTwo,
        uim.awayTeamScore,
        uim.awayTeamName
    )

    val homeColor = ContextCompat.getColor(context, uim.homeTextColor)

    val awayColor = ContextCompat.getColor(context, uim.awayTextColor)

    val subtitle = getShortStateStringRes(uim.stateCode)
        ?.let { context.getString(it) }
        .orEmpty()
}
