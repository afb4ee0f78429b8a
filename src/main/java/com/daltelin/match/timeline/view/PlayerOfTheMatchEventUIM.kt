package com.daltelin.match.timeline.view

/**
 * Row for the player of the match. It is no timed event: it has no minute and no connector lines.
 */
data class PlayerOfTheMatchEventUIM(
    override val id: Int,
    val playerId: Int,
    val photoName: String,
    val playerName: String,
    val isAmateurPlayer: Boolean,
    val teamName: String,
    val organizationName: String
) : TimelineItem(id)
