/*
 * Serialises a PlayerOfTheMatchContribution into
 * {"data":{"attributes":{},"type","relationships":{"awarded_to","match"}}}. It carries no
 * attribute fields, but write still emits an empty attributes object before type. Like the other
 * adapters, it opens and closes the outer and data objects around its helpers. Reading throws.
 */
package com.daltelin.contributions.datasources.remote.adapters

import com.daltelin.contributions.model.PlayerOfTheMatchContribution
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Supports the serialisation of [PlayerOfTheMatchContribution]s. Deserialisation isn't supported.
 */
class PlayerOfTheMatchContributionJsonAdapter : JsonAdapter<PlayerOfTheMatchContribution>() {

    @FromJson
    override fun fromJson(reader: JsonReader): PlayerOfTheMatchContribution = throw UnsupportedOperationException()

    @ToJson
    override fun toJson(writer: JsonWriter, value: PlayerOfTheMatchContribution?) = when (value) {
        // Null input raises an exception rather than producing JSON null.
        null -> throw IllegalArgumentException("The player of the match contribution can't be null")
        else -> write(writer, value)
    }

    private fun write(writer: JsonWriter, contribution: PlayerOfTheMatchContribution) {
        writer.beginObject()
        writer.name("data")
        writer.beginObject()

        // The empty attributes object is always present. Its position before type changes key
        // order only, not how a JSON parser reads the object.
        writeEmptyAttributes(writer)
        writer.name("type").value(contribution.type)
        writeRelationships(writer, contribution)
        writer.endObject()
        writer.endObject()
    }

    private fun writeEmptyAttributes(writer: JsonWriter) {
        writer.name("attributes").beginObject().endObject()
    }

    private fun writeRelationships(writer: JsonWriter, contribution: PlayerOfTheMatchContribution) {
        // A matchId of 0 omits the whole relationships block, so awarded_to is dropped too.
        if (contribution.matchId != 0) {
            writer.name("relationships")
            writer.beginObject()

            // Player
            writer.name("awarded_to")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("type").value("players")
            // Unlike the other adapters, this one writes ids as JSON strings. For example,
            // playerId 42 becomes "42" and matchId 9 becomes "9".
            writer.name("id").value(contribution.playerId.toString())
            writer.endObject()
            writer.endObject()

            // Match
            writer.name("match")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("type").value("matches")
            writer.name("id").value(contribution.matchId.toString())
            writer.endObject()
            writer.endObject()

            writer.endObject()
        }
    }
}
