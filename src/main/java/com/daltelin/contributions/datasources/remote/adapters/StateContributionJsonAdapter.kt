/*
 * Serialises a StateContribution into
 * {"data":{"type","attributes":{"state_code"},"relationships":{"match"}}}. write opens the outer
 * and data objects, calls the attribute helper and then the relationship helper, and closes both
 * objects, so the helpers must stay between those calls. Reading throws.
 */
package com.daltelin.contributions.datasources.remote.adapters

import com.daltelin.contributions.model.StateContribution
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Supports the serialisation of [StateContribution]s. Deserialisation isn't supported.
 */
class StateContributionJsonAdapter : JsonAdapter<StateContribution>() {

    @FromJson
    override fun fromJson(reader: JsonReader): StateContribution = throw UnsupportedOperationException()

    @ToJson
    override fun toJson(writer: JsonWriter, value: StateContribution?) = when (value) {
        // A null state contribution fails here rather than being written as JSON null.
        null -> throw IllegalArgumentException("The state contribution can't be null")
        else -> write(writer, value)
    }

    private fun write(writer: JsonWriter, contribution: StateContribution) {
        writer.beginObject()
        writer.name("data")
        writer.beginObject()

        writer.name("type").value(contribution.type)

        writeAttributes(writer, contribution)
        writeRelationships(writer, contribution)
        writer.endObject()
        writer.endObject()
    }

    private fun writeAttributes(writer: JsonWriter, contribution: StateContribution) {
        writer.name("attributes")
            .beginObject()
        // state_code is the only attribute and is always written.
        writer.name("state_code").value(contribution.stateCode)
        writer.endObject()
    }

    private fun writeRelationships(writer: JsonWriter, contribution: StateContribution) {
        // When matchId is 0, relationships is left out and the body carries only type and
        // attributes.
        if (contribution.matchId != 0) {
            writer.name("relationships")
            writer.beginObject()

            //Match
            writer.name("match")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("type").value("matches")
            // The match id is written as a JSON number.
            writer.name("id").value(contribution.matchId)
            writer.endObject()
            writer.endObject()

            writer.endObject()
        }
    }
}
