/*
 * Describes one competition as an immutable Identifiable value, carrying its region, season,
 * organisation and display settings. Equality and hashing are written by hand over all thirteen
 * constructor values in one fixed order. Because every value takes part, two competitions with the
 * same id but any other difference, such as a changed currentSeasonId, count as distinct in sets
 * and maps.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

class CompetitionDM(override val id: Int,
                    val name: String,
                    val flagName: String,
                    val hasStats: Boolean,
                    val hasLeagueTable: Boolean,
                    val subRegionId: Int,
                    val currentSeasonId: Int,
                    val seasonIds: Set<Int>,
                    val hasOrganisation: Boolean,
                    val organisationId: Int,
                    val ordering: Int,
                    val isDomesticLeague: Boolean,
                    val isAmateur: Boolean) : Identifiable {

    /**
     * organisationId is compared even when hasOrganisation is false on both sides, so two
     * competitions without an organisation still differ if their organisationId values differ.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is CompetitionDM -> false
        id != other.id -> false
        name != other.name -> false
        flagName != other.flagName -> false
        hasStats != other.hasStats -> false
        hasLeagueTable != other.hasLeagueTable -> false
        subRegionId != other.subRegionId -> false
        currentSeasonId != other.currentSeasonId -> false
        // Set equality ignores element order, so {1, 2} equals {2, 1}; only the contents matter.
        seasonIds != other.seasonIds -> false
        hasOrganisation != other.hasOrganisation -> false
        organisationId != other.organisationId -> false
        ordering != other.ordering -> false
        isDomesticLeague != other.isDomesticLeague -> false
        isAmateur != other.isAmateur -> false
        else -> true
    }

    /**
     * Uses the same 31-multiplier chain as equals' field order, so equal instances always hash
     * alike; Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + flagName.hashCode()
        result = 31 * result + if (hasStats) 1 else 0
        result = 31 * result + if (hasLeagueTable) 1 else 0
        result = 31 * result + subRegionId
        result = 31 * result + currentSeasonId
        // Set.hashCode depends only on the elements, matching the order-free comparison in equals.
        result = 31 * result + seasonIds.hashCode()
        result = 31 * result + if (hasOrganisation) 1 else 0
        result = 31 * result + organisationId
        result = 31 * result + ordering
        result = 31 * result + if (isDomesticLeague) 1 else 0
        result = 31 * result + if (isAmateur) 1 else 0
        return result
    }

    /**
     * Prints seasonIds in the set's own iteration order.
     */
    override fun toString() = "CompetitionDM(id=$id, name=$name, flagName=$flagName, hasStats=$hasStats, hasLeagueTable=$hasLeagueTable, " +
            "subRegionId=$subRegionId, currentSeasonId=$currentSeasonId, seasonIds=$seasonIds, hasOrganisation=$hasOrganisation, organisationId=$organisationId, " +
            "ordering=$ordering, isDomesticLeague=$isDomesticLeague, isAmateur=$isAmateur)"
}
