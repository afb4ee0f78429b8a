/*
 * Turns a JSON response body into a LeagueTablesResponse holding league tables keyed by int id,
 * sub-rounds keyed by int id and league table rows keyed by string id. fromJson reads the whole
 * body into an org.json object and parses each entry of the data array, attaching its relationship
 * ids. It then hands the included array to two parsers, each of which scans it in full for its own
 * resource type. A JSONException anywhere, or a missing data array, makes fromJson return null,
 * while an IOException from reading propagates. Writing JSON is not supported.
 */
package com.daltelin.leaguetables.datasources.remote;

import android.util.SparseArray;

import com.daltelin.apicommon.JsonUtils;
import com.daltelin.leaguetables.model.LeagueTable;
import com.daltelin.leaguetables.model.LeagueTableRow;
import com.daltelin.leaguetables.model.LeagueTablesResponse;
import com.daltelin.leaguetables.model.SubRound;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LeagueTablesJsonAdapter extends JsonAdapter<LeagueTablesResponse> {

    @FromJson
    @Override
    public LeagueTablesResponse fromJson(JsonReader reader) throws IOException {
        try {
            JSONObject jsonObject = JsonUtils.readJsonObject(reader);

            JSONArray jsonArrayLeagueTables = JsonUtils.getData(jsonObject);

            // When getData returns null, the method skips to returning null rather than an empty
            // response.
            if (jsonArrayLeagueTables != null) {

                //LeagueTables
                int numLeagueTables = jsonArrayLeagueTables.length();
                // Sized to the entry count. Entries that parseResource returns null for are
                // skipped, and a repeated id replaces the earlier table in the SparseArray.
                SparseArray<LeagueTable> leagueTables = new SparseArray<>(numLeagueTables);
                for (int count = 0; count < numLeagueTables; count++) {
                    JSONObject json = jsonArrayLeagueTables.getJSONObject(count);
                    LeagueTable leagueTable = JsonUtils.parseResource(json, LeagueTable.class);
                    if (leagueTable != null) {
                        // Relationships are read from the same raw JSON object, which sets the
                        // row, round and sub-round ids on the table before it is stored.
                        parseRelationships(leagueTable, json);
                        leagueTables.put(leagueTable.getId(), leagueTable);
                    }
                }

                // Both parsers receive the same included array and keep only their own type, so a
                // null array gives two empty collections.
                JSONArray jsonArrayIncluded = JsonUtils.getIncluded(jsonObject);

                return new LeagueTablesResponse(
                        leagueTables,
                        parseSubRounds(jsonArrayIncluded),
                        parseLeagueTableRows(jsonArrayIncluded)
                );
            }

        } catch (JSONException e) {
            // Any JSONException, including one from getString when an included entry has no
            // "type", ends up here, and the method falls through to return null.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Any attempt to serialize a response throws UnsupportedOperationException.
     */
    @ToJson
    @Override
    public void toJson(JsonWriter writer, LeagueTablesResponse value) {
        //we're not serializing this
        throw new UnsupportedOperationException();
    }


    /**
     * Each relationship is optional. A missing "relationships" object or key leaves the table's
     * matching id as the parsed model already had it.
     */
    private void parseRelationships(LeagueTable leagueTable, JSONObject jsonObjectLeagueTable) throws JSONException {
        if (JsonUtils.hasKey(jsonObjectLeagueTable, "relationships")) {
            JSONObject jsonObjectRelationships = jsonObjectLeagueTable.getJSONObject("relationships");
            if (JsonUtils.hasKey(jsonObjectRelationships, "rows")) {
                leagueTable.setRowIds(JsonUtils.getRelationshipIds("rows", jsonObjectRelationships));
            }
            if (JsonUtils.hasKey(jsonObjectRelationships, "round")) {
                leagueTable.setRoundId(JsonUtils.getRelationshipId(jsonObjectRelationships, "round"));
            }
            if (JsonUtils.hasKey(jsonObjectRelationships, "sub_round")) {
                leagueTable.setSubRoundId(JsonUtils.getRelationshipId(jsonObjectRelationships, "sub_round"));
            }
        }
    }

    private SparseArray<SubRound> parseSubRounds(JSONArray jsonArrayIncluded) throws JSONException, IOException {
        if (jsonArrayIncluded != null) {

            int numIncluded = jsonArrayIncluded.length();
            // The full included count is only an upper bound, because other resource types such as
            // rows share the array.
            SparseArray<SubRound> subRounds = new SparseArray<>(numIncluded);

            for (int count = 0; count < numIncluded; count++) {
                JSONObject json = jsonArrayIncluded.getJSONObject(count);
                String type = json.getString("type");
                if (type.equals("sub_rounds")) {
                    SubRound subRound = JsonUtils.parseResource(json, SubRound.class);
                    if (subRound != null) {

                        if (JsonUtils.hasKey(json, "relationships")) {
                            JSONObject jsonObjectRelationships = json.getJSONObject("relationships");
                            if (JsonUtils.hasKey(jsonObjectRelationships, "round")) {
                                subRound.setRoundId(JsonUtils.getRelationshipId(jsonObjectRelationships, "round"));
                            }
                            if (JsonUtils.hasKey(jsonObjectRelationships, "team")) {
                                // The team relationship is read through getOptionalRelationshipId,
                                // unlike the round relationship above, which uses
                                // getRelationshipId.
                                subRound.setTeamId(JsonUtils.getOptionalRelationshipId(jsonObjectRelationships, "team"));
                            }
                        }

                        subRounds.put(subRound.getId(), subRound);
                    }
                }
            }

            return subRounds;

        }

        // A null included array yields an empty collection, so both paths of this method return a
        // non-null value.
        return new SparseArray<>(0);
    }

    private androidx.b.a_2<String, LeagueTableRow> parseLeagueTableRows(JSONArray jsonArrayIncluded) throws JSONException, IOException {
        if (jsonArrayIncluded != null) {

            int numIncluded = jsonArrayIncluded.length();
            androidx.b.a_2<String, LeagueTableRow> leagueTableRows = new androidx.b.a_2<>(numIncluded);

            for (int count = 0; count < numIncluded; count++) {
                JSONObject json = jsonArrayIncluded.getJSONObject(count);
                String type = json.getString("type");
                if (type.equals("league_table_rows")) {
                    // Rows go through parseStringIdResource and are keyed by their string id, not
                    // by an int as tables and sub-rounds are.
                    LeagueTableRow leagueTableRow = JsonUtils.parseStringIdResource(json, LeagueTableRow.class);
                    if (leagueTableRow != null) {

                        if (JsonUtils.hasKey(json, "relationships")) {
                            JSONObject jsonObjectRelationships = json.getJSONObject("relationships");
                            if (JsonUtils.hasKey(jsonObjectRelationships, "team")) {
                                leagueTableRow.setTeamId(JsonUtils.getRelationshipId(jsonObjectRelationships, "team"));
                            }
                        }

                        leagueTableRows.put(leagueTableRow.getId(), leagueTableRow);
                    }
                }
            }

            return leagueTableRows;

        }

        // As with sub-rounds, a null included array gives an empty collection rather than null.
        return new androidx.b.a_2<>(0);
    }


}
