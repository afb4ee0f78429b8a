/*
 * Serialises a FinalScoreContribution into
 * {"data":{"type","attributes":{...goals},"relationships":{"match"}}}. The normal-time goals are
 * always written. The extra-time and penalty-shootout pairs depend on their flags. write opens and
 * closes the outer and data objects around the two helpers, which must run in between. Reading
 * throws.
 */
package com.daltelin.contributions.datasources.remote.adapters

import com.daltelin.contributions.model.FinalScoreContribution
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Supports the serialisation of [FinalScoreContribution]s. Deserialisation isn't supported.
 */
class FinalScoreContributionJsonAdapter : JsonAdapter<FinalScoreContribution>() {

    @FromJson
    override fun fromJson(reader: JsonReader): FinalScoreContribution = throw UnsupportedOperationException()

    @ToJson
    override fun toJson(writer: JsonWriter, value: FinalScoreContribution?) = when (value) {
        // Rejects null with an exception rather than emitting JSON null.
        null -> throw IllegalArgumentException("The final score contribution can't be null")
        else -> write(writer, value)
    }

    private fun write(writer: JsonWriter, contribution: FinalScoreContribution) {
        writer.beginObject()
        writer.name("data")
        writer.beginObject()

        writer.name("type").value(contribution.type)

        writeAttributes(writer, contribution)
        writeRelationships(writer, contribution)
        writer.endObject()
        writer.endObject()
    }

    private fun writeAttributes(writer: JsonWriter, contribution: FinalScoreContribution) {
        writer.name("attributes")
            .beginObject()
        writer.name("normal_time_home_goals").value(contribution.normalTimeHomeGoals)
        writer.name("normal_time_away_goals").value(contribution.normalTimeAwayGoals)
        // When a flag is false, its keys are left out entirely rather than written as 0. For
        // example, hasExtraTime false and hasPenaltyShootout true produce normal_time and
        // penalty_shootout keys but no extra_time keys.
        if (contribution.hasExtraTime) {
            writer.name("extra_time_home_goals").value(contribution.extraTimeHomeGoals)
            writer.name("extra_time_away_goals").value(contribution.extraTimeAwayGoals)
        }
        if (contribution.hasPenaltyShootout) {
            writer.name("penalty_shootout_home_goals").value(contribution.penaltyShootoutHomeGoals)
            writer.name("penalty_shootout_away_goals").value(contribution.penaltyShootoutAwayGoals)
        }
        writer.endObject()
    }

    private fun writeRelationships(writer: JsonWriter, contribution: FinalScoreContribution) {
        // A matchId of 0 omits relationships, leaving a body with only type and attributes.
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
