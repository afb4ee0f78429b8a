/*
 * Reads a match-players response into a MatchPlayers collection; writing is not supported.
 * fromJson reads the whole body into a JSONObject and takes its data array. Each element is parsed
 * into a MatchPlayer, readRelationships copies the team, player and match ids from its
 * relationships, and the player is stored under its own id. A missing data array yields null
 * rather than an empty collection.
 */
package com.daltelin.players.datasources.remote;

import android.util.SparseArray;

import com.daltelin.apicommon.JsonUtils;
import com.daltelin.players.model.matchplayers.MatchPlayer;
import com.daltelin.players.model.matchplayers.MatchPlayers;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MatchPlayersJsonAdapter extends JsonAdapter<MatchPlayers> {

    @Override
    @FromJson
    public MatchPlayers fromJson(JsonReader reader) throws IOException {
        try {
            final JSONObject root = JsonUtils.readJsonObject(reader);
            final JSONArray dataArray = JsonUtils.getDataArray(root);

            if (dataArray != null) {
                final int arrayLength = dataArray.length();
                // Entries are keyed by MatchPlayer id, so a later element with the same id
                // replaces the earlier one. With ids 3, 5, 3 the result holds two entries.
                final SparseArray<MatchPlayer> result = new SparseArray<>(arrayLength);
                JSONObject jsonObject;

                for (int i = 0; i < arrayLength; i++) {
                    try {
                        jsonObject = dataArray.getJSONObject(i);

                        final MatchPlayer data = JsonUtils.parseResource(jsonObject, MatchPlayer.class);

                        // Elements for which parseResource returns null are dropped before their
                        // relationships are read.
                        if (data != null) {
                            readRelationships(data, jsonObject);
                            result.put(data.getId(), data);
                        }
                    } catch (JSONException e) {
                        // A malformed element is skipped; the other rows are kept.
                        e.printStackTrace();
                    }
                }

                return new MatchPlayers(result);
            }
        } catch (JSONException e) {
            // A JSONException outside the per-element parsing returns null.
            e.printStackTrace();
        }

        return null;
    }

    private void readRelationships(MatchPlayer playersData, JSONObject json) throws JSONException {
        // Without a relationships key, the three ids keep whatever parseResource left in them.
        // With it, all three are requested whether or not each relationship key is present.
        if (JsonUtils.hasKey(json, "relationships")) {
            JSONObject relationshipsJSON = json.getJSONObject("relationships");

            playersData.setTeamId(JsonUtils.getRelationshipId(relationshipsJSON, "team"));
            playersData.setPlayerId(JsonUtils.getRelationshipId(relationshipsJSON, "player"));
            playersData.setMatchId(JsonUtils.getRelationshipId(relationshipsJSON, "match"));
        }
    }

    @Override
    @ToJson
    public void toJson(JsonWriter writer, MatchPlayers score) {
        // Only reading is implemented; writing throws.
        throw new UnsupportedOperationException();
    }
}
