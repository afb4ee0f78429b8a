/*
 * Builds the strings a goal row shows, adding to the minute text from TimedEventViewModel.
 * scorerOrScoreText gives the scorer name when there is one and the score otherwise, while
 * getDisplayText layers score, assister, minute and tag text through shared format resources.
 */
package com.daltelin.match.timeline.view

import android.content.Context

class GoalEventText(private val context: Context,
                                 private val goalEvent: GoalEventUIM)
                                    : TimedEventViewModel(goalEvent, context) {

    val scorerOrScoreText: String
        get() = if (goalEvent.hasScorer) {
            goalEvent.scorerName
        } else {
            getScoreText()
        }

    private fun getScoreText(): String {
        return context.getString(
            R.string.format_stringOne_dash_stringTwo_spaced,
            goalEvent.homeTeamGoals, goalEvent.awayTeamGoals
        )
    }

    /**
     * Each format call takes the text built so far as one argument, so with assister, scorer and
     * penalty the arguments nest as ((score, (assister, minutes)), tag).
     */
    fun getDisplayText(): String {
        var text = getMinutesText()

        if (goalEvent.hasAssister) {
            text = context.getString(
                R.string.format_stringOne_dot_stringTwo_spaced,
                goalEvent.assisterName,
                text
            )
        }

        if (goalEvent.hasScorer) {
            text = context.getString(
                R.string.format_stringOne_dot_stringTwo_spaced,
                getScoreText(),
                text
            )
        }

        if (goalEvent.isOwnGoal || goalEvent.isPenalty) {
            text = context.getString(
                R.string.format_stringOne_dot_stringTwo_spaced,
                text,
                goalTagText
            )
        }

        return text
    }

    /**
     * Own goal is checked before penalty here, and the empty result is never reached from
     * getDisplayText.
     */
    private val goalTagText: String
        get() {
            return if (goalEvent.isOwnGoal) {
                context.getString(R.string.own_goal_acronym)
            } else if (goalEvent.isPenalty) {
                context.getString(R.string.match_state_acronym_penalties)
            } else {
                ""
            }
        }

}
