/*
 * Turns a penalty event response into a PenaltyEvent. fromJson reads the reader into a JSONObject
 * and passes its data object to parseEvent. parseEvent maps attributes with parse and sets match,
 * comment count and taker from relationships. MatchEventsJsonAdapter also calls parseEvent for
 * penalty elements of a list. toJson always throws.
 */
package com.daltelin.matchevents.datasources.remote.adapters

import com.daltelin.apicommon.dataObject
import com.daltelin.apicommon.from
import com.daltelin.apicommon.parse
import com.daltelin.apicommon.relationshipCount
import com.daltelin.apicommon.relationshipId
import com.daltelin.matchevents.model.api.PenaltyEvent
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class PenaltyEventJsonAdapter : JsonAdapter<PenaltyEvent>() {
    @FromJson
    override fun fromJson(jsonReader: JsonReader): PenaltyEvent {
        return parseEvent(json = from(jsonReader).dataObject())
    }

    /*
     * Penalty event parser.
     */
    internal fun parseEvent(json: JSONObject?): PenaltyEvent {
        // No data object means no event can be built, so parsing fails immediately.
        if (json == null) throw IllegalArgumentException()

        val penalty = parse(json, PenaltyEvent::class.java)

        if (penalty != null) {
            populateFields(penalty, json)
            return penalty.copy()
        } else {
            throw IllegalArgumentException()
        }
    }

    private fun populateFields(event: PenaltyEvent, json: JSONObject) {
        event.matchId = json.relationshipId(field = "match")
        event.commentsCount = json.relationshipCount(field = "comments")
        // The taker relationship supplies the id of the player taking the penalty.
        event.takerId = json.relationshipId(field = "taker")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: PenaltyEvent?) {
        throw UnsupportedOperationException()
    }
}
