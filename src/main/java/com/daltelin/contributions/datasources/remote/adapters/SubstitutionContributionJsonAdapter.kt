/*
 * Serialises a SubstitutionContribution into
 * {"data":{"type","attributes":{"side"},"relationships":{"match","player_on","player_off"}}}.
 * write opens the outer and data objects, calls the attribute helper and then the relationship
 * helper, and closes both objects. Every JsonWriter name call must be followed by its value or
 * object for the document to stay valid. Reading throws.
 */
package com.daltelin.contributions.datasources.remote.adapters

import com.daltelin.contributions.model.SubstitutionContribution
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Supports the serialisation of [SubstitutionContribution]s. Deserialisation isn't supported.
 */
class SubstitutionContributionJsonAdapter : JsonAdapter<SubstitutionContribution>() {

    @FromJson
    override fun fromJson(reader: JsonReader): SubstitutionContribution = throw UnsupportedOperationException()

    @ToJson
    override fun toJson(writer: JsonWriter, value: SubstitutionContribution?) = when (value) {
        // Null input throws instead of writing JSON null.
        null -> throw IllegalArgumentException("The substitution contribution can't be null")
        else -> write(writer, value)
    }

    private fun write(writer: JsonWriter, contribution: SubstitutionContribution) {
        writer.beginObject()
        writer.name("data")
        writer.beginObject()

        writer.name("type").value(contribution.type)

        writeAttributes(writer, contribution)
        writeRelationships(writer, contribution)
        writer.endObject()
        writer.endObject()
    }

    private fun writeAttributes(writer: JsonWriter, contribution: SubstitutionContribution) {
        writer.name("attributes")
            .beginObject()
        // side is the only attribute; the players involved go under relationships instead.
        writer.name("side").value(contribution.side)
        writer.endObject()
    }

    private fun writeRelationships(writer: JsonWriter, contribution: SubstitutionContribution) {
        // A matchId of 0 drops match, player_on and player_off together. No player link is written
        // without a match.
        if (contribution.matchId != 0) {
            writer.name("relationships")
            writer.beginObject()

            //Match
            writer.name("match")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("type").value("matches")
            writer.name("id").value(contribution.matchId)
            writer.endObject()
            writer.endObject()

            //Player on
            writer.name("player_on")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("type").value("players")
            writer.name("id").value(contribution.playerOnId)
            writer.endObject()
            writer.endObject()

            //Player off
            writer.name("player_off")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("type").value("players")
            // Closes the inner data object and then the player_off object. The final endObject
            // below then closes relationships.
            writer.name("id").value(contribution.playerOffId)
            writer.endObject()
            writer.endObject()

            writer.endObject()
        }
    }
}
