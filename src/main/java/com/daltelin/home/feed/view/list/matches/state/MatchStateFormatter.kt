/*
 * Turns a MatchState, plus an optional MatchTimer.Update tick, into one of three MatchStateDisplay
 * results that MatchStateView renders: Hidden, Loading, or ShowText with a label and a color. The
 * validator's shouldNotify decides whether anything beyond Loading is produced, and the state code
 * then chooses between hiding and building text. Text starts from a short state string resource
 * and may be extended with a minute and a stoppage count taken from the tick.
 */
package com.daltelin.home.feed.view.list.matches.state

import android.content.Context
import androidx.core.content.ContextCompat
import com.daltelin.homefeed.R
import com.daltelin.databinding4.getMatchStatusColor
import com.daltelin.databinding4.getShortStateStringRes
import com.daltelin.match.MatchState
import com.daltelin.match.MatchStateChecker
import com.daltelin.match.MatchTimer

class MatchStateFormatter(private val context: Context, private val validator: MatchStateChecker) {

    /**
     * There are three outcomes. Code 0 with shouldNotify gives Hidden, any other code with
     * shouldNotify gives ShowText, and without shouldNotify the result is Loading whatever the
     * code. With no update, ShowText carries only the short state label.
     */
    fun formatState(state: MatchState, update: MatchTimer.Update? = null): MatchStateDisplay {
        val shouldNotify = validator.shouldNotify(state)

        return if (state.code == 0) {
            if (shouldNotify) {
                MatchStateDisplay.Hidden
            } else {
                MatchStateDisplay.Loading
            }
        } else {
            if (shouldNotify) {
                buildShowText(state, update)
            } else {
                MatchStateDisplay.Loading
            }
        }
    }

    private fun buildShowText(state: MatchState, update: MatchTimer.Update?): MatchStateDisplay.ShowText {
        val color = ContextCompat.getColor(context, getMatchStatusColor(state.code))
        var text = ""

        // When the code has no short string resource, the state prefix stays empty, but the minute
        // formatting below still applies.
        val stateStringRes = getShortStateStringRes(state.code)
        if (stateStringRes != null) {
            text = context.getString(stateStringRes)
        }

        // The minute is adjusted only when the update has one. A null update or a null minute
        // leaves minute null, and the label stays unchanged.
        val minute = update?.minute?.let {
            addStoppageMinutes(state, it)
        }

        val stoppage = update?.stoppage

        // Stoppage is shown only together with a minute. If there is a stoppage but no minute, the
        // first branch ignores it.
        when {
            minute == null -> {} //Don't change text
            stoppage != null -> {
                text = context.getString(R.string.home_feed_match_match_state_minute_stoppage, text, minute, stoppage)
            }
            else -> {
                text = context.getString(R.string.home_feed_match_match_state_minute, text, minute)
            }
        }

        return MatchStateDisplay.ShowText(text, color)
    }

    /**
     * For codes 3 and 7 the state's durationInMinutes is added, so minute 5 with durationInMinutes
     * 45 becomes 50. Every other code passes the minute through unchanged.
     */
    private fun addStoppageMinutes(state: MatchState, minute: Long): Long {
        return when (state.code) {
            3, 7 -> minute + state.durationInMinutes
            else -> minute
        }
    }

    sealed class MatchStateDisplay {
        /**
         * Equality is by value over text and color, so ShowText results from two ticks compare
         * equal when nothing visible changed.
         */
        class ShowText(val text: String, val color: Int) : MatchStateDisplay() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ShowText) return false

                if (text != other.text) return false
                if (color != other.color) return false

                return true
            }

            override fun hashCode(): Int {
                var result = text.hashCode()
                result = 31 * result + color
                return result
            }

            override fun toString(): String {
                return "ShowText(text=$text, color=$color)"
            }
        }

        object Loading : MatchStateDisplay()
        object Hidden : MatchStateDisplay()
    }
}
