/*
 * Gives a substitution row its title, the incoming player's name, and a subtitle built from a
 * format string with the outgoing player's name and the minutes text.
 */
package com.daltelin.match.timeline.view

import android.content.Context

class SubstitutionEventViewModel(private val context: Context, private val uim: SubstitutionEventUIM)
    : TimedEventViewModel(uim, context) {

    fun getPlayerName() = uim.playerOnName

    fun getSubtitle(): String {
        return context.getString(R.string.format_stringOne_dot_stringTwo_spaced,
                uim.playerOffName, getMinutesText())
    }
}
