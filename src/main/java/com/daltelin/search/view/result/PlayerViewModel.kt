/*
 * Copies a player result into getters the layout binds to. The team line is shown only when the
 * item has a team, and the star drawable is looked up once from the follow state. Because these
 * values are fixed at construction, a changed item needs a new instance.
 */
package com.daltelin.search.view.result

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

class PlayerViewModel(
    context: Context,
    uim: SearchResultPlayerUIM
) {

    private val teamName = uim.teamName
    private val photoName = uim.photoName
    private val playerName = uim.playerName
    private val placeholderIcon = uim.placeholderIcon
    /**
     * hasTeam comes from teamName being non-empty, so an item with no team name collapses the team
     * line instead of leaving a blank gap.
     */
    private val teamVisibility = if (uim.hasTeam) View.VISIBLE else View.GONE
    private val recentHitVisibility = if (uim.isRecentHit()) View.VISIBLE else View.GONE
    private val followIcon = ContextCompat.getDrawable(context, uim.getFollowIcon())

    fun getTeamName() = teamName
    fun getPhotoName() = photoName
    fun getPlayerName() = playerName
    fun getPlaceholderIcon() = placeholderIcon
    fun getTeamVisibility() = teamVisibility
    fun getRecentHitVisibility() = recentHitVisibility
    fun getFollowIcon() = followIcon
}
