/*
 * Turns a player of the match response into a PlayerOfTheMatchEvent. fromJson reads the reader
 * into a JSONObject and hands its data object to parseEvent. parseEvent maps attributes with parse
 * and sets the player and match from relationships. MatchEventsJsonAdapter calls parseEvent for
 * elements typed potm_events. Writing JSON is not supported.
 */
package com.daltelin.matchevents.datasources.remote.adapters

import com.daltelin.apicommon.dataObject
import com.daltelin.apicommon.from
import com.daltelin.apicommon.parse
import com.daltelin.apicommon.relationshipId
import com.daltelin.matchevents.model.api.PlayerOfTheMatchEvent
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class PlayerOfTheMatchEventJsonAdapter : JsonAdapter<PlayerOfTheMatchEvent>() {
    @FromJson
    override fun fromJson(reader: JsonReader): PlayerOfTheMatchEvent {
        return parseEvent(json = from(reader).dataObject())
    }

    /*
     * Player of the match event parser.
     */
    internal fun parseEvent(json: JSONObject?): PlayerOfTheMatchEvent {
        // Thrown when the response has no data object.
        if (json == null) throw IllegalArgumentException()

        val playerOfTheMatch = parse(json, PlayerOfTheMatchEvent::class.java)

        if (playerOfTheMatch != null) {
            populateFields(playerOfTheMatch, json)
            return playerOfTheMatch.copy()
        } else {
            throw IllegalArgumentException()
        }
    }

    private fun populateFields(event: PlayerOfTheMatchEvent, json: JSONObject) {
        // The player id comes from the awarded_to relationship; this event type sets no comment
        // count.
        event.playerId = json.relationshipId(field = "awarded_to")
        event.matchId = json.relationshipId(field = "match")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: PlayerOfTheMatchEvent?) {
        throw UnsupportedOperationException()
    }
}
