/*
 * Writes a lineup report as a JSON:API document; reading one throws. For match 12 with starting
 * player 7 and no bench players, the output is
 * {"data":{"type":"lineup_reports","attributes":{"side":"home"},"relationships":{"match":{"data":{"type":"matches","id":12}},"starting_players":{"data":[{"type":"players","id":7}]},"bench_players":{"data":[]}}}}.
 * Each helper opens and closes its own objects, so the calls must stay paired and in this nesting
 * order.
 */
package com.daltelin.match.players.data.datasources.remote

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class MatchPlayersContributionJsonAdapter : JsonAdapter<MatchPlayersContributionAM>() {

    @FromJson
    override fun fromJson(reader: JsonReader): MatchPlayersContributionAM {
        throw UnsupportedOperationException()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: MatchPlayersContributionAM?) {
        // A null value throws a NullPointerException here.
        this.writeData(writer, value!!)
    }

    private fun writeData(writer: JsonWriter, contribution: MatchPlayersContributionAM) {
        writer.beginObject()
        writer.name("data")
        writer.beginObject()
        writer.name("type").value(contribution.type)
        writeAttributes(writer, contribution)
        writeRelationships(writer, contribution)
        writer.endObject()
        writer.endObject()
    }

    private fun writeAttributes(writer: JsonWriter, contribution: MatchPlayersContributionAM) {
        writer.name("attributes")
        writer.beginObject()
        writer.name("side").value(contribution.side)
        writer.endObject()
    }

    private fun writeRelationships(writer: JsonWriter, contribution: MatchPlayersContributionAM) {
        // When matchId is 0, the whole relationships block is left out, and only type and
        // attributes are sent.
        if (contribution.matchId != 0) {
            writer.name("relationships")
            writer.beginObject()
            writeMatchRelationship(writer, contribution)
            writeStartingPlayers(writer, contribution)
            writeBenchPlayers(writer, contribution)
            writer.endObject()
        }
    }

    private fun writeStartingPlayers(writer: JsonWriter, contribution: MatchPlayersContributionAM) {
        writer.name("starting_players")
        writer.beginObject()
        writer.name("data")
        writer.beginArray()
        writePlayerReferences(writer, contribution.startingPlayers)
        writer.endArray()
        writer.endObject()
    }

    private fun writeBenchPlayers(writer: JsonWriter, contribution: MatchPlayersContributionAM) {
        writer.name("bench_players")
        writer.beginObject()
        writer.name("data")
        writer.beginArray()
        writePlayerReferences(writer, contribution.benchPlayers)
        writer.endArray()
        writer.endObject()
    }

    private fun writeMatchRelationship(writer: JsonWriter, contribution: MatchPlayersContributionAM) {
        writer.name("match")
        writer.beginObject()
        writer.name("data")
        writer.beginObject()
        writer.name("type").value("matches")
        // Ids are written as JSON numbers, not strings.
        writer.name("id").value(contribution.matchId.toLong())
        writer.endObject()
        writer.endObject()
    }

    /**
     * An empty list writes an empty data array.
     */
    private fun writePlayerReferences(writer: JsonWriter, players: List<Int>) {
        players.forEach { player ->
            writer.beginObject()
            writer.name("type").value("players")
            writer.name("id").value(player.toLong())
            writer.endObject()
        }
    }
}
