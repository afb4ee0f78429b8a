/*
 * Reads a player-profiles response into a PlayerProfiles collection keyed by profile id; writing
 * throws. fromJson takes the data array from the body and parses each element into a
 * PlayerProfile. readRelationships then sets the football nationality, country of birth and team
 * ids for whichever of those relationships are present.
 */
package com.daltelin.players.datasources.remote;

import android.util.SparseArray;

import com.daltelin.apicommon.JsonUtils;
import com.daltelin.players.model.profiles.PlayerProfile;
import com.daltelin.players.model.profiles.PlayerProfiles;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlayerProfilesJsonAdapter extends JsonAdapter<PlayerProfiles> {

    @Override
    @FromJson
    public PlayerProfiles fromJson(JsonReader reader) throws IOException {
        try {
            final JSONObject root = JsonUtils.readJsonObject(reader);
            final JSONArray dataArray = JsonUtils.getDataArray(root);

            if (dataArray != null) {
                final int arrayLength = dataArray.length();
                // A later element with the same profile id replaces the earlier entry.
                final SparseArray<PlayerProfile> result = new SparseArray<>(arrayLength);
                JSONObject jsonObject;

                for (int i = 0; i < arrayLength; i++) {
                    // There is no per-element catch, so a JSONException from one element, here or
                    // in readRelationships, ends the loop. The method then returns null and
                    // discards the rows already parsed.
                    jsonObject = dataArray.getJSONObject(i);

                    final PlayerProfile data = JsonUtils.parseResource(jsonObject, PlayerProfile.class);

                    if (data != null) {
                        readRelationships(data, jsonObject);
                        result.put(data.getId(), data);
                    }
                }

                return new PlayerProfiles(result);
            }
        } catch (JSONException e) {
            // The error is only printed. The caller sees null, the same result as a missing data
            // array.
            e.printStackTrace();
        }

        return null;
    }

    private void readRelationships(PlayerProfile playersData, JSONObject json) throws JSONException {
        if (JsonUtils.hasKey(json, "relationships")) {
            JSONObject relationshipsJSON = json.getJSONObject("relationships");

            // Each id is set only when its relationship key is present, so an absent key leaves
            // the value parseResource produced.
            if (JsonUtils.hasKey(relationshipsJSON, "football_nationality"))
                playersData.setFootballNationalityId(JsonUtils.getRelationshipId(relationshipsJSON, "football_nationality"));

            if (JsonUtils.hasKey(relationshipsJSON, "country_of_birth"))
                playersData.setCountryOfBirthId(JsonUtils.getRelationshipId(relationshipsJSON, "country_of_birth"));

            if (JsonUtils.hasKey(relationshipsJSON, "team"))
                playersData.setTeamId(JsonUtils.getRelationshipId(relationshipsJSON, "team"));
        }
    }

    @Override
    @ToJson
    public void toJson(JsonWriter writer, PlayerProfiles score) {
        throw new UnsupportedOperationException();
    }
}
