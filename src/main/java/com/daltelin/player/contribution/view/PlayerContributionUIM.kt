/*
 * Pairs the field rules with the player's values, which may be null.
 */
package com.daltelin.player.contribution.view

data class PlayerContributionUIM(
    val contributionRules: PlayerContributionRulesUIM,
    val playerProfile: PlayerContributionInputUIM?
)
