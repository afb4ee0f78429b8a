/*
 * Writes a SubstitutionContribution with Moshi as a JSON body of the form {"data": {type,
 * attributes, relationships}}; fromJson always throws, so only writing is supported. toJson
 * rejects null and calls writeData, which opens the outer and data objects. It has writeAttributes
 * and then writeRelationships write into the open data object, and closes both. The player ids are
 * not attributes; they appear only in the relationships.
 */
package com.daltelin.contributions.data.datasources.remote.adapters

import com.daltelin.contributions.data.datasources.remote.SubstitutionContribution
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class SubstitutionContributionJsonAdapter : JsonAdapter<SubstitutionContribution>() {

    @FromJson
    @Suppress("UNCHECKED_CAST", "unused")
    override fun fromJson(reader: JsonReader): SubstitutionContribution {
        throw UnsupportedOperationException()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: SubstitutionContribution?) {
        // Null throws IllegalArgumentException instead of being written as a JSON null.
        if (value == null) throw IllegalArgumentException("The substitution contribution can't be null")
        writeData(writer, value)
    }

    private fun writeData(writer: JsonWriter, value: SubstitutionContribution) {

        writer.beginObject()
        writer.name("data")
        writer.beginObject()

        writer.name("type").value(value.type)
        writeAttributes(writer, value)
        writeRelationships(writer, value)

        writer.endObject()
        writer.endObject()
    }

    private fun writeAttributes(writer: JsonWriter, value: SubstitutionContribution) {
        writer.name("attributes")
        writer.beginObject()

        // side is the only attribute: "home" or "away", fixed from the contribution's home-team
        // flag.
        writer.name("side").value(value.side)

        writer.endObject()
    }

    private fun writeRelationships(writer: JsonWriter, value: SubstitutionContribution) {
        // With matchId 0 the whole relationships key is skipped, player ids included, so the body
        // then carries only type and side.
        if (value.matchId != 0) {
            writer.name("relationships")
            writer.beginObject()

            //Match writing
            writer.name("match")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("type").value("matches")
            writer.name("id").value(value.matchId)
            writer.endObject()
            writer.endObject()

            //Player on writing
            writer.name("player_on")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("type").value("players")
            writer.name("id").value(value.playerOnId)
            writer.endObject()
            writer.endObject()

            //Player off writing
            writer.name("player_off")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("type").value("players")
            writer.name("id").value(value.playerOffId)
            writer.endObject()
            writer.endObject()

            // Closes the relationships object, which then holds match, player_on and player_off in
            // that order. Each is {"data": {"type", "id"}} with a numeric id; for example, player
            // 7 on and player 9 off give ids 7 and 9.
            writer.endObject()
        }
    }

}
