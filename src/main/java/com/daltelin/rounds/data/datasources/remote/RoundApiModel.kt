/*
 * Carries one round as read from the API, with Moshi field names mapping the JSON keys onto it.
 * The competition and season ids have no JSON name and are filled in afterwards by
 * RoundJsonAdapter. Equality and hashing cover the same eight fields.
 */
package com.daltelin.rounds.data.datasources.remote

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

class RoundApiModel: UserIdentitySetter {
    @field:Json(name = "id")
    override var id: Int = 0
        get

    @field:Json(name = "type")
    override var type: String = ""
        get

    @field:Json(name = "name")
    var name: String? = null

    @field:Json(name = "stage")
    var stageName: String? = null

    /**
     * No JSON key maps to this; RoundJsonAdapter sets it from the nested competition reference,
     * and it stays 0 if that step never runs.
     */
    var competitionId: Int = 0

    var seasonId: Int = 0

    @field:Json(name = "has_league_table")
    var hasLeagueTable: Boolean = false

    /**
     * Private, so outside code can only read the flag through isInCurrentSeason; the value arrives
     * through the JSON mapping.
     */
    @field:Json(name = "in_current_season")
    private var inCurrentSeason: Boolean = false

    val isInCurrentSeason: Boolean
        get() = inCurrentSeason

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundApiModel) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (stageName != other.stageName) return false
        if (competitionId != other.competitionId) return false
        if (seasonId != other.seasonId) return false
        if (hasLeagueTable != other.hasLeagueTable) return false
        if (inCurrentSeason != other.inCurrentSeason) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        // A null name or stage hashes as 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + competitionId
        result = 31 * result + seasonId
        result = 31 * result + (if (hasLeagueTable) 1 else 0)
        result = 31 * result + (if (inCurrentSeason) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "RoundAM(id=$id, type=$type, name=$name, stageName=$stageName, competitionId=$competitionId, " +
                "seasonId=$seasonId, hasLeagueTable=$hasLeagueTable, roundIsInCurrentSeason=$inCurrentSeason)"
    }
}
