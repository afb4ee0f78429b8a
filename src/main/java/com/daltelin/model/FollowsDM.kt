/*
 * Holds the competition, team and player ids that are followed, with queries and in-place add and
 * remove methods that return the same instance so calls can chain. The three sets are the ones
 * passed to the constructor and are changed directly, so the caller's sets change too. Equality
 * and hashing follow their current contents.
 */
package com.daltelin.model

class FollowsDM(
        val id: String = "",
        val installationId: String = "",
        val competitionIds: MutableSet<Int>,
        val teamIds: MutableSet<Int>,
        val playerIds: MutableSet<Int>,
        val userId: Int = -1
) {

    /**
     * Sum of the three set sizes; isEmpty and isNotEmpty come from it, so an object holding only
     * player ids is not empty.
     */
    val totalIdCount: Int get() = competitionIds.size + teamIds.size + playerIds.size

    val isEmpty: Boolean get() = totalIdCount == 0

    val isNotEmpty: Boolean get() = totalIdCount != 0

    fun hasTeamIds() = !teamIds.isEmpty()

    fun hasPlayerIds() = !playerIds.isEmpty()

    fun hasCompetitionIds() = !competitionIds.isEmpty()

    fun containsTeamId(teamId: Int) = teamIds.contains(teamId)

    fun containsPlayerId(playerId: Int) = playerIds.contains(playerId)

    fun containsCompetitionId(competitionId: Int) = competitionIds.contains(competitionId)

    fun addCompetitionId(competitionId: Int) = apply {
        competitionIds.add(competitionId)
    }

    fun removeCompetitionId(competitionId: Int) = apply {
        // Removing an id that is not present leaves the set unchanged, and apply returns this
        // object either way.
        competitionIds.removeAll { it == competitionId }
    }

    fun addTeamId(teamId: Int) = apply {
        teamIds.add(teamId)
    }

    fun removeTeamId(teamId: Int) = apply {
        teamIds.removeAll { it == teamId }
    }

    fun addPlayerId(playerId: Int) = apply {
        playerIds.add(playerId)
    }

    fun removePlayerId(playerId: Int) = apply {
        playerIds.removeAll { it == playerId }
    }

    /**
     * Adds each given set into the matching field; an id that is already present stays single
     * because the fields are sets.
     */
    fun addAllIds(competitionIds: Set<Int>, teamIds: Set<Int>, playerIds: Set<Int>) = apply {
        this.competitionIds.addAll(competitionIds)
        this.teamIds.addAll(teamIds)
        this.playerIds.addAll(playerIds)
    }

    fun removeAllIds(competitionIds: Set<Int>, teamIds: Set<Int>, playerIds: Set<Int>) = apply {
        this.competitionIds.removeAll(competitionIds)
        this.teamIds.removeAll(teamIds)
        this.playerIds.removeAll(playerIds)
    }

    /**
     * Compares all six fields, so two objects with the same ids but a different installationId or
     * userId are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowsDM) return false

        if (id != other.id) return false
        if (installationId != other.installationId) return false
        if (competitionIds != other.competitionIds) return false
        if (teamIds != other.teamIds) return false
        if (playerIds != other.playerIds) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * Mixes the same six fields as equals with the factor 31; changing a set after the object is
     * put in a hash-based collection changes this value.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + installationId.hashCode()
        result = 31 * result + competitionIds.hashCode()
        result = 31 * result + teamIds.hashCode()
        result = 31 * result + playerIds.hashCode()
        result = 31 * result + userId
        return result
    }

    override fun toString(): String {
        return "FollowsDM(id=$id, installationId=$installationId, competitionIds=$competitionIds, teamIds=$teamIds, playerIds=$playerIds, userId=$userId)"
    }

}
