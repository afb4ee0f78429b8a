/*
 * Parses a list response into MatchEvent objects. The body is read into a JSONObject. Its data
 * array, or else its included array, is walked element by element. Each element goes to the parser
 * for its type string. One bad or unknown element fails the whole list, because the exception is
 * not caught here. Serialising is not supported.
 */
package com.daltelin.matchevents.datasources.remote.adapters

import com.daltelin.apicommon.dataArray
import com.daltelin.apicommon.from
import com.daltelin.apicommon.includedArray
import com.daltelin.matchevents.model.api.MatchEvent
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class MatchEventsJsonAdapter : JsonAdapter<List<MatchEvent>>() {
    @FromJson
    override fun fromJson(jsonReader: JsonReader): List<MatchEvent> {
        val json = from(jsonReader)

        // A data array takes precedence; the included array is read only when data is absent.
        val eventsDataJson = json.dataArray()

        if (eventsDataJson != null) {
            return (0 until eventsDataJson.length()).map { i -> parseEvent(json = eventsDataJson.getJSONObject(i))}.toList()
        } else {
            val eventDataJson = json.includedArray()

            return if (eventDataJson != null) {
                (0 until eventDataJson.length()).map { i -> parseEvent(json = eventDataJson.getJSONObject(i))}.toList()
            } else {
                // With neither array present the result is an empty list, not an error.
                emptyList()
            }
        }
    }

    /*
     * Event parser, dispatching on the event type.
     */
    private fun parseEvent(json: JSONObject): MatchEvent {
        // Creates a fresh type adapter per element; getString throws JSONException when the type
        // key is missing.
        return if (json.getString("type") == "goal_events") {
            GoalEventJsonAdapter().parseEvent(json = json)
        } else if (json.getString("type") == "card_events") {
            CardEventJsonAdapter().parseEvent(json = json)
        } else if (json.getString("type") == "state_events") {
            StateEventJsonAdapter().parseEvent(json = json)
        } else if (json.getString("type") == "penalty_events") {
            PenaltyEventJsonAdapter().parseEvent(json = json)
        } else if (json.getString("type") == "potm_events") {
            PlayerOfTheMatchEventJsonAdapter().parseEvent(json = json)
        } else if (json.getString("type") == "substitution_events") {
            SubstitutionEventJsonAdapter().parseEvent(json = json)
        } else {
            // Any type outside the six handled strings aborts parsing of the entire list.
            throw IllegalArgumentException()
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: List<MatchEvent>?) {
        throw UnsupportedOperationException()
    }
}
