/*
 * Pairs a competition id with goal and assist counts as a value type.
 */
package com.daltelin.model.entity

data class ScorerStatsDM(
        val competitionId: Int,
        val goals: Int,
        val assists: Int
)
