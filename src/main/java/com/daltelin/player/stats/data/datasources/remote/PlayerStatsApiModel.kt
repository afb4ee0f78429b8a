/*
 * API model of one player stats entry as parsed by the JSON adapters. Constructor fields are
 * mapped by their Json names, and every count is a nullable Int. The id has its own Json name,
 * while playerId, competitionId, teamId and seasonId have none and keep 0 until
 * IndividualPlayerStatsJsonAdapter sets them. equals and hashCode cover every field, which lets
 * the adapters merge duplicates with toSet.
 */
package com.daltelin.player.stats.data.datasources.remote

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

class PlayerStatsApiModel(
    @field:Json(name = "type")
    override var type: String,
    @field:Json(name = "goal_events_scorer")
    var goalsScored: Int?,
    @field:Json(name = "goal_events_assister")
    var goalsAssisted: Int?,
    @field:Json(name = "match_player_starting")
    var appearancesAsStarting: Int?,
    @field:Json(name = "match_player_sub")
    var appearancesAsBench: Int?,
    @field:Json(name = "substitution_events_player_on")
    var substitutionsOn: Int?,
    @field:Json(name = "substitution_events_player_off")
    var substitutionsOff: Int?,
    @field:Json(name = "card_events_yellow")
    var yellowCardCount: Int?,
    @field:Json(name = "card_events_red")
    var redCardCount: Int?
) : UserIdentitySetter {

    @field:Json(name = "id")
    override var id: Int = 0

    /**
     * Set after parsing; like every other field it feeds hashCode, so change it only before the
     * model goes into a HashSet, or the set loses track of it.
     */
    var playerId: Int = 0

    var competitionId: Int = 0

    var teamId: Int = 0

    var seasonId: Int = 0

    override fun toString(): String {
        return "PlayerStatsAM(id=$id, type=$type, goalsScored=$goalsScored, goalAssisted=$goalsAssisted, " +
            "appearancesAsStarting=$appearancesAsStarting, appearancesAsBench=$appearancesAsBench, " +
            "substitutionsOn=$substitutionsOn, substitutionsOff=$substitutionsOff, " +
            "yellowCardCount=$yellowCardCount, redCardCount=$redCardCount, playerId=$playerId, " +
            "competitionId=$competitionId, teamId=$teamId, seasonId=$seasonId)"
    }

    /**
     * Compares by value: two instances with the same id but any differing count or id are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerStatsApiModel) return false

        return id == other.id &&
            type == other.type &&
            goalsScored == other.goalsScored &&
            goalsAssisted == other.goalsAssisted &&
            appearancesAsStarting == other.appearancesAsStarting &&
            appearancesAsBench == other.appearancesAsBench &&
            substitutionsOn == other.substitutionsOn &&
            substitutionsOff == other.substitutionsOff &&
            yellowCardCount == other.yellowCardCount &&
            redCardCount == other.redCardCount &&
            playerId == other.playerId &&
            competitionId == other.competitionId &&
            teamId == other.teamId &&
            seasonId == other.seasonId
    }

    /**
     * A 31-multiplier fold in which a null count adds 0. Example: id 1 and type "a" give 31 * 1 +
     * 97 = 128 before the counts are folded in.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + (goalsScored?.hashCode() ?: 0)
        result = 31 * result + (goalsAssisted?.hashCode() ?: 0)
        result = 31 * result + (appearancesAsStarting?.hashCode() ?: 0)
        result = 31 * result + (appearancesAsBench?.hashCode() ?: 0)
        result = 31 * result + (substitutionsOn?.hashCode() ?: 0)
        result = 31 * result + (substitutionsOff?.hashCode() ?: 0)
        result = 31 * result + (yellowCardCount?.hashCode() ?: 0)
        result = 31 * result + (redCardCount?.hashCode() ?: 0)
        result = 31 * result + playerId
        result = 31 * result + competitionId
        result = 31 * result + teamId
        result = 31 * result + seasonId
        return result
    }
}
