/*
 * Turns a substitution event response into a SubstitutionEvent. fromJson reads the reader into a
 * JSONObject and passes its data object to parseEvent. parseEvent maps attributes with parse and
 * then sets match, comment count and both players from relationships. MatchEventsJsonAdapter calls
 * parseEvent for substitution_events elements. Serialising back to JSON throws
 * UnsupportedOperationException.
 */
package com.daltelin.matchevents.datasources.remote.adapters

import com.daltelin.apicommon.dataObject
import com.daltelin.apicommon.from
import com.daltelin.apicommon.parse
import com.daltelin.apicommon.relationshipCount
import com.daltelin.apicommon.relationshipId
import com.daltelin.matchevents.model.api.SubstitutionEvent
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class SubstitutionEventJsonAdapter: JsonAdapter<SubstitutionEvent>() {
    @FromJson
    override fun fromJson(jsonReader: JsonReader): SubstitutionEvent {
        return parseEvent(json = from(jsonReader).dataObject())
    }

    /*
     * Substitution event parser.
     */
    internal fun parseEvent(json: JSONObject?): SubstitutionEvent {
        // Thrown when the response has no data object.
        if (json == null) throw IllegalArgumentException()

        val substitution = parse(json, SubstitutionEvent::class.java)

        if (substitution != null) {
            populateFields(substitution, json)
            return substitution.copy()
        } else {
            throw IllegalArgumentException()
        }
    }

    private fun populateFields(event: SubstitutionEvent, json: JSONObject) {
        event.matchId = json.relationshipId(field = "match")
        event.commentsCount = json.relationshipCount(field = "comments")
        // The player_on and player_off relationships give the incoming and outgoing player ids
        // respectively.
        event.playerOnId = json.relationshipId(field = "player_on")
        event.playerOffId = json.relationshipId(field = "player_off")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: SubstitutionEvent?) {
        throw UnsupportedOperationException()
    }
}
