/*
 * Builds a PlayerOfTheMatchEvent. fromJson unwraps the data object, the parse method lets
 * createEntity build the entity, and fillFields adds the awarded player id and the match id.
 * Unlike the card, goal and penalty adapters, this one fills no comment count.
 */
package com.daltelin.matchevents.data.datasources.remote.adapters

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.daltelin.matchevents.data.datasources.remote.events.PlayerOfTheMatchEvent
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

class PlayerOfTheMatchEventJsonAdapter : JsonAdapter<PlayerOfTheMatchEvent>() {

    @FromJson
    override fun fromJson(reader: JsonReader): PlayerOfTheMatchEvent {
        return parsePlayerOfTheMatchEvent(reader.getJSONObject().getDataObject())
    }

    /**
     * Entry point for potm_events elements from MatchEventsJsonAdapter. It throws
     * IllegalArgumentException when json is null or when createEntity returns null.
     */
    fun parsePlayerOfTheMatchEvent(json: JSONObject?): PlayerOfTheMatchEvent {
        if (json == null) {
            throw IllegalArgumentException()
        }

        json.createEntity(PlayerOfTheMatchEvent::class.java)?.let {
            fillFields(it, json)
            return it.copy()
        } ?: throw IllegalArgumentException()
    }

    private fun fillFields(potmEvent: PlayerOfTheMatchEvent, json: JSONObject) {
        potmEvent.playerId = json.getDataId("awarded_to")
        potmEvent.matchId = json.getDataId("match")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: PlayerOfTheMatchEvent?) {
        // Always throws; serialising is unsupported.
        throw UnsupportedOperationException()
    }
}
