/*
 * Turns a state event response into a StateEvent. fromJson reads the reader into a JSONObject and
 * passes its data object to parseEvent. parseEvent maps attributes with parse and then sets
 * comment count and match from relationships. MatchEventsJsonAdapter calls parseEvent for
 * state_events elements of a list. toJson always throws.
 */
package com.daltelin.matchevents.datasources.remote.adapters

import com.daltelin.apicommon.dataObject
import com.daltelin.apicommon.from
import com.daltelin.apicommon.parse
import com.daltelin.apicommon.relationshipCount
import com.daltelin.apicommon.relationshipId
import com.daltelin.matchevents.model.api.StateEvent
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class StateEventJsonAdapter: JsonAdapter<StateEvent>() {
    @FromJson
    override fun fromJson(reader: JsonReader): StateEvent {
        return parseEvent(json = from(reader).dataObject())
    }

    /*
     * State event parser.
     */
    internal fun parseEvent(json: JSONObject?): StateEvent {
        // Thrown when the response has no data object.
        if (json == null) throw IllegalArgumentException()

        val state = parse(json, StateEvent::class.java)

        if (state != null) {
            populateFields(state, json)
            return state.copy()
        } else {
            throw IllegalArgumentException()
        }
    }

    private fun populateFields(event: StateEvent, json: JSONObject) {
        event.commentsCount = json.relationshipCount(field = "comments")
        event.matchId = json.relationshipId(field = "match")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: StateEvent?) {
        throw UnsupportedOperationException()
    }
}
