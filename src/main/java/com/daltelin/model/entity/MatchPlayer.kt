package com.daltelin.model.entity

import com.daltelin.model.base.Identifiable

/**
 * @param playerId is not positive if no player is selected
 */
data class MatchPlayer(
        override var id: Int,
        val teamId: Int,
        val playerId: Int,
        val matchId: Int,
        val number: String,
        val role: PlayerRole
) : Identifiable {
    /**
     * Set once at construction from the val role, so they stay in step with it.
     */
    val isStarting: Boolean = role == PlayerRole.STARTING
    val isBench: Boolean = role == PlayerRole.BENCH
}
