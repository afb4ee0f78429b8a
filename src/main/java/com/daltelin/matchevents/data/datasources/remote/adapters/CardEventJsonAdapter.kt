/*
 * Builds a CardEvent2 from a JSON payload. fromJson turns the reader into a JSONObject, takes its
 * data object and passes it to parseCardEvent. That method lets createEntity build the entity,
 * then fillFields sets the player, match and comment-count fields.
 */
package com.daltelin.matchevents.data.datasources.remote.adapters

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getCount
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.daltelin.matchevents.data.datasources.remote.events.CardEvent2
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

class CardEventJsonAdapter : JsonAdapter<CardEvent2>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): CardEvent2 {
        return parseCardEvent(jsonReader.getJSONObject().getDataObject())
    }

    /**
     * Public so MatchEventsJsonAdapter can pass single array elements straight in. A null input
     * and a null result from createEntity both end in an IllegalArgumentException with no message.
     */
    fun parseCardEvent(json: JSONObject?): CardEvent2 {
        if (json == null) {
            throw IllegalArgumentException()
        }

        json.createEntity(CardEvent2::class.java)?.let {
            fillFields(it, json)
            return it.copy()
        } ?: throw IllegalArgumentException()
    }

    private fun fillFields(cardEvent: CardEvent2, json: JSONObject) {
        cardEvent.cardedPlayerId = json.getDataId("player")
        cardEvent.numberOfComments = json.getCount("comments")
        cardEvent.matchId = json.getDataId("match")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: CardEvent2?) {
        // Always throws, so this adapter can only read.
        throw UnsupportedOperationException()
    }
}
