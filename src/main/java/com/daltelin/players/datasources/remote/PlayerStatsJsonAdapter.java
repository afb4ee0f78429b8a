/*
 * Reads a player-stats response into a PlayerStats collection keyed by stat id; writing throws.
 * fromJson parses each data element into a PlayerStat. readRelationships fills the player and
 * competition ids when those relationships are present. Unlike the profile and match-player
 * adapters, this one reports JSON errors as IOException instead of returning null.
 */
package com.daltelin.players.datasources.remote;

import android.util.SparseArray;

import com.daltelin.apicommon.JsonUtils;
import com.daltelin.players.model.stats.PlayerStat;
import com.daltelin.players.model.stats.PlayerStats;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlayerStatsJsonAdapter extends JsonAdapter<PlayerStats> {

    @Override
    @FromJson
    public PlayerStats fromJson(JsonReader reader) throws IOException {
        try {
            final JSONObject root = JsonUtils.readJsonObject(reader);
            final JSONArray dataArray = JsonUtils.getDataArray(root);

            // A missing data array is not an error here; it falls through to the null return.
            if (dataArray != null) {
                final int arrayLength = dataArray.length();
                final SparseArray<PlayerStat> result = new SparseArray<>(arrayLength);
                JSONObject jsonObject;

                for (int i = 0; i < arrayLength; i++) {
                    // One malformed element, here or in readRelationships, fails the whole read
                    // through the catch below, and the rows already parsed are discarded.
                    jsonObject = dataArray.getJSONObject(i);

                    final PlayerStat data = JsonUtils.parseResource(jsonObject, PlayerStat.class);

                    if (data != null) {
                        readRelationships(data, jsonObject);
                        // Entries with the same stat id overwrite each other, and the last one is
                        // kept.
                        result.put(data.getId(), data);
                    }
                }

                return new PlayerStats(result);
            }
        } catch (JSONException e) {
            // Any JSONException is reported to the caller as a read failure.
            throw new IOException(e);
        }

        return null;
    }

    private void readRelationships(PlayerStat playersData, JSONObject json) throws JSONException {
        if (JsonUtils.hasKey(json, "relationships")) {
            JSONObject relationshipsJSON = json.getJSONObject("relationships");

            // An absent relationship key leaves the matching id as parseResource set it.
            if (JsonUtils.hasKey(relationshipsJSON, "player"))
                playersData.setPlayerId(JsonUtils.getRelationshipId(relationshipsJSON, "player"));

            if (JsonUtils.hasKey(relationshipsJSON, "competition"))
                playersData.setCompetitionId(JsonUtils.getRelationshipId(relationshipsJSON, "competition"));
        }
    }

    @Override
    @ToJson
    public void toJson(JsonWriter writer, PlayerStats playerStats) {
        throw new UnsupportedOperationException();
    }
}
