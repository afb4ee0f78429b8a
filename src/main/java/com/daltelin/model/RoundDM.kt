/*
 * Immutable description of a round: its id, name and stage name, the ids of its competition and
 * season, and flags for having a league table and for being in the current season. It implements
 * Identifiable and writes out equality and hashing over all seven properties by hand. One helper
 * tells whether a stage name is present.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

class RoundDM(
    override val id: Int,
    val name: String,
    val stageName: String,
    val competitionId: Int,
    val seasonId: Int,
    val hasLeagueTable: Boolean,
    val roundIsInCurrentSeason: Boolean
) : Identifiable {

    /**
     * True for any non-empty stageName, including one made only of spaces, so an empty string is
     * the only way to mark that there is no stage.
     */
    fun hasStageName(): Boolean {
        return stageName.isNotEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundDM) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (stageName != other.stageName) return false
        if (competitionId != other.competitionId) return false
        if (seasonId != other.seasonId) return false
        if (hasLeagueTable != other.hasLeagueTable) return false
        if (roundIsInCurrentSeason != other.roundIsInCurrentSeason) return false

        return true
    }

    /**
     * Uses the same property order as equals. name and stageName add their string hashes, while
     * the two Int ids are added directly.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + stageName.hashCode()
        result = 31 * result + competitionId
        result = 31 * result + seasonId
        result = 31 * result + (if (hasLeagueTable) 1 else 0)
        result = 31 * result + (if (roundIsInCurrentSeason) 1 else 0)
        return result
    }


    override fun toString(): String {
        return "RoundDM(" +
            "id=$id, " +
            "name=$name, " +
            "stageName=$stageName, " +
            "competitionId=$competitionId, " +
            "seasonId=$seasonId, " +
            "hasLeagueTable=$hasLeagueTable, " +
            "roundIsInCurrentSeason=$roundIsInCurrentSeason" +
            ")"
    }

}
