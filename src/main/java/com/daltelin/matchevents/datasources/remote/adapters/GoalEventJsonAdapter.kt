/*
 * Turns a goal event response into a GoalEvent. fromJson reads the reader into a JSONObject and
 * passes its data object to parseEvent. parseEvent maps attributes with parse and then sets the
 * relationship-derived fields. MatchEventsJsonAdapter calls parseEvent directly for goal elements
 * of a list. Serialising back to JSON throws.
 */
package com.daltelin.matchevents.datasources.remote.adapters

import com.daltelin.apicommon.dataObject
import com.daltelin.apicommon.from
import com.daltelin.apicommon.hasRelationship
import com.daltelin.apicommon.parse
import com.daltelin.apicommon.relationshipCount
import com.daltelin.apicommon.relationshipId
import com.daltelin.matchevents.model.api.GoalEvent
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class GoalEventJsonAdapter: JsonAdapter<GoalEvent>() {
    @FromJson
    override fun fromJson(jsonReader: JsonReader): GoalEvent {
        return parseEvent(json = from(jsonReader).dataObject())
    }

    /*
     * Goal event parser.
     */
    internal fun parseEvent(json: JSONObject?): GoalEvent {
        // Thrown when the response has no data object.
        if (json == null) throw IllegalArgumentException()

        val goal = parse(json, GoalEvent::class.java)

        if (goal != null) {
            populateFields(goal, json)
            return goal.copy()
        } else {
            throw IllegalArgumentException()
        }
    }

    private fun populateFields(event: GoalEvent, json: JSONObject) {
        event.commentsCount = json.relationshipCount(field = "comments")
        event.matchId = json.relationshipId(field = "match")
        event.scoringPlayerId = json.relationshipId(field = "scoring_player")
        event.assistingPlayerId = json.relationshipId(field = "assisting_player")
        // Presence flags are read separately from the ids above, so a goal without a scorer or
        // assister can be told apart from one that has them.
        event.hasScoringPlayer = json.hasRelationship(field = "scoring_player")
        event.hasAssistingPlayer = json.hasRelationship(field = "assisting_player")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: GoalEvent?) {
        throw UnsupportedOperationException()
    }
}
