/*
 * Writes a FinalScoreContribution with Moshi as a JSON body of the form {"data": {type,
 * attributes, relationships}}; fromJson always throws, so only writing is supported. toJson
 * rejects null, then writeData opens the two nested objects. It calls writeAttributes and
 * writeRelationships in turn to fill the open data object, and closes both. Which score keys
 * appear depends on the contribution's extra-time and shootout flags.
 */
package com.daltelin.contributions.data.datasources.remote.adapters

import com.daltelin.contributions.data.datasources.remote.FinalScoreContribution
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class FinalScoreContributionJsonAdapter : JsonAdapter<FinalScoreContribution>() {

    @FromJson
    @Suppress("UNCHECKED_CAST", "unused")
    override fun fromJson(reader: JsonReader): FinalScoreContribution {
        throw UnsupportedOperationException()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, contribution: FinalScoreContribution?) {
        // Null throws IllegalArgumentException instead of producing a JSON null.
        if (contribution == null) throw IllegalArgumentException("The final score contribution can't be null")
        writeData(writer, contribution)
    }

    private fun writeData(writer: JsonWriter, contribution: FinalScoreContribution) {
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
        writer.beginObject()

        writer.name("normal_time_home_goals").value(contribution.normalTimeHomeGoals)
        writer.name("normal_time_away_goals").value(contribution.normalTimeAwayGoals)

        // Extra-time and shootout goals appear only when their flag is set. With both flags false,
        // the attributes hold just the two normal-time counts, e.g. {"normal_time_home_goals": 2,
        // "normal_time_away_goals": 1}.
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
        // A matchId of 0 leaves out the relationships key. Otherwise it holds only the match link,
        // with the id written as a JSON number.
        if (contribution.matchId != 0) {
            writer.name("relationships")
            writer.beginObject()

            writer.name("match")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("type").value("matches")
            writer.name("id").value(contribution.matchId)
            writer.endObject()
            writer.endObject()

            writer.endObject()
        }
    }

}
