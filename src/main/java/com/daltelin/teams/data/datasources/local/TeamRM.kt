/*
 * Room row for one team, keyed by id, which also acts as a cache item dated by storedTimestamp.
 */
package com.daltelin.teams.data.datasources.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.daltelin.cache.CacheItem

@Entity(tableName = "Teams") data class TeamRM(
        @PrimaryKey var id: Int,
        val name: String,
        val shortName: String,
        val badgeId: String,
        val venueId: Int,
        val roundIds: Set<Int>,
        val hasOrganisation: Boolean,
        val organisationId: Int,
        val subRegionId: Int,
        val isAmateur: Boolean,
        val featuredCompetitionId: Int,
        val heroImageId: String,
        var storedTimestamp: Long
) : CacheItem {

    /**
     * Reports storedTimestamp, the time toEntity set when the row was mapped for saving.
     */
    override fun getAgeInMillis() = storedTimestamp
}
