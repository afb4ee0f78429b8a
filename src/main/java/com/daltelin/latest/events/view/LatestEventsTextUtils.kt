/*
 * Text and color helpers shared by the latest-events row models.
 */
package com.daltelin.latest.events.view

import android.content.Context
import androidx.annotation.ColorRes
import com.daltelin.databinding4.getMinuteText

@ColorRes
fun getStateColor(hasStarted: Boolean, homeTeamScore: String, awayTeamScore: String): Int {
    // Before the start the color is always high emphasis; after it, the side passed first gets
    // medium emphasis only when its score string sorts below the other, and a tie keeps high
    // emphasis.
    var color = R.color.text_black_high_emphasis

    if (!hasStarted) {
        return color
    }

    if (homeTeamScore > awayTeamScore) {
        color = R.color.text_black_high_emphasis
    } else if (homeTeamScore < awayTeamScore) {
        color = R.color.text_black_medium_emphasis
    }

    return color
}

fun getGoalText(goalEvent: GoalEventUIM, context: Context): String {
    // The minute text is built first, the scorer name is put before it, then the own-goal or
    // penalty mark is put after it, and own goal wins when both flags are set.
    var text = getMinuteText(context, goalEvent.minutes, goalEvent.stoppageMinutes)
    if (goalEvent.hasScorer) {
        text = context.getString(R.string.format_stringOne_dot_stringTwo_spaced, goalEvent.scorerName, text)
    }
    if (goalEvent.isOwnGoal || goalEvent.isPenalty) {
        text = context.getString(
            R.string.format_stringOne_dot_stringTwo_spaced,
            text,
            context.getString(if (goalEvent.isOwnGoal) R.string.own_goal_acronym else R.string.match_state_initial_penalties)
        )
    }
    return text
}
