/*
 * Gives a card row its title, the carded player's name, and a subtitle that is just the minutes
 * text from the base view model.
 */
package com.daltelin.match.timeline.view

import android.content.Context

class CardEventViewModel(context: Context,
                         private val uim: CardEventUIM) : TimedEventViewModel(uim, context) {

    fun getPlayerName() = uim.cardedPlayerName

    fun getSubtitle(): String {
        return getMinutesText()
    }

}
