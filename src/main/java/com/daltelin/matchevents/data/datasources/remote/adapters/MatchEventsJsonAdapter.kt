/*
 * Reads a list of match events from one JSON payload. fromJson takes either the included array or
 * the data array and turns each element into an event. parseMatchEvent picks the adapter that
 * matches the element's type string and calls its parse method on that element.
 */
package com.daltelin.matchevents.data.datasources.remote.adapters

import com.daltelin.apicommon.json.getDataArray
import com.daltelin.apicommon.json.getIncludedArray
import com.daltelin.apicommon.json.getJSONObject
import com.daltelin.matchevents.data.datasources.remote.events.EventBase
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

class MatchEventsJsonAdapter : JsonAdapter<List<EventBase>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): List<EventBase> {
        val dataJson = jsonReader.getJSONObject()

        // When getIncludedArray returns non-null, that array wins and the data array is never
        // read, even if the included array has no elements.
        dataJson.getIncludedArray()?.let {
            val events = mutableListOf<EventBase>()
            for (i in 0 until it.length()) {
                val eventJson = it.getJSONObject(i)
                // If one element fails to parse, the exception leaves fromJson, so no partial list
                // is returned.
                events.add(parseMatchEvent(eventJson))
            }

            return events.toList()
        }

        dataJson.getDataArray()?.let {
            val events = mutableListOf<EventBase>()
            for (i in 0 until it.length()) {
                val eventJson = it.getJSONObject(i)
                events.add(parseMatchEvent(eventJson))
            }

            return events.toList()
        }

        // When neither array is present, the result is an empty list, not an error.
        return emptyList()
    }

    private fun parseMatchEvent(json: JSONObject): EventBase {
        return when {
            // getString throws a JSONException when the type key is missing. A type that matches
            // no branch ends in IllegalArgumentException. A new adapter is built for each event.
            json.getString("type") == "goal_events" -> GoalEventJsonAdapter().parseGoalEvent(json)
            json.getString("type") == "card_events" -> CardEventJsonAdapter().parseCardEvent(json)
            json.getString("type") == "state_events" -> StateEventJsonAdapter().toStateEvent(json)
            json.getString("type") == "penalty_events" -> PenaltyEventJsonAdapter().parsePenaltyEvent(json)
            json.getString("type") == "potm_events" -> PlayerOfTheMatchEventJsonAdapter().parsePlayerOfTheMatchEvent(json)
            json.getString("type") == "substitution_events" -> SubstitutionEventJsonAdapter().toSubstitutionEvent(json)
            else -> throw IllegalArgumentException()
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: List<EventBase>?) {
        throw UnsupportedOperationException()
    }
}
