/*
 * Holds display text for a card event: the player name, and a line joining the team name with
 * minute text that getMinuteText builds from the minutes and stoppage minutes.
 */
package com.daltelin.latest.events.view

import android.content.Context
import com.daltelin.databinding4.getMinuteText

internal class CardEventDescription(context: Context, event: CardEventUIM) :
  EventIconHolder(context, event) {

  val playerName: String = event.playerName

  val description: String =
    context.getString(
      R.string.format_stringOne_dot_stringTwo_spaced,
      event.teamName,
      getMinuteText(context, event.minutes, event.stoppageMinutes)
    )

}
