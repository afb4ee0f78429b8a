/*
 * Builds a GoalEvent2 in the same way as the card adapter. fromJson unwraps the data object,
 * parseGoalEvent has createEntity build the entity, and fillFields adds the ids and flags before a
 * copy is returned.
 */
package com.daltelin.matchevents.data.datasources.remote.adapters

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getCount
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.hasAndIsNotNull
import com.daltelin.apicommon.json.getJSONObject
import com.daltelin.matchevents.data.datasources.remote.events.GoalEvent2
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

class GoalEventJsonAdapter : JsonAdapter<GoalEvent2>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): GoalEvent2 {
        return parseGoalEvent(jsonReader.getJSONObject().getDataObject())
    }

    /**
     * MatchEventsJsonAdapter also calls this directly with each goal event object. It throws
     * IllegalArgumentException when json is null or when createEntity returns null.
     */
    fun parseGoalEvent(json: JSONObject?): GoalEvent2 {
        if (json == null) {
            throw IllegalArgumentException()
        }

        json.createEntity(GoalEvent2::class.java)?.let {
            fillFields(it, json)
            return it.copy()
        } ?: throw IllegalArgumentException()
    }

    private fun fillFields(goalEvent: GoalEvent2, json: JSONObject) {
        goalEvent.numberOfComments = json.getCount("comments")
        goalEvent.matchId = json.getDataId("match")
        goalEvent.scoringPlayerId = json.getDataId("scoring_player")
        goalEvent.assistingPlayerId = json.getDataId("assisting_player")
        // The known flags come from hasAndIsNotNull and not from the ids above. A key that is
        // absent or JSON null therefore leaves its flag false, whatever getDataId yielded for it.
        goalEvent.scoringPlayerKnown = json.hasAndIsNotNull("scoring_player")
        goalEvent.assistingPlayerKnown = json.hasAndIsNotNull("assisting_player")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: GoalEvent2?) {
        // Writing is unsupported; any call throws.
        throw UnsupportedOperationException()
    }
}
