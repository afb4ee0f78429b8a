/*
 * Serialises a GoalContribution into {"data":{"type","attributes","relationships"}}. The
 * attributes hold side, a nested score object and three boolean flags. The relationships hold the
 * match and, when present, the scoring and assisting players. write opens and closes the outer and
 * data objects around the two helpers, so the nesting stays balanced only if they run in between.
 * Reading throws.
 */
package com.daltelin.contributions.datasources.remote.adapters

import com.daltelin.contributions.model.GoalContribution
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Supports the serialisation of [GoalContribution]s. Deserialisation isn't supported.
 */
class GoalContributionJsonAdapter : JsonAdapter<GoalContribution>() {

    @FromJson
    override fun fromJson(reader: JsonReader): GoalContribution = throw UnsupportedOperationException()

    @ToJson
    override fun toJson(writer: JsonWriter, value: GoalContribution?) = when (value) {
        // A null goal fails with an exception instead of being written as JSON null.
        null -> throw IllegalArgumentException("The goal contribution can't be null")
        else -> write(writer, value)
    }

    private fun write(writer: JsonWriter, contribution: GoalContribution) {
        writer.beginObject()
        writer.name("data")
        writer.beginObject()

        writer.name("type").value(contribution.type)

        writeAttributes(writer, contribution)
        writeRelationships(writer, contribution)
        writer.endObject()
        writer.endObject()
    }

    private fun writeAttributes(writer: JsonWriter, contribution: GoalContribution) {
        writer.name("attributes")
            .beginObject()
        writer.name("side").value(contribution.side)
        // Each JsonWriter call returns the writer, so the nested score object is opened, filled
        // and closed in one chain. For example, homeScore 2 and awayScore 1 give
        // "score":{"home":2,"away":1}.
        writer.name("score")
            .beginObject()
            .name("home").value(contribution.homeScore)
            .name("away").value(contribution.awayScore)
            .endObject()
        // These three flags are always written, whether true or false.
        writer.name("own_goal").value(contribution.isOwnGoal)
        writer.name("penalty").value(contribution.isPenalty)
        writer.name("is_update").value(contribution.isUpdate)
        writer.endObject()
    }

    private fun writeRelationships(writer: JsonWriter, contribution: GoalContribution) {
        // Both player links sit inside this check, so a matchId of 0 drops them even when
        // hasScoringPlayer or hasAssistingPlayer is true.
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

            //Scoring player
            if (contribution.hasScoringPlayer) {
                writer.name("scoring_player")
                writer.beginObject()
                writer.name("data")
                writer.beginObject()
                writer.name("type").value("players")
                // Player ids are written as JSON numbers.
                writer.name("id").value(contribution.scoringPlayerId)
                writer.endObject()
                writer.endObject()
            }

            //Assisting player
            if (contribution.hasAssistingPlayer) {
                writer.name("assisting_player")
                writer.beginObject()
                writer.name("data")
                writer.beginObject()
                writer.name("type").value("players")
                writer.name("id").value(contribution.assistingPlayerId)
                writer.endObject()
                writer.endObject()
            }

            writer.endObject()
        }
    }
}
