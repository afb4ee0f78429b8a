/*
 * Writes a StateContribution with Moshi as a JSON body of the form {"data": {"type", "attributes":
 * {"state_code"}, "relationships"}}; fromJson always throws, so only writing is supported. toJson
 * rejects null, then writeData opens the two outer objects, has writeAttributes and
 * writeRelationships add their keys, and closes both.
 */
package com.daltelin.contributions.data.datasources.remote.adapters

import com.daltelin.contributions.data.datasources.remote.StateContribution
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class StateContributionJsonAdapter : JsonAdapter<StateContribution>() {

    @FromJson
    @Suppress("UNCHECKED_CAST", "unused")
    override fun fromJson(reader: JsonReader): StateContribution {
        throw UnsupportedOperationException()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: StateContribution?) {
        // Null is refused with IllegalArgumentException rather than written as a JSON null.
        if (value == null) throw IllegalArgumentException("The state contribution can't be null")
        writeData(writer, value)
    }

    private fun writeData(writer: JsonWriter, value: StateContribution) {
        writer.beginObject()
        writer.name("data")
        writer.beginObject()

        writer.name("type").value(value.type)
        writeAttributes(writer, value)
        writeRelationships(writer, value)

        writer.endObject()
        writer.endObject()
    }

    private fun writeAttributes(writer: JsonWriter, value: StateContribution) {
        writer.name("attributes")
        writer.beginObject()

        // The state code is written as a JSON number, so stateCode 3 gives "state_code": 3.
        writer.name("state_code").value(value.stateCode)

        writer.endObject()
    }

    private fun writeRelationships(writer: JsonWriter, value: StateContribution) {
        // With matchId 0 the relationships key is left out. Otherwise it holds only the match
        // link, with a numeric id.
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

            writer.endObject()
        }
    }

}
