/*
 * Serialises a CardContribution into a request document
 * {"data":{"type","attributes":{"side","card_type"},"relationships":{"match","player"}}}. write
 * opens the outer object and the data object, calls the attribute and relationship helpers, then
 * closes both, so the helpers must run between those calls to keep the nesting balanced. Reading
 * JSON is not implemented.
 */
package com.daltelin.contributions.datasources.remote.adapters

import com.daltelin.contributions.model.CardContribution
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Supports the serialisation of [CardContribution]s. Deserialisation isn't supported.
 */
class CardContributionJsonAdapter : JsonAdapter<CardContribution>() {

    @FromJson
    override fun fromJson(reader: JsonReader): CardContribution = throw UnsupportedOperationException()

    @ToJson
    override fun toJson(writer: JsonWriter, value: CardContribution?) = when (value) {
        null -> throw IllegalArgumentException("The card contribution can't be null")
        else -> write(writer, value)
    }

    private fun write(writer: JsonWriter, contribution: CardContribution) {
        writer.beginObject()
        writer.name("data")
        writer.beginObject()

        writer.name("type").value(contribution.type)

        writeAttributes(writer, contribution)
        writeRelationships(writer, contribution)
        writer.endObject()
        writer.endObject()
    }

    private fun writeAttributes(writer: JsonWriter, contribution: CardContribution) {
        writer.name("attributes")
            .beginObject()
        writer.name("side").value(contribution.side)
        writer.name("card_type").value(contribution.cardType)
        writer.endObject()
    }

    private fun writeRelationships(writer: JsonWriter, contribution: CardContribution) {
        // A matchId of 0 drops the whole relationships object, player included. For example,
        // matchId 0 and playerId 7 give only type and attributes under data.
        if (contribution.matchId != 0) {
            writer.name("relationships")
            writer.beginObject()

            //Match
            writer.name("match")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("type").value("matches")
            // Ids are written as JSON numbers here, not strings.
            writer.name("id").value(contribution.matchId)
            writer.endObject()
            writer.endObject()

            //Player
            writer.name("player")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("type").value("players")
            writer.name("id").value(contribution.playerId)
            writer.endObject()
            writer.endObject()

            writer.endObject()
        }
    }
}
