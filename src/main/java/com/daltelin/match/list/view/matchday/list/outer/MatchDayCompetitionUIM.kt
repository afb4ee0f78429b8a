/*
 * Display data for one competition row header, held in read-only fields with value equality over
 * all nine constructor fields. The diff callback relies on that equality to tell when a header
 * changed. Derived flags are computed from these fields and exposed through read-only properties.
 */
package com.daltelin.match.list.view.matchday.list.outer

class MatchDayCompetitionUIM(
        val id: Int,
        val name: String,
        val ordering: Int,
        val flagName: String,
        private val subRegionName: String,
        private val roundCount: Int,
        val roundStageName: String,
        private val leagueTableAvailable: Boolean,
        private val followed: Boolean) {

    /**
     * Computed once at construction: roundCount 1 gives true, while 0 or 3 gives false.
     */
    private val singleRound: Boolean = roundCount == 1

    val isSingleRound: Boolean
        get() = singleRound

    val hasLeagueTable: Boolean
        get() = leagueTableAvailable

    val isFollowed: Boolean
        get() = followed

    /**
     * Every field takes part. A change in any one of them, such as followed flipping, makes two
     * instances unequal and makes MatchDayDiffCallback send a HEADER payload.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchDayCompetitionUIM) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (ordering != other.ordering) return false
        if (flagName != other.flagName) return false
        if (subRegionName != other.subRegionName) return false
        if (roundCount != other.roundCount) return false
        if (roundStageName != other.roundStageName) return false
        if (leagueTableAvailable != other.leagueTableAvailable) return false
        if (followed != other.followed) return false
        return true
    }

    /**
     * Combines the same fields as equals with the multiply-by-31 scheme, so equal objects get
     * equal hashes; booleans count as 1 or 0.
     */
    override fun hashCode(): Int {
        var result: Int = id
        result = 31 * result + name.hashCode()
        result = 31 * result + ordering
        result = 31 * result + flagName.hashCode()
        result = 31 * result + subRegionName.hashCode()
        result = 31 * result + roundCount
        result = 31 * result + roundStageName.hashCode()
        result = 31 * result + (if (leagueTableAvailable) 1 else 0)
        result = 31 * result + (if (followed) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "MatchDayCompetitionUIM(id=$id, name=$name, ordering=$ordering, flagName=$flagName, subRegionName=$subRegionName, numberOfRoundsForCompetition=$roundCount, roundStageName=$roundStageName, hasLeagueTable=$leagueTableAvailable, isFollowed=$followed)"
    }
}
