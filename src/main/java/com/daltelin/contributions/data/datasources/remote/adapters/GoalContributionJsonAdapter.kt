/*
 * Writes a GoalContribution with Moshi as a JSON body of the form {"data": {type, attributes,
 * relationships}}; fromJson always throws, so only writing is supported. toJson rejects null and
 * hands over to writeData, which opens the outer and data objects. It lets writeAttributes and
 * writeRelationships add their keys to the open data object in that order, then closes both. The
 * attributes carry side, the running score and four flags. The relationships carry the match and,
 * where the flags allow, the scoring and assisting players.
 */
package com.daltelin.contributions.data.datasources.remote.adapters

import com.daltelin.contributions.data.datasources.remote.GoalContribution
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class GoalContributionJsonAdapter : JsonAdapter<GoalContribution>() {

    @FromJson
    @Suppress("UNCHECKED_CAST", "unused")
    override fun fromJson(reader: JsonReader): GoalContribution {
        throw UnsupportedOperationException()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, contribution: GoalContribution?) {
        if (contribution == null) throw IllegalArgumentException("The goal contribution can't be null")
        writeData(writer, contribution)
    }

    private fun writeData(writer: JsonWriter, contribution: GoalContribution) {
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
        writer.beginObject()

        // The side value is worked out from isGoalForHomeTeam rather than stored.
        writer.name("side").value(contribution.side)
        // The score is a nested object, so a 2-1 home lead is written as "score": {"home": 2,
        // "away": 1}. Every attribute key is always written, the four flags included.
        writer.name("score")
        writer.beginObject()
        writer.name("home").value(contribution.homeTeamScore)
        writer.name("away").value(contribution.awayTeamScore)
        writer.endObject()
        writer.name("own_goal").value(contribution.isOwnGoal)
        writer.name("penalty").value(contribution.isPenalty)
        writer.name("is_update").value(contribution.isUpdate)
        writer.name("is_refutation").value(contribution.isRefutation)

        writer.endObject()
    }

    private fun writeRelationships(writer: JsonWriter, contribution: GoalContribution) {
        // With matchId 0 no relationships are written at all, so a scorer or assister is dropped
        // even when their flags are set.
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

            // Each player link is added only when its flag is true, so a goal with no assister has
            // just match and scoring_player. Player ids are written as JSON numbers.
            if (contribution.hasScoringPlayer) {
                writer.name("scoring_player")
                writer.beginObject()

                writer.name("data")

                writer.beginObject()

                writer.name("type").value("players")
                writer.name("id").value(contribution.scoringPlayerId)

                writer.endObject()

                writer.endObject()
            }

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
