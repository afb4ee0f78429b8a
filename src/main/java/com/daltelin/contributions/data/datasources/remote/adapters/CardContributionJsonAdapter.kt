/*
 * Writes a CardContribution with Moshi as a JSON body of the form {"data": {type, attributes,
 * relationships}}; fromJson always throws, so only writing is supported. toJson rejects null and
 * calls writeData, which opens the outer and data objects. It then lets writeAttributes and
 * writeRelationships add their keys to the open data object in that order, and closes both, so the
 * call order fixes the key order.
 */
package com.daltelin.contributions.data.datasources.remote.adapters

import com.daltelin.contributions.data.datasources.remote.CardContribution
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class CardContributionJsonAdapter : JsonAdapter<CardContribution>() {

    @FromJson
    @Suppress("UNCHECKED_CAST", "unused")
    override fun fromJson(reader: JsonReader): CardContribution {
        throw UnsupportedOperationException()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: CardContribution?) {
        // Null is refused rather than written as a JSON null, so callers must pass a contribution.
        if (value == null) throw IllegalArgumentException("The card contribution can't be null")
        writeData(writer, value)
    }

    private fun writeData(writer: JsonWriter, value: CardContribution) {
        writer.beginObject()
        writer.name("data")
        writer.beginObject()

        writer.name("type").value(value.type)
        writeAttributes(writer, value)
        writeRelationships(writer, value)

        writer.endObject()
        writer.endObject()
    }

    private fun writeAttributes(writer: JsonWriter, value: CardContribution) {
        writer.name("attributes")
        writer.beginObject()

        writer.name("side").value(value.side)
        writer.name("card_type").value(value.cardType)

        writer.endObject()
    }

    private fun writeRelationships(writer: JsonWriter, value: CardContribution) {
        // A matchId of 0 drops the whole relationships key, player included. Otherwise both match
        // and player are written, each as {"data": {"type", "id"}} with the id as a JSON number;
        // for example, matchId 12 gives "id": 12.
        if (value.matchId != 0) {
            writer.name("relationships")
            writer.beginObject()

            writer.name("match")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("type").value("matches")
            writer.name("id").value(value.matchId)
            writer.endObject()
            writer.endObject()

            writer.name("player")
            writer.beginObject()

            writer.name("data")

            writer.beginObject()

            writer.name("type").value("players")
            writer.name("id").value(value.playerId)

            writer.endObject()

            writer.endObject()

            writer.endObject()
        }
    }

}
