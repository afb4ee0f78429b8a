package com.daltelin.match.timeline.view

import android.view.View

/**
 * Values for the player of the match card. The team line is hidden when the team is unknown.
 */
class PlayerOfTheMatchViewModel(private val uim: PlayerOfTheMatchEventUIM) : BaseViewModel() {

    fun getName(): String = uim.playerName

    fun getPhotoName(): String = uim.photoName

    /**
     * The card's binding hands this to the image loader as the drawable shown while the photo
     * loads or when there is none, so it is the player placeholder, not the player's id.
     */
    fun getPlayerId(): Int = AppResources.Drawables.ic_account_circle_no_padding_black_40dp

    fun getTeam(): String = uim.teamName

    fun getTeamVisibility(): Int = if (uim.teamName.isEmpty()) View.GONE else View.VISIBLE
}
