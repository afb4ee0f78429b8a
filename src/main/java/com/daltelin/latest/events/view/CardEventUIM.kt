/*
 * Card event row data for the latest-events list, whose icon is picked from the two card flags.
 */
package com.daltelin.latest.events.view

data class CardEventUIM(
  override val matchId: Int,
  override val eventId: Int,
  override val happenedAt: Long,
  override val stoppageMinutes: String,
  val playerName: String,
  val minutes: String,
  val teamName: String,
  val isYellow: Boolean,
  val isRed: Boolean
) : LatestEventUim(matchId, eventId, happenedAt, stoppageMinutes) {

  /**
   * Yellow is checked first, so it wins when both flags are set; with neither flag set the
   * second-yellow icon is used, e.g. isYellow=false, isRed=false gives
   * ic_card_second_yellow_inset_24dp.
   */
  override val iconRes: Int = when {
    isYellow -> R.drawable.ic_card_yellow_24dp
    isRed -> R.drawable.ic_card_red_24dp
    else -> R.drawable.ic_card_second_yellow_inset_24dp
  }
}
