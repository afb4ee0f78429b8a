/*
 * Writes a PlayerOfTheMatchContribution with Moshi as a JSON body of the form {"data": {...}};
 * fromJson always throws, so only writing is supported. Unlike the sibling adapters, writeData
 * puts attributes before type. writeAttributes takes no contribution because the attributes object
 * it writes is always empty.
 */
package com.daltelin.contributions.data.datasources.remote.adapters

import com.daltelin.contributions.data.datasources.remote.PlayerOfTheMatchContribution
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class PlayerOfTheMatchContributionJsonAdapter : JsonAdapter<PlayerOfTheMatchContribution>() {

    @FromJson
    @Suppress("UNCHECKED_CAST", "unused")
    override fun fromJson(reader: JsonReader): PlayerOfTheMatchContribution {
        throw UnsupportedOperationException()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, contribution: PlayerOfTheMatchContribution?) {
        // Null throws IllegalArgumentException instead of producing a JSON null.
        if (contribution == null) throw IllegalArgumentException("The player of the match contribution can't be null")
        writeData(writer, contribution)
    }

    private fun writeData(writer: JsonWriter, contribution: PlayerOfTheMatchContribution) {
        writer.beginObject()
        writer.name("data")
        writer.beginObject()

        writeAttributes(writer)
        writer.name("type").value(contribution.type)
        writeRelationships(writer, contribution)

        writer.endObject()
        writer.endObject()
    }

    /**
     * Writes "attributes": {} so the key is present even though this report carries no attributes.
     */
    private fun writeAttributes(writer: JsonWriter) {
        writer.name("attributes")
        writer.beginObject()
        writer.endObject()
    }

    private fun writeRelationships(writer: JsonWriter, contribution: PlayerOfTheMatchContribution) {
        // Skipped entirely when matchId is 0. Otherwise it writes awarded_to first, then match.
        if (contribution.matchId != 0) {
            writer.name("relationships")
            writer.beginObject()

            writer.name("awarded_to")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("type").value("players")
            // Ids are written here as JSON strings, not numbers: playerId 42 gives "id": "42",
            // where the other adapters write "id": 42.
            writer.name("id").value(contribution.playerId.toString())
            writer.endObject()
            writer.endObject()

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
