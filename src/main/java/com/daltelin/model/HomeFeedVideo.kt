/*
 * Represents one video entry in the home feed, keyed by the id it passes to and overrides from
 * HomeFeedItemDM, with a timestamp and three sets of team, competition and popular ids. Equality,
 * hashing and the text form cover all five fields, so two entries with the same id but different
 * tags compare unequal.
 */
package com.daltelin.model

class HomeFeedVideoDM(override val id: Int, val timestamp: Long, val teamIds : Set<Int>, val competitionIds: Set<Int>, val popularIds : Set<Int>):
    HomeFeedItemDM(id) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is HomeFeedVideoDM) {
            return id == other.id &&
                    timestamp == other.timestamp &&
                    teamIds == other.teamIds &&
                    competitionIds == other.competitionIds &&
                    popularIds == other.popularIds
        }

        return false
    }

    override fun hashCode(): Int {
        var result = id
        // timestamp is a Long, so its hashCode folds it to an Int before mixing.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + teamIds.hashCode()
        result = 31 * result + competitionIds.hashCode()
        result = 31 * result + popularIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeFeedVideoDM(id=$id, timestamp=$timestamp, teamIds=$teamIds, competitionIds=$competitionIds, popularIds=$popularIds)"
    }
}
