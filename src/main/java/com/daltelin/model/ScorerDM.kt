/*
 * Immutable scorer entry that ties an id to a team id and a list of ScorerStatsDM. It is compared
 * and hashed by all three.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable
import com.daltelin.model.entity.ScorerStatsDM

class ScorerDM(
    override val id: Int,
    val teamId: Int,
    val scorerStats: List<ScorerStatsDM>
) : Identifiable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScorerDM) return false
        if (id != other.id) return false
        if (teamId != other.teamId) return false
        // List equality compares element by element and depends on order, so the same stats in a
        // different order compare unequal.
        if (scorerStats != other.scorerStats) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + teamId
        result = 31 * result + scorerStats.hashCode()
        return result
    }


    override fun toString(): String {
        return "ScorerDM(" +
            "id=$id, " +
            "teamId=$teamId, " +
            "scorerStats=$scorerStats" +
            ")"
    }

}
