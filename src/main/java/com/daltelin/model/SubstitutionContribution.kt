/*
 * Records one substitution in a match: the side, plus incoming and outgoing player ids.
 */
package com.daltelin.model

data class SubstitutionContributionDM(
    val matchId: Int,
    val isHomeTeam: Boolean,
    val playerOnId: Int,
    val playerOffId: Int
) : DomainBase()
