/*
 * Works out the labels, colors and content description that a goal row's layout binds to, using
 * one GoalEventUIM and a Context.
 */
package com.daltelin.latest.events.view

import android.content.Context
import androidx.core.content.ContextCompat

class GoalEventViewData(context: Context, uim : GoalEventUIM) : EventIconHolder(context, uim){

    /**
     * The score is passed as the first format argument and the team name as the second.
     */
    val homeLabel = context.getString(R.string.format_stringOne_space_stringTwo, uim.homeTeamScore, uim.homeTeam)

    val awayLabel = context.getString(R.string.format_stringOne_space_stringTwo, uim.awayTeamScore, uim.awayTeam)

    /**
     * The scoring side gets high emphasis and the other side medium emphasis, so the two colors
     * are always opposite.
     */
    val homeColor = ContextCompat.getColor(context, if (uim.isHomeEvent) R.color.text_black_high_emphasis else R.color.text_black_medium_emphasis)

    val awayColor = ContextCompat.getColor(context, if (!uim.isHomeEvent) R.color.text_black_high_emphasis else R.color.text_black_medium_emphasis)

    val contentDescription = getGoalText(uim, context)
}
