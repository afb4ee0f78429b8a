/*
 * Holds one cached round as it is stored locally, together with the time it was stored. Through
 * CacheItem it hands that time to the cache layer so the local data source can test for expiry.
 * Equality, hashing and the string form take in every field, the stored time included.
 */
package com.daltelin.rounds.data.datasources.local

import com.daltelin.cache.CacheItem

internal class RoundEntity(
        var roundId: Int,
        val name: String,
        val stageName: String,
        val competitionId: Int,
        val seasonId: Int,
        val hasLeagueTable: Boolean,
        val isInCurrentSeason: Boolean,
        private var storedTimestamp: Long
) : CacheItem {
    /**
     * atLeastOneIsExpired in RoundsLocalDataSource reads this with a one-day limit to decide
     * whether a loaded set is stale.
     */
    override fun getAgeInMillis(): Long {
        return storedTimestamp
    }

    /**
     * The stored time is compared as well, so two rows for the same round saved at different times
     * are unequal, and both survive the toSet in loadAndNotify.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundEntity) return false

        if (roundId != other.roundId) return false
        if (name != other.name) return false
        if (stageName != other.stageName) return false
        if (competitionId != other.competitionId) return false
        if (seasonId != other.seasonId) return false
        if (hasLeagueTable != other.hasLeagueTable) return false
        if (isInCurrentSeason != other.isInCurrentSeason) return false
        // getAgeInMillis() returns storedTimestamp.
        if (getAgeInMillis() != other.getAgeInMillis()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = roundId
        result = 31 * result + name.hashCode()
        result = 31 * result + stageName.hashCode()
        result = 31 * result + competitionId
        result = 31 * result + seasonId
        result = 31 * result + (if (hasLeagueTable) 1 else 0)
        result = 31 * result + (if (isInCurrentSeason) 1 else 0)
        result = 31 * result + getAgeInMillis().hashCode()
        return result
    }

    override fun toString(): String {
        return "RoundRM(id=$roundId, name=$name, stageName=$stageName, competitionId=$competitionId, " +
                "seasonId=$seasonId, hasLeagueTable=$hasLeagueTable, isInCurrentSeason=$isInCurrentSeason, " +
                "storedTimestamp=${getAgeInMillis()})"
    }
}
