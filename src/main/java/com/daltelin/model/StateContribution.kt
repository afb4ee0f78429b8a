/*
 * Pairs a match id with a state code, on top of DomainBase.
 */
package com.daltelin.model

data class StateContributionDM(
    val matchId: Int,
    val stateCode: Int
) : DomainBase()
