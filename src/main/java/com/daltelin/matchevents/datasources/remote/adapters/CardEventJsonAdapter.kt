/*
 * Turns a card event response into a CardEvent. fromJson reads the whole reader into a JSONObject,
 * takes its data object and passes it to parseEvent. parseEvent maps the attributes with parse and
 * then sets player, match and comment count from the relationships. MatchEventsJsonAdapter also
 * calls parseEvent directly for each card element of a list. Writing JSON is not supported.
 */
package com.daltelin.matchevents.datasources.remote.adapters

import com.daltelin.apicommon.dataObject
import com.daltelin.apicommon.from
import com.daltelin.apicommon.parse
import com.daltelin.apicommon.relationshipCount
import com.daltelin.apicommon.relationshipId
import com.daltelin.matchevents.model.api.CardEvent
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class CardEventJsonAdapter: JsonAdapter<CardEvent>() {
    @FromJson
    override fun fromJson(jsonReader: JsonReader): CardEvent {
        return parseEvent(json = from(jsonReader).dataObject())
    }

    /*
     * Card event parser.
     */
    internal fun parseEvent(json: JSONObject?): CardEvent {
        // A missing data object and a null result from parse both end in IllegalArgumentException.
        if (json == null) throw IllegalArgumentException()

        val card = parse(json, CardEvent::class.java)

        if (card != null) {
            populateFields(card, json)
            return card.copy()
        } else {
            throw IllegalArgumentException()
        }
    }

    private fun populateFields(event: CardEvent, json: JSONObject) {
        // Each relationship field is read by name from the event object.
        event.playerId = json.relationshipId(field = "player")
        event.commentsCount = json.relationshipCount(field = "comments")
        event.matchId = json.relationshipId(field = "match")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: CardEvent?) {
        throw UnsupportedOperationException()
    }
}
