/*
 * Holds one player's first- and second-yellow-card flags for a match, with team side.
 */
package com.daltelin.model

data class CardContributionDM(
    val matchId: Int,
    val playerId: Int,
    val isHomeTeam: Boolean,
    val isFirstYellowCard: Boolean,
    val isSecondYellowCard: Boolean
) : DomainBase()
