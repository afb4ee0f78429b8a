/*
 * Builds a PenaltyEvent. fromJson unwraps the data object, parsePenaltyEvent has createEntity
 * build the entity, and fillFields sets the match, comment count and taker. A copy of the filled
 * entity is returned.
 */
package com.daltelin.matchevents.data.datasources.remote.adapters

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getCount
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.daltelin.matchevents.data.datasources.remote.events.PenaltyEvent
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

class PenaltyEventJsonAdapter : JsonAdapter<PenaltyEvent>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): PenaltyEvent {
        return parsePenaltyEvent(jsonReader.getJSONObject().getDataObject())
    }

    /**
     * Shared with MatchEventsJsonAdapter for penalty_events elements. A null json or a null result
     * from createEntity throws IllegalArgumentException.
     */
    fun parsePenaltyEvent(json: JSONObject?): PenaltyEvent {
        if (json == null) {
            throw IllegalArgumentException()
        }

        json.createEntity(PenaltyEvent::class.java)?.let {
            fillFields(it, json)
            // The caller gets the result of copy() on the filled entity, not the instance that
            // fillFields changed.
            return it.copy()
        } ?: throw IllegalArgumentException()
    }

    private fun fillFields(penaltyEvent: PenaltyEvent, json: JSONObject) {
        penaltyEvent.matchId = json.getDataId("match")
        penaltyEvent.numberOfComments = json.getCount("comments")
        penaltyEvent.takerId = json.getDataId("taker")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: PenaltyEvent?) {
        // Only reading is supported; this always throws.
        throw UnsupportedOperationException()
    }
}
