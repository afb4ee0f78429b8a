/*
 * A match entry in the home feed, with a timestamp and the team, competition and popular id sets
 * that the EntityIds helpers read.
 */
package com.daltelin.model

/**
 * The id is passed up to HomeFeedItemDM and is also overridden here with the same value.
 */
class HomeFeedMatchDM(
        override val id: Int,
        val timestamp: Long,
        val teamIds : Set<Int>,
        val competitionIds: Set<Int>,
        val popularIds: Set<Int>
) : HomeFeedItemDM(id) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeFeedMatchDM) return false

        if (id != other.id) return false

        if (timestamp != other.timestamp) return false
        if (teamIds != other.teamIds) return false
        if (competitionIds != other.competitionIds) return false
        if (popularIds != other.popularIds) return false

        return true
    }

    /**
     * The sets hash by their contents, so two matches whose sets hold the same ids in any order
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + teamIds.hashCode()
        result = 31 * result + competitionIds.hashCode()
        result = 31 * result + popularIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeFeedMatchDM(id=$id, timestamp=$timestamp, teamIds=$teamIds, competitionIds=$competitionIds, popularIds=$popularIds)"
    }

}
