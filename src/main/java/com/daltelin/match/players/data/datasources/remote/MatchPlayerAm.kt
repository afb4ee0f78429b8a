/*
 * API model for one match-player record read from a JSON:API response. Moshi fills id, type,
 * number, position and squad_role from fields. The team, player and match ids are not JSON fields
 * here; MatchPlayerJsonAdapter sets them afterwards from the record's relationships. The
 * squad_role string decides the starting and substitute flags. equals and hashCode cover every
 * field, so sets of these records keep one entry per distinct field combination.
 */
package com.daltelin.match.players.data.datasources.remote

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

class MatchPlayerAm : UserIdentitySetter {

    @field:Json(name = "id")
    override var id: Int = 0

    @field:Json(name = "type")
    override var type: String = ""

    @field:Json(name = "number")
    private var number: String? = null
    fun getNumber(): String? {
        return number
    }

    @field:Json(name = "position")
    private var position: String? = null

    @field:Json(name = "squad_role")
    private var squadRole: String? = null

    /**
     * True only for "starting" and isSubstitute only for "sub". Any other value, such as "bench",
     * or a null role makes both flags false.
     */
    val isStartingPlayer: Boolean
        get() = squadRole != null && squadRole!! == "starting"

    val isSubstitute: Boolean
        get() = squadRole != null && squadRole!! == "sub"

    /**
     * Stays 0 until setTeamId is called; playerId and matchId below work the same way.
     */
    private var teamId: Int = 0
    fun setTeamId(id: Int) {
        this.teamId = id
    }

    fun getTeamId(): Int {
        return teamId
    }

    private var playerId: Int = 0
    fun setPlayerId(id: Int) {
        this.playerId = id
    }

    fun getPlayerId(): Int {
        return playerId
    }

    private var matchId: Int = 0
    fun setMatchId(id: Int) {
        this.matchId = id
    }

    fun getMatchId(): Int {
        return matchId
    }

    /**
     * Kotlin's hashCode on a null String gives 0, so unset number, position or squadRole do
     * not throw.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + squadRole.hashCode()
        result = 31 * result + teamId
        result = 31 * result + playerId
        result = 31 * result + matchId
        return result
    }

    /**
     * Compares the same eight fields that hashCode uses. Two records with the same id but
     * different squadRole therefore stay separate entries in the HashSet built by
     * MatchPlayersJsonAdapter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchPlayerAm) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (getNumber() != other.getNumber()) return false
        if (position != other.position) return false
        if (squadRole != other.squadRole) return false
        if (teamId != other.teamId) return false
        if (playerId != other.playerId) return false
        if (matchId != other.matchId) return false

        return true
    }

    override fun toString(): String {
        return "MatchPlayerAM(" +
                "id=${id}, " +
                "type=${type}, " +
                "number=$number, " +
                "position=$position, " +
                "squadRole=$squadRole, " +
                "teamId=$teamId, " +
                "playerId=$playerId, " +
                "matchId=$matchId" +
                ")"
    }
}
