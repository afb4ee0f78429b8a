/*
 * Moshi adapter that reads one match-player record. It turns the reader's content into a
 * JSONObject, takes its data object, creates the entity, then binds the player, team and match ids
 * from the record's relationships. Writing is not supported, and toJson throws. parseMatchPlayer
 * is public so MatchPlayersJsonAdapter can reuse it for each array element.
 */
package com.daltelin.match.players.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

class MatchPlayerJsonAdapter : JsonAdapter<MatchPlayerAm>() {

    @FromJson
    override fun fromJson(reader: JsonReader): MatchPlayerAm? {
        val data = reader.getJSONObject().getDataObject()
        return parseMatchPlayer(data)
    }

    /**
     * Returns null when data is null or when createEntity gives null; otherwise it returns the
     * entity with its ids bound.
     */
    fun parseMatchPlayer(data: JSONObject?): MatchPlayerAm? {
        if (data != null) {
            val player = data.createEntity(MatchPlayerAm::class.java)
            if (player != null) {
                this.bindFields(player, data)
                return player
            }
        }
        return null
    }

    private fun bindFields(player: MatchPlayerAm, data: JSONObject) {
        // Each id is read by getDataId under the relationship names "player", "team" and "match".
        player.setPlayerId(data.getDataId("player"))
        player.setTeamId(data.getDataId("team"))
        player.setMatchId(data.getDataId("match"))
    }


    @ToJson
    override fun toJson(writer: JsonWriter, value: MatchPlayerAm?) {
        throw UnsupportedOperationException()
    }
}
