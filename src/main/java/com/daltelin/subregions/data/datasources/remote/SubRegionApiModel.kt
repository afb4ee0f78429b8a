/*
 * Network model for one sub-region. The @Json annotations map the id, type, name and flag_name
 * keys onto fields. topRegionId and competitionIds carry no @Json name and are filled afterwards
 * by SubRegionJsonAdapter.populateFields. equals and hashCode cover all six fields, so responses
 * parsed into a Set drop exact duplicates.
 */
package com.daltelin.subregions.data.datasources.remote

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

class SubRegionApiModel : UserIdentitySetter {

    @field:Json(name = "id")
    override var id: Int = 0

    @field:Json(name = "type")
    override lateinit var type: String

    @field:Json(name = "name")
    lateinit var name: String

    @field:Json(name = "flag_name")
    lateinit var flagName: String

    /**
     * Filled from the region_group relation in SubRegionJsonAdapter; it stays 0 if that step never
     * runs.
     */
    internal var topRegionId: Int = 0

    /**
     * lateinit: equals, hashCode and toString all read it, so each throws
     * UninitializedPropertyAccessException until populateFields has set it.
     */
    lateinit var competitionIds: Set<Int>

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SubRegionApiModel) {
            return false
        }

        return id == other.id &&
                type == other.type &&
                name == other.name &&
                flagName == other.flagName &&
                topRegionId == other.topRegionId &&
                competitionIds == other.competitionIds
    }

    /**
     * Folds each field in with the usual 31 multiplier over the same fields as equals, so equal
     * models always hash alike inside sets.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + flagName.hashCode()
        result = 31 * result + topRegionId
        result = 31 * result + competitionIds.hashCode()
        return result
    }


    override fun toString(): String {
        return "SubRegionAM(id=$id, type=$type, name=$name, flagName=$flagName, topRegionId=$topRegionId, competitionIds=$competitionIds)"
    }
}
