package com.daltelin.match.timeline.view

import android.view.View

/**
 * Values for the player of the match card. The team line is hidden when the team is unknown.
 */
class PlayerOfTheMatchViewModel(private val uim: PlayerOfTheMatchEventUIM) : BaseViewModel() {

    fun getName(): String = uim.playerName

    fun getPhotoName(): String = uim.photoName

    fun getPlayerId(): Int = uim.playerId

    fun getTeam(): String = uim.teamName

    fun getTeamVisibility(): Int = if (uim.teamName.isEmpty()) View.GONE else View.VISIBLE
}
