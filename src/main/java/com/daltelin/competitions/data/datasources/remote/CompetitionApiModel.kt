package com.daltelin.competitions.data.datasources.remote

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

/**
 * Competition raw api model.
 */
internal data class CompetitionApiModel(

        @field:Json(name = "id")
        override var id: Int,

        @field:Json(name = "type")
        override var type: String,

        @field:Json(name = "name")
        var name: String?,

        @field:Json(name = "ordering")
        var ordering: Int?,

        @field:Json(name = "flag_name")
        var flagName: String?,

        @field:Json(name = "has_stats")
        var hasStats: Boolean,

        @field:Json(name = "has_league_table")
        var hasLeagueTable: Boolean,

        @field:Json(name = "amateur")
        var amateur: Boolean?,

        @field:Json(name = "domestic_league")
        var domesticLeague: Boolean?,

        /** Parsed from the relationship data by [CompetitionJsonAdapter]. */
        var subRegionId: Int,

        /** Parsed from the relationship data by [CompetitionJsonAdapter]. */
        var organisationId: Int,

        /** Parsed from the relationship data by [CompetitionJsonAdapter]. */
        var hasOrganisation: Boolean,

        /** Parsed from the relationship data by [CompetitionJsonAdapter]. */
        var currentSeasonId: Int,

        /** Parsed from the relationship data by [CompetitionJsonAdapter]. */
        var seasonIds: Set<Int>

) : UserIdentitySetter {

    /**
     * Uses the short name CompetitionAM and prints amateur and domesticLeague as isAmateur and
     * isDomesticLeague. The relationship fields shown here are filled by CompetitionJsonAdapter,
     * not by the field annotations.
     */
    override fun toString(): String {
        return "CompetitionAM(id=$id, type=$type, name=$name," +
                    " ordering=$ordering, flagName=$flagName, hasStats=$hasStats," +
                    " hasLeagueTable=$hasLeagueTable, isAmateur=$amateur, isDomesticLeague=$domesticLeague," +
                    " subRegionId=$subRegionId, organisationId=$organisationId, hasOrganisation=$hasOrganisation," +
                    " currentSeasonId=$currentSeasonId, seasonIds=$seasonIds)"
    }

}
