/*
 * Serializes a MatchPlayersContribution into a JSON body under a data key, holding the type, the
 * attributes and, when a match id is set, the relationships; reading is not supported. toJson
 * passes the value to writeContribution, which calls writeAttributes and then writeRelationships.
 * The relationships step writes match, starting_players and bench_players in that order.
 * writePlayerIds fills both player lists.
 */
package com.daltelin.players.datasources.remote;

import com.daltelin.players.model.matchplayers.MatchPlayersContribution;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.IOException;

public class MatchPlayersContributionJsonAdapter extends JsonAdapter<MatchPlayersContribution> {

    @Override
    @FromJson
    public MatchPlayersContribution fromJson(JsonReader reader) {
        // Only the outgoing direction is implemented, so any attempt to read a contribution
        // throws.
        throw new UnsupportedOperationException();
    }

    @Override
    @ToJson
    public void toJson(JsonWriter writer, MatchPlayersContribution value) throws IOException {
        writeContribution(writer, value);
    }

    private void writeContribution(JsonWriter writer, MatchPlayersContribution value) throws IOException {
        writer.c();
        writer.a("data");
        writer.c();

        // The type, attributes and relationships keys all go under the data key, in that order.
        writer.a("type").b(value.getType());

        writeAttributes(writer, value);
        writeRelationships(writer, value);

        writer.d();
        writer.d();
    }

    private void writeAttributes(JsonWriter writer, MatchPlayersContribution value) throws IOException {
        writer.a("attributes");
        writer.c();

        writer.a("side").b(value.getSide());

        writer.d();
    }

    // Nothing is written when no match id is set
    private void writeRelationships(JsonWriter writer, MatchPlayersContribution value) throws IOException {
        // A match id of 0 counts as unset. Any other value, negative included, writes the full
        // relationships block, even when both player arrays are empty.
        if (value.getMatchId() != 0) {
            writer.a("relationships");
            writer.c();

            writeMatch(writer, value);
            writeStartingPlayers(writer, value);
            writeBenchPlayers(writer, value);

            writer.d();
        }
    }

    private void writeStartingPlayers(JsonWriter writer, MatchPlayersContribution value) throws IOException {
        writer.a("starting_players");
        writer.c();
        writer.a("data");
        writer.a();
        writePlayerIds(writer, value.getStartingPlayerIds());
        writer.b();
        writer.d();
    }

    private void writeBenchPlayers(JsonWriter writer, MatchPlayersContribution value) throws IOException {
        writer.a("bench_players");
        writer.c();
        writer.a("data");
        writer.a();
        writePlayerIds(writer, value.getBenchPlayerIds());
        writer.b();
        writer.d();
    }

    private void writeMatch(JsonWriter writer, MatchPlayersContribution value) throws IOException {
        writer.a("match");
        writer.c();
        writer.a("data");
        writer.c();

        writer.a("type").b("matches");
        writer.a("id").a(value.getMatchId());

        writer.d();
        writer.d();
    }

    /**
     * Each id becomes one entry with type players and that id, in array order. For ids {4, 9} two
     * entries are written, an empty array writes none, and duplicates are written as given.
     */
    private void writePlayerIds(JsonWriter writer, int[] playerIds) throws IOException {
        for (int id : playerIds) {
            writer.c();
            writer.a("type").b("players");
            writer.a("id").a(id);
            writer.d();
        }
    }
}
